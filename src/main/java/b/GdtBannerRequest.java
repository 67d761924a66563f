/*
 * Starts a banner load with a new UnifiedBannerView, using slotValueSet.getADNId() as the
 * placement. Any load error goes to the mediation loader's notifyAdFailed as an error code and
 * message.
 */
package b;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** Asks GDT for a banner in the loader's Activity; a load with no ad is reported to the loader. */
public class GdtBannerRequest {
    public MediationAdSlotValueSet slotValueSet;
    public Bridge gmBridge;
    public boolean async;
    private final MediationAdLoaderImpl loader;

    public GdtBannerRequest(MediationAdLoaderImpl loader) {
        this.loader = loader;
    }

    public void loadAd(MediationAdSlotValueSet slotValueSet, Context context) {
        // The context is cast to Activity, so a caller that passes any other Context gets a
        // ClassCastException before a load starts.
        new UnifiedBannerView((Activity) context, slotValueSet.getADNId(),
                error -> loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg())).loadAD();
    }
}
