/*
 * Shows a view as its own window through the WindowManager, and removes it again. On the first
 * show it builds the content view and then its layout params, and it reuses both afterwards.
 * mShowing keeps addView and removeView calls paired.
 */
package stark.common.basic.floating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * A view shown over other apps through the WindowManager. The content view is made on the first
 * show, then the layout params (which may depend on it); mLayoutParams may be swapped later and
 * applied with updateViewLayoutParams.
 */
public abstract class BaseFloatView implements IFloatView {
    public Context mContext;
    public WindowManager.LayoutParams mLayoutParams;
    public View mContentView;
    private final WindowManager mWindowManager;
    private boolean mShowing;

    public BaseFloatView() {
        // Uses the application context, so the window is not tied to any one activity.
        mContext = Utils.getApp();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    @NonNull
    public abstract View createContentView();

    @NonNull
    public abstract WindowManager.LayoutParams createLayoutParams();

    @Override
    public void show() {
        // Adding a view that is already attached would make WindowManager throw, hence the guard.
        if (mShowing) return;
        if (mContentView == null) {
            mContentView = createContentView();
            // Built after the content view, so createLayoutParams may read mContentView.
            mLayoutParams = createLayoutParams();
        }
        mWindowManager.addView(mContentView, mLayoutParams);
        mShowing = true;
    }

    @Override
    public void hide() {
        if (!mShowing) return;
        mWindowManager.removeView(mContentView);
        mShowing = false;
    }

    @Override
    public boolean isShow() {
        return mShowing;
    }

    /**
     * While hidden this does nothing, but the changed mLayoutParams is still used by the next
     * show.
     */
    public void updateViewLayoutParams() {
        if (mShowing) mWindowManager.updateViewLayout(mContentView, mLayoutParams);
    }
}
