/*
 * Returns width and height in pixels from the context's resource display metrics, so the values
 * follow that context's current configuration, such as orientation.
 */
package stark.common.basic.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class DensityUtil {
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
