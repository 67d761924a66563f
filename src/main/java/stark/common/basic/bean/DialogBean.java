/*
 * Mutable two-field bean: a new instance means hide with a null message until setShow(true) and
 * setMsg are called.
 */
package stark.common.basic.bean;

/**
 * Show/hide request for the loading dialog, with its message.
 */
public class DialogBean {
    private boolean isShow;
    private String msg;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
