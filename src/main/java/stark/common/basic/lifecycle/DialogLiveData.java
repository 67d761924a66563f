/*
 * LiveData for dialog state: both setValue overloads update one shared DialogBean with a show flag
 * and a message, then post it cast to T.
 */
package stark.common.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;

import stark.common.basic.bean.DialogBean;

/**
 * 控制弹窗的 livedata
 */
public final class DialogLiveData<T> extends MutableLiveData<T> {

    private DialogBean bean = new DialogBean();

    public void setValue(boolean show) {
        bean.setShow(show);
        bean.setMsg("");
        setValue((T) bean);
    }

    public void setValue(boolean show, String msg) {
        bean.setShow(show);
        bean.setMsg(msg);
        setValue((T) bean);
    }

}
