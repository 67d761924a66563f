/*
 * Base activity that shows a web page in a WebView. Its url and optional title travel as the "url"
 * and "title" intent extras written by start. initView takes the subclass's WebView, title view
 * and back view, sets the title from the extra and loads the url through StkWebViewUtil. When the
 * page finishes loading without a passed title, the page's own title is shown. Back presses walk
 * the WebView history before leaving the activity.
 */
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listener.DismissClickListener;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkWebViewUtil;
import stark.common.basic.utils.ViewUtil;

@Keep
public abstract class BaseNoModelWebViewActivity<DB extends ViewDataBinding>
    extends BaseNoModelActivity<DB>
{

    /**
     * Assigned in initView from getWebView() and used by onBackPressed to walk the page history.
     */
    public WebView mWebView;

    public static void start(Context context, Class<? extends BaseNoModelWebViewActivity> clazz,
                             String url, @Nullable Bundle bundle)
    {
        // Passing a null title makes initView fall back to the loaded page's title.
        start(context, clazz, url, null, bundle);
    }

    public static void start(Context context, Class<? extends BaseNoModelWebViewActivity> clazz,
                             String url, String title, @Nullable Bundle bundle)
    {
        Intent intent = IntentUtil.getIntent(context, clazz);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // The bundle is merged after url and title, so a "url" or "title" key inside it replaces
        // those values.
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @NonNull
    public abstract WebView getWebView();

    @Nullable
    public abstract TextView getTitleView();

    @Nullable
    public abstract View getBackView();

    @Override
    public void initView()
    {
        mWebView = getWebView();
        final TextView titleView = getTitleView();

        // The back view, which may be null, gets a DismissClickListener built on this activity.
        ViewUtil.setViewClickListener(getBackView(), new DismissClickListener(this));

        String url = getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("title");

        ViewUtil.setViewText(titleView, title);

        StkWebViewUtil.configWebViewAndLoadUrl(
            this,
            mWebView,
            url,
            new StkWebViewUtil.AWebViewCallback()
            {
                @Override
                public void onPageFinished(WebView view, String url)
                {
                    // title is the extra captured at initView time. Null or empty means the page's
                    // title is used once loading finishes.
                    if (TextUtils.isEmpty(title))
                    {
                        ViewUtil.setViewText(titleView, view.getTitle());
                    }
                }
            });
    }

    /**
     * This handler is private and is reached only through dispatchBackClick.
     */
    private void handleBackClick(View view)
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // For example, after following two links, two back presses step back through the history
        // and a third closes the activity.
        if (mWebView.canGoBack())
        {
            mWebView.goBack();
        } else
        {
            super.onBackPressed();
        }
    }

    public static void dispatchBackClick(BaseNoModelWebViewActivity activity, View view) {
        activity.handleBackClick(view);
    }


}
