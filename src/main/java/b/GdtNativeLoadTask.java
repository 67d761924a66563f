/*
 * Defers a native-ad load. The constructor stores the request, context and slot settings, and run
 * hands them to GdtNativeRequest.loadAd on the executing thread.
 */
package b;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class GdtNativeLoadTask implements Runnable {
    private final GdtNativeRequest request;
    private final Context context;
    private final MediationAdSlotValueSet slotValueSet;

    public GdtNativeLoadTask(GdtNativeRequest request, Context context, MediationAdSlotValueSet slotValueSet) {
        this.request = request;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }

    @Override
    public void run() {
        request.loadAd(context, slotValueSet);
    }
}
