/*
 * Links BaseDialog to data binding: getContentView inflates getLayoutId through DataBindingUtil,
 * keeps the binding and gives its root to BaseDialog.onCreate.
 */
package stark.common.basic.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog base whose content is a data-binding layout; mDataBinding exists from the first show on.
 */
public abstract class BaseNoModelDialog<DB extends ViewDataBinding> extends BaseDialog {

    public DB mDataBinding;

    public BaseNoModelDialog(@NonNull Context context) {
        super(context);
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View getContentView() {
        // getLayoutId must name a layout wrapped in a layout tag, as DataBindingUtil.inflate
        // returns null for others. mDataBinding stays null until onCreate calls this, and
        // initView, which runs afterwards, can use it.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        return mDataBinding.getRoot();
    }
}
