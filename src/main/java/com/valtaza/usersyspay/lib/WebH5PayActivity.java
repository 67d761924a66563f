/*
 * Shows a WeChat H5 payment page in a WebView and tells the waiting caller when the page goes
 * away. startForWechatH5Pay stores the callback in a static field and launches the activity with
 * the page URL and the referer as extras. initView loads that URL with a Referer header and sends
 * non-http links out through ACTION_VIEW intents. Once the activity has been paused, its next
 * resume finishes it, and onDestroy then reports an unknown result to the stored callback and
 * clears it.
 */
package com.valtaza.usersyspay.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtaza.usersyspay.lib.databinding.ActivityUsWebH5PayBinding;

import java.util.HashMap;
import java.util.Map;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.IntentUtil;

import yzmy.hhyb.aogbq.R;

public class WebH5PayActivity extends BaseNoModelActivity<ActivityUsWebH5PayBinding> {

    private static final String KEY_URL = "key_url";
    private static final String KEY_REFER = "key_refer";

    /**
     * Set only by startForWechatH5Pay; a second launch replaces any callback still pending.
     */
    private static IReqRetCallback<Boolean> sCallback;

    public static final String UNKNOWN_PAY_RET = "Unknown pay result";

    /**
     * Stays false until the first onPause, so the initial resume keeps the page open.
     */
    private boolean shouldFinish = false;

    @Override
    public int onCreate() {
        return R.layout.activity_us_web_h5_pay;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String referUrl;
        String h5Url = intent.getStringExtra(KEY_URL);
        referUrl = intent.getStringExtra(KEY_REFER);

        configWebSetting();
        Map<String, String> headers = new HashMap<>();
        // The Referer header is sent only when a referer was passed; Purchaser always supplies
        // one.
        if (!TextUtils.isEmpty(referUrl)) {
            headers.put("Referer", referUrl);
        }

        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // A URL that does not start with http goes to an external app; if no activity
                // takes it, returning false lets the WebView try to load it.
                if (!isHttpStarUrl(url)) {
                    return startByThirdBrowser(url);
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Empty URLs are left to the WebView's default handling.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                if (!isHttpStarUrl(url)) {
                    return startByThirdBrowser(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mDataBinding.webView.loadUrl(h5Url, headers);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning after a pause, for example from an app opened by startByThirdBrowser, closes
        // the page, which leads to onDestroy's callback.
        if (shouldFinish) {
            shouldFinish = false;
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        shouldFinish = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sCallback != null) {
            // The page can't see the payment outcome, so the caller gets UNKNOWN_PAY_RET with flag
            // true and data false; clearing the field prevents a second report.
            sCallback.onResult(true, UNKNOWN_PAY_RET, false);
            sCallback = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSetting() {
        WebSettings webSettings = mDataBinding.webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
    }

    private boolean isHttpStarUrl(String url) {
        // This is only a prefix check, so https URLs pass as well as http.
        return url.startsWith("http");
    }

    private boolean startByThirdBrowser(String url) {
        boolean ret = false;
        Exception exception = null;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);

            // startActivity throws when no app handles the URI; the exception is printed and false
            // is returned.
            startActivity(intent);
            ret = true;
        } catch (Exception e) {
            exception = e;
        }
        if (exception != null) {
            exception.printStackTrace();
        }
        return ret;
    }

    public static void startForWechatH5Pay(Context context, String url, String referUrl, IReqRetCallback<Boolean> callback) {
        // The callback is stored before the activity starts so that onDestroy can reach it.
        sCallback = callback;
        Intent intent = IntentUtil.getIntent(context, WebH5PayActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_REFER, referUrl);
        context.startActivity(intent);
    }

}
