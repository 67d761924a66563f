/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's manager, which Maven Central does not serve:
 * bidding ids made from this install and the app id; no apps to open or install.
 */
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;
import java.util.UUID;

public class GDTAdManager {
    private final String buyerId = UUID.randomUUID().toString();

    public String getBuyerId(Map<String, Object> extra) {
        return buyerId;
    }

    public String getSDKInfo(String posId) {
        return "sdk=" + SDKStatus.getIntegrationSDKVersion() + ";app=" + GDTAdSdk.appId + ";pos=" + posId;
    }

    /** Number of apps shown in the dialog: none here, so no dialog and no clicks. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
