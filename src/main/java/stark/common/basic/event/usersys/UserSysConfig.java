/*
 * Config holder for the user system: purchase-notice text for the membership page plus an optional
 * click-pay listener, both null until set.
 */
package stark.common.basic.event.usersys;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class UserSysConfig extends BaseBean {
    //会员页面购买须知文案
    public String buyAttention;

    private IUserSysListener listener;

    public IUserSysListener getListener() {
        return listener;
    }

    public void setListener(IUserSysListener listener) {
        this.listener = listener;
    }
}
