/*
 * Wraps PendingIntent.getActivity and adds the immutable flag on API 31 and later, on top of the
 * caller's flags.
 */
package stark.common.basic.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

/**
 * PendingIntent.getActivity that adds FLAG_IMMUTABLE on API 31+, where a PendingIntent must say
 * whether it is mutable. A null intent gives a null PendingIntent.
 */
public class PendingIntentUtil {
    @Nullable
    public static PendingIntent getActivity(Context context, int requestCode, @Nullable Intent intent, int flags) {
        if (intent == null) return null;
        // OR keeps the caller's flags; for example FLAG_UPDATE_CURRENT stays set alongside
        // FLAG_IMMUTABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
