/*
 * Writes each custom event, its id and its parameters, to the info log under the tag UmengUtil.
 */
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Custom-event statistics. No statistics SDK is linked into this build, so events are logged.
 */
public class UmengUtil {
    private static final String TAG = "UmengUtil";

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
        // A null map is printed as "null"; no argument is checked.
        Log.i(TAG, "event " + eventId + " " + params);
    }
}
