/*
 * Placeholder container variant whose debug background colour and wrap_content height come from
 * two static fields that every instance shares.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;

public class StkEvent5Container extends StkEventContainer {

    public static int sBgColor = Color.parseColor("#FEC107");
    /**
     * Given in dp, and getEventHeight converts it to pixels for the current screen density.
     */
    public static int sHeight = 300;

    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getBgColor() {
        return sBgColor;
    }

    @Override
    public int getEventHeight() {
        return SizeUtils.dp2px(sHeight);
    }
}
