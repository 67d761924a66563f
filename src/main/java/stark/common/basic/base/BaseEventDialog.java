/*
 * Dialog base that puts a subclass's content layout inside a shared frame, which also holds two
 * event containers and a top description area. initView may let EventStatProxy fill both
 * containers. It then inflates the content layout into flContent, centers it, and hands its root
 * to initContentView. The content binding is unbound when the dialog leaves the window.
 * showTopDescAndHideContent swaps the content for the description text.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.R;
import stark.common.basic.databinding.DialogComBaseEventBinding;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;

/**
 * 处理了一个存在贴片、横幅的基类Dialog
 *
 * @param <DB> 对应的db类型
 */
@Keep
public abstract class BaseEventDialog<DB extends ViewDataBinding> extends BaseSmartDialog<DialogComBaseEventBinding> {

    public DB mContentDataBinding;
    /**
     * The stats calls receive this Activity rather than the dialog's own context.
     */
    private Activity mActivity;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        WindowManager.LayoutParams params = super.configWindowAttribute();
        // The window height is set to the value DensityUtil returns, instead of whatever the base
        // configuration gave.
        params.height = DensityUtil.getHeight(getContext());
        return params;
    }

    @Override
    public void initView(View view) {
        // Both needHandleEvent and the global flag must be true. Each container's background is
        // cleared before it is handed to the stats proxy.
        if (needHandleEvent()) {
            if (AppCommonInfoConfig.sEventDialogShowEvent) {
                mDataBinding.event1Container.setBackground(null);
                EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
                mDataBinding.event5Container.setBackground(null);
                EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
            }
        }

        // attachToParent is false, so the root gets layout params from flContent without being
        // added. The FrameLayout cast relies on that parent, and addView then applies the centered
        // gravity.
        mContentDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutId(), mDataBinding.flContent, false);
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) mContentDataBinding.getRoot().getLayoutParams();
        contentParams.gravity = Gravity.CENTER;
        mDataBinding.flContent.addView(mContentDataBinding.getRoot(), contentParams);
        initContentView(mContentDataBinding.getRoot());
    }

    // 从xml布局中获取控件并初始化
    public abstract void initContentView(View view);

    // 获取内容布局
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 是否要处理事件
     */
    public boolean needHandleEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_com_base_event;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field goes back to null here, so code that touches mContentDataBinding after detach
        // must check for null.
        if (mContentDataBinding != null) {
            mContentDataBinding.unbind();
            mContentDataBinding = null;
        }
    }

    public String getTopDesc() {
        return "";
    }

    public void showTopDescAndHideContent() {
        mDataBinding.llTopDesc.setVisibility(View.VISIBLE);
        mDataBinding.tvDescContent.setText(getTopDesc());
        // INVISIBLE keeps the content's space in the layout, so the dialog does not shrink when
        // the description replaces it.
        mDataBinding.flContent.setVisibility(View.INVISIBLE);
    }
}
