/*
 * Gives a TableLayout a rounded outline from its XML corner attributes.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 TableLayout
 */
public class StkTableLayout extends TableLayout {

    public StkTableLayout(Context context) {
        this(context, null);
    }

    public StkTableLayout(Context context, @Nullable AttributeSet attrs) {
        // TableLayout has only this two-argument super constructor, so the outline is set up here.
        super(context, attrs);

        StkContainerUtil.setViewOutline(this, attrs);
    }
}
