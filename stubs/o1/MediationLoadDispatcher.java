/*
 * Stand-in for the GroMore/CSJ mediation host's load dispatcher, which Maven Central does not
 * serve. The host can route a load elsewhere by its strategy; this host has nowhere else to send
 * it, so every load goes to the adapter's own (origin) loader.
 */
package o1;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class MediationLoadDispatcher {
    public interface OriginLoaderCallback {
        void useOriginLoader();
    }

    public static void load(Context context, MediationAdSlotValueSet slot, Bridge gmAdLoader, LoadStrategy strategy, OriginLoaderCallback callback) {
        callback.useOriginLoader();
    }
}
