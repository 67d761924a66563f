/*
 * Gives a GridLayout a rounded outline from its XML corner attributes. Each constructor ends in
 * the three-argument one, which sets up the clipping outline.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 GridLayout
 */
public class StkGridLayout extends GridLayout {
    public StkGridLayout(Context context) {
        this(context, null);
    }

    public StkGridLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkGridLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StkContainerUtil.setViewOutline(this, attrs);
    }
}
