/*
 * Base for placeholder containers. When the app is debuggable and showInDebug is on, it paints a
 * background chosen by the subclass if none is set, and it replaces a wrap_content height with a
 * pixel height the subclass supplies. The subclass provides both values through getBgColor and
 * getEventHeight.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.AppUtils;

/**
 * 调试模式下可显示占位背景色和默认高度的容器
 */
public abstract class StkEventContainer extends StkRelativeLayout {

    private static final String TAG = "StkEventContainer";

    /**
     * Static and read on every check, so changing it affects all instances from then on, including
     * ones already inflated.
     */
    public static boolean showInDebug = false;

    public abstract int getEventHeight();

    public StkEventContainer(Context context) {
        super(context);
    }

    public StkEventContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (canAdjust()) {
            if (getBackground() == null) {
                setBackgroundColor(getBgColor());
            }
        }
    }

    public boolean canAdjust() {
        return AppUtils.isAppDebug() && showInDebug;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (canAdjust()) {
            adjustLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Changes the passed params object itself before super stores it; exact and match_parent
     * heights pass through unchanged.
     */
    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params != null) {
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = getEventHeight();
            }
        }
    }

    @ColorInt
    public abstract int getBgColor();
}
