/*
 * Resolves string and color resources against the application context from Utils.getApp, so
 * callers need no context. ContextCompat handles colors across API levels.
 */
package stark.common.basic.utils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Reads resources through the application context.
 */
public class ResUtil {
    public static String getStr(@StringRes int id) {
        return Utils.getApp().getString(id);
    }

    @ColorInt
    public static int color(@ColorRes int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }
}
