/*
 * Gives a RelativeLayout a rounded outline from its XML corner attributes. StkEventContainer
 * extends this class, so placeholder containers get the same outline.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 RelativeLayout
 */
public class StkRelativeLayout extends RelativeLayout {
    public StkRelativeLayout(Context context) {
        this(context, null);
    }

    public StkRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StkContainerUtil.setViewOutline(this, attrs);
    }
}
