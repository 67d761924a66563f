/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's native-ad listener, which Maven Central does not serve.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADUnifiedListener {
    void onNoAD(AdError error);
}
