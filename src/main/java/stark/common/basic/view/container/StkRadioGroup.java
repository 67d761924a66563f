/*
 * Gives a RadioGroup a rounded outline from its XML corner attributes.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 具有圆角效果的 RadioGroup
 */
public class StkRadioGroup extends RadioGroup {

    public StkRadioGroup(@NonNull Context context) {
        this(context, null);
    }

    public StkRadioGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        // RadioGroup has no three-argument constructor, so the outline is set up here after the
        // two-argument super.
        super(context, attrs);

        StkContainerUtil.setViewOutline(this, attrs);
    }
}
