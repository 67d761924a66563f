/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's global settings, which Maven Central does not serve:
 * keeps what the app sets.
 */
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    private static final Map<String, Boolean> privacyInfo = new HashMap<>();
    private static final Map<String, Boolean> convOptimizeInfo = new HashMap<>();
    private static boolean collectAppInstallStatus;
    private static int personalizedState;

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) { privacyInfo.putAll(info); }
    public static Map<String, Boolean> getAgreeReadPrivacyInfo() { return privacyInfo; }
    public static void setEnableCollectAppInstallStatus(boolean enable) { collectAppInstallStatus = enable; }
    public static void setPersonalizedState(int state) { personalizedState = state; }
    public static void setConvOptimizeInfo(Map<String, Boolean> info) { convOptimizeInfo.putAll(info); }
}
