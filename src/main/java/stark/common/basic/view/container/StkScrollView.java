/*
 * Gives a ScrollView a rounded outline from its XML corner attributes, so scrolled content is
 * clipped to the corners.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 ScrollView
 */
public class StkScrollView extends ScrollView {
    public StkScrollView(@NonNull Context context) {
        this(context, null);
    }

    public StkScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no default style attribute is looked up in the theme.
        this(context, attrs, 0);
    }

    public StkScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        StkContainerUtil.setViewOutline(this, attrs);
    }
}
