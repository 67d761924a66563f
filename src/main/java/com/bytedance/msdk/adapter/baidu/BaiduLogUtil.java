/*
 * Writes an info message to the mediation API log: the given text followed directly by the map's
 * string form.
 */
package com.bytedance.msdk.adapter.baidu;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

import java.util.Map;

public final class BaiduLogUtil {
    public static void log(String info, Map map) {
        MediationApiLog.i(info + map);
    }
}
