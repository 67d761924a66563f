/*
 * Gives a LinearLayout a rounded, clipped outline from its XML corner attributes. The shorter
 * constructors chain to the three-argument one, which installs the outline.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 LinearLayout
 */
public class StkLinearLayout extends LinearLayout {
    public StkLinearLayout(Context context) {
        this(context, null);
    }

    public StkLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StkContainerUtil.setViewOutline(this, attrs);
    }
}
