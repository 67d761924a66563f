/*
 * Gives each ViewModel two LiveData channels, one for DialogBean values and one for errors of any
 * type. The observe helpers tie each observer to the given owner's lifecycle.
 */
package stark.common.basic.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import stark.common.basic.bean.DialogBean;

/**
 * ViewModel base: a loading-dialog channel and an error channel that BaseActivity observes.
 */
public class BaseViewModel extends ViewModel {
    public final DialogLiveData<DialogBean> showDialog = new DialogLiveData<>();
    /**
     * Typed as Object, so any value can be posted as an error.
     */
    public final MutableLiveData<Object> error = new MutableLiveData<>();

    public void observeShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        showDialog.observe(owner, observer);
    }

    public void observeError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }
}
