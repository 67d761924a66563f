/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's banner listener, which Maven Central does not serve.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);
}
