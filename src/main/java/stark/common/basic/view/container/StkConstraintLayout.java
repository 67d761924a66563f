/*
 * Gives a ConstraintLayout a rounded outline taken from its XML corner attributes. The one- and
 * two-argument constructors both chain to the three-argument one, so the outline is set up
 * whichever way the view is created.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 具有圆角效果的 ConstraintLayout
 */
public class StkConstraintLayout extends ConstraintLayout {
    public StkConstraintLayout(Context context) {
        this(context, null);
    }

    public StkConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super so the view is fully constructed; with no corner attribute in XML the
        // view keeps its default outline.
        StkContainerUtil.setViewOutline(this, attrs);
    }
}
