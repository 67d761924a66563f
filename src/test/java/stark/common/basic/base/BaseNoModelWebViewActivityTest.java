/*
 * Page is a minimal subclass that gives the base its layout and the web view, title view and back
 * view from that layout's binding. The test starts Page through the base's start helper, builds it
 * from the queued intent and drives it through ShadowWebView. A finished page copies the web
 * view's title into the title view. Back calls goBack while history exists and finishes the
 * activity once there is none.
 */
package stark.common.basic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stark.common.basic.R;
import stark.common.basic.databinding.ActivityBaseWebviewBinding;

// F13: a web page screen built on the base opens its URL, takes the page title, and back walks the history before closing.
@RunWith(RobolectricTestRunner.class)
public class BaseNoModelWebViewActivityTest {

    /**
     * Public and static so that Robolectric can create it from the intent with the default
     * constructor.
     */
    public static class Page extends BaseNoModelWebViewActivity<ActivityBaseWebviewBinding> {
        @Override public int onCreate() { return R.layout.activity_base_webview; }
        @Override public void initData() { }
        @NonNull @Override public WebView getWebView() { return mDataBinding.webView; }
        @Override public TextView getTitleView() { return mDataBinding.tvWebTitle; }
        @Override public View getBackView() { return mDataBinding.ivWebBack; }
    }

    @Test
    public void opensUrlAndWalksBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "file:///android_asset/help.html";
        BaseNoModelWebViewActivity.start(host, Page.class, url, null);
        Page page = Robolectric.buildActivity(Page.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        assertEquals(url, web.getLastLoadedUrl());
        // Robolectric loads no real page, so onPageFinished is called by hand on the client the
        // base installed.
        web.getWebViewClient().onPageFinished(page.mWebView, url);
        assertEquals(page.mWebView.getTitle(), page.mDataBinding.tvWebTitle.getText().toString());

        // setCanGoBack chooses the branch the back click takes: goBack when true, finish when
        // false.
        web.setCanGoBack(true);
        page.mDataBinding.ivWebBack.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.mDataBinding.ivWebBack.performClick();
        assertTrue(page.isFinishing());
    }
}
