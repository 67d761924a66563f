/*
 * Gives an androidx NestedScrollView a rounded outline from its XML corner attributes, so the
 * scrolling child is clipped to the rounded shape.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 具有圆角效果的 NestedScrollView
 */
public class StkNestedScrollView extends NestedScrollView {
    public StkNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public StkNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With 0 as defStyleAttr, no default style attribute from the theme is looked up for this
        // view.
        this(context, attrs, 0);
    }

    public StkNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        StkContainerUtil.setViewOutline(this, attrs);
    }
}
