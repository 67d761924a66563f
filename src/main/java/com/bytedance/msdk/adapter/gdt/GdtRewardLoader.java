/*
 * Loads rewarded ads. It rejects a null context or slot up front, then hands the slot to
 * MediationLoadDispatcher with a reward strategy. On fallback, a GdtRewardRequest is built from
 * the slot and bridge and loaded with the application context, either in a GdtRewardLoadTask on
 * ExecutorUtil or directly.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import b.ExecutorUtil;
import b.GdtRewardLoadTask;
import b.GdtRewardRequest;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import o1.MediationLoadDispatcher;
import o1.RewardLoadStrategy;

public class GdtRewardLoader extends MediationAdLoaderImpl {
    @Override
    public void realLoader(final Context context, final MediationAdSlotValueSet slotValueSet) {
        // This check runs before dispatch, unlike the banner loader, so a null slot fails with
        // 80001 before any strategy runs.
        if (context == null || slotValueSet == null ) {
            notifyAdFailed(80001, "context is null or adSlotValueSet is null");
            return;
        }
        MediationLoadDispatcher.load(context, slotValueSet, mGmAdLoader, new RewardLoadStrategy(),
                new MediationLoadDispatcher.OriginLoaderCallback() {
                    @Override
                    public void useOriginLoader() {
                        GdtRewardRequest rewardRequest = new GdtRewardRequest(slotValueSet, getGMBridge(), GdtRewardLoader.this);
                        // async is read right after construction, so whatever the constructor sets
                        // decides which path runs.
                        if (rewardRequest.async) {
                            ExecutorUtil.execute(new GdtRewardLoadTask(rewardRequest, context.getApplicationContext()));
                        } else {
                            rewardRequest.loadAd(context.getApplicationContext());
                        }
                    }
                });
    }
}
