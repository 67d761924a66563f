package stark.common.basic.view.container;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import s0.w_2;

public class StkEvent5Container extends StkEventContainer {

    public static int sBgColor = Color.parseColor("#FEC107");
    /**
     * This is shared by all instances and read on each debug height adjustment, so a change
     * applies only to later layouts.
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
        return w_2.a(sHeight);
    }
}
