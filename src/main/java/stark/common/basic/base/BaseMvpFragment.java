/*
 * Fragment version of the MVP base. The presenter is created and attached to getIView() before the
 * parent builds the view, and detached after onDestroyView, so it lives as long as the view, not
 * the fragment.
 */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpFragment<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public P mPresenter;

    /**
     * 创建Presenter
     * @return Presenter，不可为null
     */
    public abstract P createPresenter();

    public abstract IView getIView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is made on each view creation, because onCreateView can run again after
        // onDestroyView, for example when the fragment returns from the back stack.
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }
}
