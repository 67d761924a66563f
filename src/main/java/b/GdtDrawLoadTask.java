/*
 * Defers a draw-ad load. The constructor captures the request, context and slot settings, and run
 * calls GdtDrawRequest.loadAd with them on whatever thread executes it.
 */
package b;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class GdtDrawLoadTask implements Runnable {
    private final GdtDrawRequest request;
    private final Context context;
    private final MediationAdSlotValueSet slotValueSet;

    public GdtDrawLoadTask(GdtDrawRequest request, Context context, MediationAdSlotValueSet slotValueSet) {
        this.request = request;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }

    @Override
    public void run() {
        request.loadAd(context, slotValueSet);
    }
}
