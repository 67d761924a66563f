/*
 * Adds a view model to the data-binding activity. Once the layout is bound, the subclass's view
 * model is created and two of its streams are observed with this activity as lifecycle owner. One
 * stream shows or hides the loading dialog; the other passes errors to showError.
 */
package stark.common.basic.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import stark.common.basic.bean.DialogBean;
import stark.common.basic.lifecycle.BaseViewModel;

/**
 * 基MVVM特性的Activity
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public VM mViewModel;

    private void initObserve() {
        // If initViewModel returns null, no observers are registered.
        if (mViewModel == null) {
            return;
        }

        mViewModel.observeShowDialog(this, new Observer<DialogBean>() { //显示隐藏加载框
            @Override
            public void onChanged(DialogBean dialogBean) {
                if (dialogBean.isShow()) {
                    showDialog(dialogBean.getMsg());
                } else {
                    dismissDialog();
                }
            }
        });

        mViewModel.observeError(this, new Observer<Object>() { //错误信息处理
            @Override
            public void onChanged(Object err) {
                showError(err);
            }
        });
    }

    @Override
    public DB initDataBinding(int layoutId) {
        DB dataBinding = super.initDataBinding(layoutId);
        // This runs inside initDataBinding, before BaseNoModelActivity assigns mDataBinding, so
        // initViewModel must not rely on mDataBinding. The view model is ready by the time
        // initView and initData run.
        mViewModel = initViewModel();
        initObserve();
        return dataBinding;
    }

    /**
     * 进行Vm数据层初始化
     *
     * @return Vm数据实例
     */
    public abstract VM initViewModel();

    /**
     * 错误回调显示信息
     */
    public abstract void showError(Object errCode);
}
