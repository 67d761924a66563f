/*
 * Dialog base that sizes its window from the root layout parameters of its own layout. It inflates
 * getLayoutId() into a throwaway FrameLayout parent only to read the root's width and margins.
 * From these it sets the window width, then applies the gravity from getGravity().
 */
package stark.common.basic.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.utils.DensityUtil;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends BaseNoModelDialog<DB> {

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Override to place the window elsewhere, such as Gravity.BOTTOM.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        // A FrameLayout parent with attach set to false makes the inflater produce
        // FrameLayout.LayoutParams, which the margin casts below depend on.
        View contentView = getLayoutInflater().inflate(getLayoutId(), new FrameLayout(getContext()), false);
        ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        if (contentLayoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // Uses the width from DensityUtil.getWith minus both side margins; for example, 1080
            // minus 40 and 40 gives a window 1000 wide.
            windowParams.width = DensityUtil.getWith(getContext()) - ((FrameLayout.LayoutParams) contentLayoutParams).leftMargin -
                ((FrameLayout.LayoutParams) contentLayoutParams).rightMargin;
        } else if (contentLayoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // A fixed width in the layout is copied to the window unchanged.
            windowParams.width = contentLayoutParams.width;
        }
        windowParams.gravity = getGravity();
        return windowParams;
    }
}
