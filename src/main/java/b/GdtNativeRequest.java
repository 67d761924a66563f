/*
 * Requests native feed ads through NativeUnifiedAD with the slot's getADNId() value and loads as
 * many ads as the slot's ad count. Any load error is passed to the mediation loader as a code and
 * message.
 */
package b;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;

/** Asks GDT for native feed ads; a load with no ad is reported to the loader. */
public class GdtNativeRequest {
    public boolean async;
    public WeakReference<Context> contextRef;
    private final MediationAdLoaderImpl loader;

    public GdtNativeRequest(MediationAdLoaderImpl loader) {
        this.loader = loader;
    }

    public void loadAd(Context context, MediationAdSlotValueSet slotValueSet) {
        // The passed context is used directly, and each call builds a new NativeUnifiedAD.
        new NativeUnifiedAD(context, slotValueSet.getADNId(),
                error -> loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg())).loadData(slotValueSet.getAdCount());
    }
}
