/*
 * Starts the GDT ad SDK once, applies privacy and data-collection flags from the mediation init
 * config, and answers numbered function calls from the mediation layer. realInitAdn stores the
 * config in initConfig, and callFunction and setPrivacyConfig read it, so most functions that
 * touch it only act after init has run. Id 8124 swaps the custom controller in that config and
 * then calls setPrivacyConfig again, so the SDK's global settings are rewritten from it. Button
 * clicks in the app dialog are sent back through the config's init callback.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;
import android.util.Log;

import b.MediationConfigUtil;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.init.MediationInitImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;
import java.util.Map;

public class GdtAdapterConfiguration extends MediationInitImpl  {
    /**
     * Set by every realInitAdn call, even when init already succeeded, so the newest config is
     * what later calls read.
     */
    public MediationInitConfig initConfig;
    public volatile boolean initialized = false;

    @Override
    public void realInitAdn(Context context, MediationInitConfig config) {
        initConfig = config;
        // The lock is on the class, so init calls from any instance run one at a time.
        synchronized (GdtAdapterConfiguration.class) {
            if (!initialized) {
                String appId = config.getAppId();
                boolean initSuccess = true;
                // With a missing context or app id, notifyFail is called and the flag stays false,
                // so a later call tries init again.
                if (context == null || appId == null) {
                    initSuccess = false;
                } else {
                    try {
                        // initWithoutStart runs before start. The start listener ignores its
                        // result, so success here only means neither call, nor setPrivacyConfig,
                        // threw.
                        GDTAdSdk.initWithoutStart(context, appId);
                        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                            @Override
                            public void onStartSuccess() { }
                            @Override
                            public void onStartFailed(Exception e) { }
                        });
                        // Runs after initConfig is set, so the config fields it reads are present.
                        // If it throws, init is reported as failed.
                        setPrivacyConfig();
                    } catch (Throwable e) {
                        initSuccess = false;
                    }
                }
                if (!initSuccess) {
                    notifyFail("gdt init fail");
                    return;
                }
                initialized = true;
            }
            // Reached on the first successful init and on every later call, so repeat callers also
            // get notifySuccess.
            notifySuccess();
        }
    }

    @Override
    public <T> T callFunction(int funcId, ValueSet in, Class<T> retType) {
        // Unmatched ids, 8103/8105/8124 that cannot be answered yet, and 8124 after it applies its
        // controller, fall through to the default value for retType.
        if (funcId == 8101) {
            // Returns the same constant string whatever the input.
            return (T) "4.591.1461.2";
        } else if (funcId == 8103 && in != null) {
            // This branch expects a map with a "slot_id" entry. A missing ValueSet or map, or any
            // SDK exception, yields null.
            Map<String, String> params = in.objectValue(8006, Map.class);
            if (params != null) {
                try {
                    HashMap<String,String> map =  new HashMap<>() ;
                    String slotId =  params.get("slot_id");
                    // The buyer id is read with a null argument; the SDK info is read for the slot
                    // taken from the map.
                    String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(null);
                    String sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(slotId);
                    map.put("buyerId" , buyerId);
                    map.put("sdkInfo" , sdkInfo);
                    return (T) map;
                } catch (Throwable e) {
                    e.printStackTrace() ;
                }
            }
            return null;
        } else if (funcId == 8104) {
            try {
                // Any Throwable, such as an SDK class missing at runtime, makes this return "0.0"
                // instead.
                return (T) SDKStatus.getIntegrationSDKVersion();
            } catch (Throwable th) {
                return (T) "0.0";
            }
        } else if (funcId == 8105 && initConfig != null) {
            // Before realInitAdn has stored a config, this branch is skipped and the default for
            // retType is returned.
            return (T) initConfig.getGromoreVersion() ;
        } else if (funcId == 8124 && in != null && initConfig != null){
            // Stores the new custom controller, then reapplies the privacy settings so they read
            // it. Errors are printed, not thrown. Before init, or with no ValueSet, nothing is done.
            ValueSet controller = in.objectValue(8517, ValueSet.class);
            initConfig.setMediationCustomControllerValueSet(controller);
            try {
                setPrivacyConfig();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if (funcId == 8126) {
            // The dialog result is boxed as an Integer, so callers should ask for Integer.class.
            return (T) Integer.valueOf(showOpenOrInstallAppDialog());
        }
        return MediationValueUtil.checkClassType(retType);
    }

    /**
     * Requires a non-null initConfig; a null config throws here, which the two callers catch. Each
     * call rebuilds every setting from the config's current values.
     */
    public void setPrivacyConfig(){
        // The limit flag is turned into an int: true gives 1, false gives 0.
        int personalizedState = initConfig.isLimitPersonalAds() ? 1 : 0;
        boolean macAddress = initConfig.isCanUseMacAddress();
        boolean phoneState = initConfig.isCanUsePhoneState();
        boolean androidId = initConfig.isCanUseAndroidId();
        boolean location = initConfig.isCanUseLocation();
        boolean netop = MediationConfigUtil.getBoolean(initConfig,"netop",true);
        boolean mipaddr = MediationConfigUtil.getBoolean(initConfig,"mipaddr" , true);
        boolean wipaddr = MediationConfigUtil.getBoolean(initConfig,"wipaddr" , true);
        HashMap<String, Boolean> map = new HashMap<>();
        map.put("mac_address", macAddress);
        map.put("android_id", androidId);
        // The device_id entry comes from the phone-state permission, and cell_id comes from the
        // location permission.
        map.put("device_id", phoneState);
        map.put("cell_id", location);
        map.put("netop", netop);
        map.put("mipaddr", mipaddr);
        map.put("wipaddr", wipaddr);
        // ssid and bssid both take the same wifi-state flag.
        map.put("ssid", initConfig.isCanUseWifiState());
        map.put("bssid", initConfig.isCanUseWifiState());
        GlobalSetting.setAgreeReadPrivacyInfo(map);
        GlobalSetting.setEnableCollectAppInstallStatus( initConfig.appList());
        GlobalSetting.setPersonalizedState(personalizedState);
        // The install-listen flag is read the same way as the three network flags and is then
        // passed on under the key "hieib".
        boolean installUninstallListen = MediationConfigUtil.getBoolean(initConfig, "installUninstallListen", true);
        HashMap<String, Boolean> convOptimizeInfo = new HashMap<>();
        convOptimizeInfo.put("hieib" , installUninstallListen);
        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
        Log.i("Tme","gdt c:"+location+" n:"+netop + " m:"+ mipaddr + " w:"+ wipaddr + " s&b:"+initConfig.isCanUseWifiState() + " h:"+installUninstallListen + " a:" + initConfig.appList() );
    }

    /**
     * Returns the SDK's result code, or 0 if any Throwable is raised.
     */
    public int showOpenOrInstallAppDialog() {
        try {
            return GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
                @Override
                public void onButtonClick(int buttonId) {
                    // Each button click is sent to the init callback as function 8212, with the
                    // button id stored under key 8095. If no config or no callback is present, the
                    // click is dropped.
                    if (initConfig != null && initConfig.getInitCallback() != null) {
                        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                        builder.add(8095, buttonId);
                        initConfig.getInitCallback().call(8212, builder.build(), Void.class);
                    }
                }
                
            });
        } catch (Throwable th) {
            th.printStackTrace();
            return 0;
        }
    }
}
