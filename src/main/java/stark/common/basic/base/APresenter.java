/*
 * mView is null before attachView and after detachView; a second attachView simply replaces it.
 */
package stark.common.basic.base;

/**
 * Presenter base of the MVP activities and fragments: holds the view between attach and detach.
 */
public abstract class APresenter<V extends IView> {
    public V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
