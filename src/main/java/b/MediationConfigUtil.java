/*
 * Reads mediation settings. getBoolean looks up a flag in the extra map of the custom controller,
 * and isAsyncLoad reports the slot's async-load switch.
 */
package b;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;

import java.util.Map;

public final class MediationConfigUtil {
    /** Key of the custom controller's extra settings (a Map of name to value). */
    public static final int KEY_CUSTOM_EXTRA = 8518;

    /** A Boolean extra of the app's custom controller, or def when it gives none. */
    public static boolean getBoolean(MediationInitConfig config, String key, boolean def) {
        ValueSet controller = config.getMediationCustomControllerValueSet();
        // Each step is checked for null, so a missing controller or extra map falls through to def
        // instead of throwing.
        Map<?, ?> extra = controller == null ? null : controller.objectValue(KEY_CUSTOM_EXTRA, Map.class);
        Object value = extra == null ? null : extra.get(key);
        // Only a real Boolean counts: a String "true" or an Integer 1 stored under the key still
        // returns def.
        return value instanceof Boolean ? (Boolean) value : def;
    }

    /** Whether the slot lets the load run off the calling thread. */
    public static boolean isAsyncLoad(MediationAdLoaderImpl loader, MediationAdSlotValueSet slotValueSet) {
        return slotValueSet.isAsyncLoad();
    }
}
