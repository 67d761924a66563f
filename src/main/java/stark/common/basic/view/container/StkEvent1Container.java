package stark.common.basic.view.container;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;

public class StkEvent1Container extends StkEventContainer {

    public static int sBgColor = Color.parseColor("#FEC107");
    /**
     * This is static, so a change affects every instance whose height is adjusted later. The value
     * goes through SizeUtils.dp2px before use.
     */
    public static int sHeight = 60;

    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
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
