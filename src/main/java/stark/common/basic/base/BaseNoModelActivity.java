/*
 * Binds a layout and then calls the setup hooks in a fixed order. The layout id comes from the
 * no-argument onCreate and goes to initDataBinding, the binding is stored, and then initView and
 * initData run.
 */
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 一般的Base和-无MVVM特性的的Activity
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends BaseActivity1 {

    public DB mDataBinding;

    public Context mContext;

    public abstract void initView();

    public abstract void initData();

    /**
     * @return activity的布局layout id
     */
    public abstract int onCreate();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //初始化dataBinding
        mDataBinding = initDataBinding(onCreate());
        initView();
        initData();
    }

    /**
     * 绑定layout
     *
     * @param layoutId 布局id
     * @return DataBinding
     */
    public DB initDataBinding(@LayoutRes int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind releases the binding's hold on its views and observed variables once the activity
        // is gone.
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
    }
}
