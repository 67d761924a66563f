/*
 * Each setter does nothing when the view is null, so callers can pass the result of a lookup
 * without checking it first.
 */
package stark.common.basic.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * View setters that skip a missing (null) view.
 */
public class ViewUtil {
    public static void setViewClickListener(@Nullable View view, View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
    }

    public static void setViewText(@Nullable TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }
}
