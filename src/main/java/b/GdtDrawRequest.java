/*
 * Requests draw ads through NativeUnifiedAD, using the slot's getADNId() value and asking for as
 * many ads as getAdCount() gives. Load errors go to the mediation loader's notifyAdFailed.
 */
package b;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

/** Asks GDT for draw (vertical video feed) ads; a load with no ad is reported to the loader. */
public class GdtDrawRequest {
    public boolean async;
    private final MediationAdLoaderImpl loader;

    public GdtDrawRequest(MediationAdLoaderImpl loader) {
        this.loader = loader;
    }

    public void loadAd(Context context, MediationAdSlotValueSet slotValueSet) {
        // Each call builds a fresh NativeUnifiedAD, so every loadAd is a separate request.
        new NativeUnifiedAD(context, slotValueSet.getADNId(),
                error -> loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg())).loadData(slotValueSet.getAdCount());
    }
}
