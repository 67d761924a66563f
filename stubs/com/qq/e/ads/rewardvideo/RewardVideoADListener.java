/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's rewarded-video listener, which Maven Central does not
 * serve.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onError(AdError error);
}
