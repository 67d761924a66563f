/*
 * Stand-in for the Tencent GDT (YLH) ad SDK, which Maven Central does not serve: keeps the app id
 * it is given and starts once it has one. An empty app id is refused, as a misconfigured app's.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    static String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        if (id.isEmpty()) throw new IllegalArgumentException("empty app id");
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId == null) listener.onStartFailed(new IllegalStateException("initWithoutStart not called"));
        else listener.onStartSuccess();
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
