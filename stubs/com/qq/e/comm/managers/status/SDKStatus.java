/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's status, which Maven Central does not serve: the SDK
 * version this adapter was built for.
 */
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "4.591.1461";
    }
}
