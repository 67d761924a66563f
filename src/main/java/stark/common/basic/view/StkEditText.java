/*
 * Applies the corner-outline attributes from its XML through StkContainerUtil.setViewOutline once,
 * after construction. The platform editTextStyle is passed as the default style, so it keeps the
 * usual edit-text look.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import stark.common.basic.view.container.StkContainerUtil;

/**
 * Edit text that takes the framework's corner attributes (stk_corner_radius...).
 */
public class StkEditText extends AppCompatEditText {
    public StkEditText(Context context) {
        this(context, null);
    }

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        StkContainerUtil.setViewOutline(this, attrs);
    }
}
