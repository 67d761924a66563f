/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's banner, which Maven Central does not serve.
 * There are no ad servers here: every load answers "no ad" (5004).
 */
package com.qq.e.ads.banner2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(5004, "no ad for " + posId));
    }
}
