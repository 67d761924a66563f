/*
 * Concrete web screen built on ActivityBaseWebviewBinding. It gives the base class the layout id
 * and the web, title and back views from the binding. Its static helpers all lead to start with a
 * URL, either remote or a page bundled in assets, except openWithSysBrowser, which hands the URL
 * to the system browser.
 */
package stark.common.basic.base;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stark.common.basic.R;
import stark.common.basic.databinding.ActivityBaseWebviewBinding;
import stark.common.basic.utils.AppUtil;

/**
 * Web page screen, with the framework's bundled pages (privacy policy, terms, feedback, buying
 * notes) and helpers to open any URL here or in the system browser.
 */
public class BaseWebviewActivity extends BaseNoModelWebViewActivity<ActivityBaseWebviewBinding> {
    /**
     * This prefix makes WebView load from the APK's assets folder, so DEF_PRIVACY resolves to
     * privacy.html there.
     */
    private static final String ASSET_DIR = "file:///android_asset/";
    public static final String DEF_PRIVACY = ASSET_DIR + "privacy.html";
    public static final String DEF_TERMS = ASSET_DIR + "terms.html";
    public static final String DEF_FEEDBACK = ASSET_DIR + "feedback.html";
    public static final String DEF_BUY_KNOWN = ASSET_DIR + "buy_known.html";

    public static void open(Context context, String url) {
        // All the open helpers pass through here, so they all launch this same class with the URL.
        start(context, BaseWebviewActivity.class, url, null);
    }

    public static void openAssetPrivacy(Context context) {
        open(context, DEF_PRIVACY);
    }

    public static void openAssetTerms(Context context) {
        open(context, DEF_TERMS);
    }

    public static String getFeedbackUrl(Context context) {
        return DEF_FEEDBACK;
    }

    public static void openFeedback(Context context) {
        open(context, getFeedbackUrl(context));
    }

    public static void openBuyKnown(Context context) {
        open(context, DEF_BUY_KNOWN);
    }

    public static void openWithSysBrowser(Context context, String url) {
        AppUtil.safeGotoWebPage(context, url);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_base_webview;
    }

    @NonNull
    @Override
    public WebView getWebView() {
        // Reads mDataBinding, so it is valid only once the binding exists.
        return mDataBinding.webView;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.tvWebTitle;
    }

    @Override
    public View getBackView() {
        return mDataBinding.ivWebBack;
    }

    @Override
    public void initData() {
    }
}
