/*
 * Creates the presenter and attaches the view before calling super.onCreate, so the presenter is
 * ready when initView and initData run there. The presenter is detached only after the rest of
 * onDestroy has finished.
 */
package stark.common.basic.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public P mPresenter;

    /**
     * 创建Presenter
     * @return Presenter，不可为null
     */
    public abstract P createPresenter();

    public abstract IView getIView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
