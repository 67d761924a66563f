/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's native (and draw-feed) ads, which Maven Central does
 * not serve. There are no ad servers here: every load answers "no ad" (5004).
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        listener.onNoAD(new AdError(5004, "no ad for " + posId));
    }
}
