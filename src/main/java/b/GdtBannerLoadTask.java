/*
 * Wraps one banner load as a Runnable. The constructor stores the request, slot settings and
 * context, and run passes them to GdtBannerRequest.loadAd, so ExecutorUtil or any other executor
 * can carry out the load.
 */
package b;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class GdtBannerLoadTask implements Runnable {
    private final GdtBannerRequest request;
    private final MediationAdSlotValueSet slotValueSet;
    private final Context context;

    public GdtBannerLoadTask(GdtBannerRequest request, MediationAdSlotValueSet slotValueSet, Context context) {
        this.request = request;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }

    @Override
    public void run() {
        request.loadAd(slotValueSet, context);
    }
}
