/*
 * Stand-in for the GroMore/CSJ mediation host's ad-loader base, which Maven Central does not serve.
 * The host sets mGmAdLoader (its side of the load) and calls call(8241, {8009: Context,
 * 8424: MediationAdSlotValueSet}); a failed load goes to the host as 8108 ({8014: code,
 * 8015: message}); 8127 asks the host for its mediation bridge.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public abstract class MediationAdLoaderImpl implements Bridge {
    public Bridge mGmAdLoader;

    public abstract void realLoader(Context context, MediationAdSlotValueSet slotValueSet);

    @Override
    public <T> T call(int id, ValueSet values, Class<T> type) {
        if (id == 8241) realLoader(values.objectValue(8009, Context.class), values.objectValue(8424, MediationAdSlotValueSet.class));
        return null;
    }

    public void notifyAdFailed(int code, String msg) {
        mGmAdLoader.call(8108, MediationValueSetBuilder.create().add(8014, code).add(8015, msg).build(), Void.class);
    }

    public Bridge getGMBridge() {
        return mGmAdLoader.call(8127, null, Bridge.class);
    }
}
