/*
 * Gives a FrameLayout a rounded, clipped outline from its XML corner attributes. Every constructor
 * chains to the three-argument one, which installs the outline after the platform setup.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 FrameLayout
 */
public class StkFrameLayout extends FrameLayout {
    public StkFrameLayout(Context context) {
        this(context, null);
    }

    public StkFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StkContainerUtil.setViewOutline(this, attrs);
    }
}
