/*
 * Adds a view model to the terms activity: initDataBinding first builds the binding through the
 * parent, then calls the subclass's initViewModel and stores the result in mViewModel, so
 * mViewModel is set only once the binding exists.
 */
package stark.common.core.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.lifecycle.BaseViewModel;

public abstract class BaseVMActivityWithTerms<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivityWithTerms<DB> {
    public VM mViewModel;

    public abstract VM initViewModel();

    @Override
    public DB initDataBinding(int layoutResID) {
        DB dataBinding = super.initDataBinding(layoutResID);
        this.mViewModel = initViewModel();
        return dataBinding;
    }
}
