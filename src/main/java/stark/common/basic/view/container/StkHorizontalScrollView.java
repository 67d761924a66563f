/*
 * Gives a HorizontalScrollView a rounded outline from its XML corner attributes, so scrolled
 * content is clipped to the corners.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 HorizontalScrollView
 */
public class StkHorizontalScrollView extends HorizontalScrollView {

    public StkHorizontalScrollView(@NonNull Context context) {
        this(context, null);
    }

    public StkHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no default style attribute is looked up in the theme for
        // this view.
        this(context, attrs, 0);
    }

    public StkHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        StkContainerUtil.setViewOutline(this, attrs);
    }
}
