/*
 * Requests a rewarded video through RewardVideoAD. The slot settings and loader are fixed at
 * construction, and async is derived at the same time from the slot's async-load setting through
 * MediationConfigUtil.
 */
package b;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/** Asks GDT for a rewarded video; a load with no ad is reported to the loader. */
public class GdtRewardRequest {
    public boolean async;
    private final MediationAdSlotValueSet slotValueSet;
    private final Bridge gmBridge;
    private final MediationAdLoaderImpl loader;

    public GdtRewardRequest(MediationAdSlotValueSet slotValueSet, Bridge gmBridge, MediationAdLoaderImpl loader) {
        this.slotValueSet = slotValueSet;
        this.gmBridge = gmBridge;
        this.loader = loader;
        // Read only once here, so a later change to the slot settings does not update async.
        async = MediationConfigUtil.isAsyncLoad(loader, slotValueSet);
    }

    public void loadAd(Context context) {
        // Load errors reach the loader as notifyAdFailed with the error code and message.
        new RewardVideoAD(context, slotValueSet.getADNId(),
                error -> loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg())).loadAD();
    }
}
