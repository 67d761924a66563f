/*
 * Stand-in for the GroMore/CSJ mediation host's log, which Maven Central does not serve:
 * writes to the Android log.
 */
package com.bytedance.sdk.openadsdk.mediation;

import android.util.Log;

public final class MediationApiLog {
    public static void i(String msg) {
        Log.i("MediationApiLog", msg);
    }
}
