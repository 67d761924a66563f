/*
 * Loads draw ads through MediationLoadDispatcher with a draw strategy. When the dispatcher falls
 * back to useOriginLoader, a GdtDrawRequest is built and its async flag decides the path: a
 * GdtDrawLoadTask on ExecutorUtil, or a direct loadAd call.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import b.GdtDrawLoadTask;
import b.GdtDrawRequest;
import b.ExecutorUtil;
import b.MediationConfigUtil;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import o1.DrawLoadStrategy;
import o1.MediationLoadDispatcher;

public class GdtDrawLoader extends MediationAdLoaderImpl {

    @Override
    public void realLoader(final Context context, final MediationAdSlotValueSet slotValueSet) {
        // With a null context the method returns without calling the dispatcher or any notify
        // method.
        if (context != null) {
            MediationLoadDispatcher.load(context, slotValueSet, mGmAdLoader, new DrawLoadStrategy(),
                    new MediationLoadDispatcher.OriginLoaderCallback() {
                        @Override
                        public void useOriginLoader() {
                            GdtDrawRequest drawRequest = new GdtDrawRequest(GdtDrawLoader.this);
                            drawRequest.async = MediationConfigUtil.isAsyncLoad(GdtDrawLoader.this, slotValueSet);
                            if (drawRequest.async) {
                                // The async task receives the context as it was passed in, while
                                // the direct path below passes the application context.
                                ExecutorUtil.execute(new GdtDrawLoadTask(drawRequest, context, slotValueSet));
                            } else {
                                drawRequest.loadAd(context.getApplicationContext(), slotValueSet);
                            }
                        }
                    });
        }
    }
}
