/*
 * Loads banner ads. It first checks that the context is an Activity, then hands the slot to
 * MediationLoadDispatcher with a banner strategy. When the dispatcher calls useOriginLoader, a
 * GdtBannerRequest is filled with the slot, the bridge and an async flag. The load then runs
 * either in a GdtBannerLoadTask on ExecutorUtil or directly on the thread that made the callback.
 */
package com.bytedance.msdk.adapter.gdt;

import android.app.Activity;
import android.content.Context;

import b.GdtBannerLoadTask;
import b.GdtBannerRequest;
import b.ExecutorUtil;
import b.MediationConfigUtil;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import o1.BannerLoadStrategy;
import o1.MediationLoadDispatcher;

public class GdtBannerLoader extends MediationAdLoaderImpl {

    @Override
    public void realLoader(final Context context, final MediationAdSlotValueSet slotValueSet) {
        // A context that is not an Activity fails at once with code 80006 and never reaches the
        // dispatcher.
        if (context instanceof Activity) {
            MediationLoadDispatcher.load(context, slotValueSet, mGmAdLoader, new BannerLoadStrategy(),
                    new MediationLoadDispatcher.OriginLoaderCallback() {
                        @Override
                        public void useOriginLoader() {
                            GdtBannerRequest bannerRequest = new GdtBannerRequest(GdtBannerLoader.this);
                            if (context == null || slotValueSet == null) {
                                // This check runs inside the callback, so a null slot is reported
                                // as 80001 only when the dispatcher falls back to this loader.
                                notifyAdFailed(80001, "context is null or adSlotValueSet is null");
                                return;
                            }
                            bannerRequest.slotValueSet = slotValueSet;
                            bannerRequest.gmBridge = getGMBridge();
                            // The async flag is stored on the request before the branch, so the
                            // request can read it whichever path runs.
                            bannerRequest.async = MediationConfigUtil.isAsyncLoad(GdtBannerLoader.this, slotValueSet);
                            if (bannerRequest.async) {
                                ExecutorUtil.execute(new GdtBannerLoadTask(bannerRequest, slotValueSet, context));
                            } else {
                                bannerRequest.loadAd(slotValueSet, context);
                            }
                        }
                    });
        } else {
            notifyAdFailed(80006, "context type error, context need activity");
        }
    }
}
