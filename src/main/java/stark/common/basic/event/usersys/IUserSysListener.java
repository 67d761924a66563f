/*
 * Click-to-pay hook: the listener gets the activity and a callback whose requestPay starts
 * payment.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * 监听器
 */
public interface IUserSysListener {
    interface IClickPayCallback {
        void requestPay();
    }

    void onClickPay(Activity activity, IClickPayCallback clickPayCallback);
}
