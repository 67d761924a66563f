/*
 * Stand-in for the GroMore/CSJ mediation host's adapter-init base, which Maven Central does not
 * serve. The host calls call(8240, {8009: Context, 8424: MediationInitConfig}) to init the ad
 * network, any other id to ask a function; the result goes to the config's init callback as
 * 8122 (success) or 8123 ({8014: 80000, 8015: message}).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.init;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;

public abstract class MediationInitImpl implements Bridge {
    private MediationInitConfig config;

    public abstract void realInitAdn(Context context, MediationInitConfig config);

    public <T> T callFunction(int id, ValueSet values, Class<T> type) {
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public <T> T call(int id, ValueSet values, Class<T> type) {
        if (id != 8240) return callFunction(id, values, type);
        config = values.objectValue(8424, MediationInitConfig.class);
        realInitAdn(values.objectValue(8009, Context.class), config);
        return null;
    }

    public void notifySuccess() {
        config.getInitCallback().call(8122, null, Void.class);
    }

    public void notifyFail(String msg) {
        config.getInitCallback().call(8123, MediationValueSetBuilder.create().add(8014, 80000).add(8015, msg).build(), Void.class);
    }
}
