/*
 * Stand-in for the GroMore/CSJ mediation host's init config, which Maven Central does not serve:
 * what the host hands an adapter at init. The host fills the public fields; the privacy flags
 * default to allowed, as when the app sets none.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class MediationInitConfig {
    public String appId;
    public String gromoreVersion;
    public Bridge initCallback;
    public boolean limitPersonalAds;
    public boolean canUseMacAddress = true, canUsePhoneState = true, canUseAndroidId = true;
    public boolean canUseLocation = true, canUseWifiState = true, appList = true;
    private ValueSet customController;

    public String getAppId() { return appId; }
    public String getGromoreVersion() { return gromoreVersion; }
    public Bridge getInitCallback() { return initCallback; }
    public boolean isLimitPersonalAds() { return limitPersonalAds; }
    public boolean isCanUseMacAddress() { return canUseMacAddress; }
    public boolean isCanUsePhoneState() { return canUsePhoneState; }
    public boolean isCanUseAndroidId() { return canUseAndroidId; }
    public boolean isCanUseLocation() { return canUseLocation; }
    public boolean isCanUseWifiState() { return canUseWifiState; }
    public boolean appList() { return appList; }
    public ValueSet getMediationCustomControllerValueSet() { return customController; }
    public void setMediationCustomControllerValueSet(ValueSet controller) { customController = controller; }
}
