/*
 * Reads its corner attributes once, in the constructor, through StkContainerUtil.setViewOutline.
 * The code-only constructor passes null attributes to it.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import stark.common.basic.view.container.StkContainerUtil;

/**
 * Text view that takes the framework's corner attributes (stk_corner_radius...).
 */
public class StkTextView extends AppCompatTextView {
    public StkTextView(Context context) {
        this(context, null);
    }

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StkContainerUtil.setViewOutline(this, attrs);
    }
}
