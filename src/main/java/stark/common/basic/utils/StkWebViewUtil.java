/*
 * Turns on JavaScript, DOM storage, file access, and a wide viewport with overview mode, then
 * installs a client and starts loading. Setting any WebViewClient is what keeps navigation inside
 * the view.
 */
package stark.common.basic.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView (JavaScript, DOM storage, links stay inside) and loads a URL.
 */
public class StkWebViewUtil {

    /**
     * Subclasses override only onPageFinished; the default body does nothing.
     */
    public static abstract class AWebViewCallback {
        public void onPageFinished(WebView view, String url) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configWebViewAndLoadUrl(Activity activity, WebView webView, String url, AWebViewCallback callback) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The callback is skipped once the activity is finishing, so it doesn't touch a
                // closing screen. A null callback is allowed.
                if (callback != null && !activity.isFinishing()) callback.onPageFinished(view, url);
            }
        });
        webView.loadUrl(url);
    }
}
