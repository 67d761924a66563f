/*
 * Loads native ads through MediationLoadDispatcher with a native strategy. On fallback to
 * useOriginLoader, a GdtNativeRequest is given a weak reference to the application context and an
 * async flag. The load then runs in a GdtNativeLoadTask on ExecutorUtil, or at once on the
 * callback's thread.
 */
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import b.MediationConfigUtil;
import b.ExecutorUtil;
import b.GdtNativeLoadTask;
import b.GdtNativeRequest;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.lang.ref.WeakReference;

import o1.MediationLoadDispatcher;
import o1.NativeLoadStrategy;

public class GdtNativeLoader extends MediationAdLoaderImpl {

    @Override
    public void realLoader(final Context context, final MediationAdSlotValueSet slotValueSet) {
        if (context != null) {
            MediationLoadDispatcher.load(context, slotValueSet, mGmAdLoader, new NativeLoadStrategy(),
                    new MediationLoadDispatcher.OriginLoaderCallback() {
                        @Override
                        public void useOriginLoader() {
                            GdtNativeRequest nativeRequest = new GdtNativeRequest(GdtNativeLoader.this);
                            // A WeakReference lets the application context be collected even while
                            // the request still holds it.
                            nativeRequest.contextRef = new WeakReference<>(context.getApplicationContext());
                            nativeRequest.async = MediationConfigUtil.isAsyncLoad(GdtNativeLoader.this, slotValueSet);
                            if (nativeRequest.async) {
                                ExecutorUtil.execute(new GdtNativeLoadTask(nativeRequest, context, slotValueSet));
                            } else {
                                // The direct path passes the original context, not the application
                                // context stored above.
                                nativeRequest.loadAd(context, slotValueSet);
                            }
                        }
                    });
        }
    }
}
