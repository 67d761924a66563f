/*
 * Recycles a bitmap once and ignores null or already recycled bitmaps.
 */
package stark.common.basic.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}
