/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's rewarded video, which Maven Central does not serve.
 * There are no ad servers here: every load answers "no ad" (5004).
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        listener.onError(new AdError(5004, "no ad for " + posId));
    }
}
