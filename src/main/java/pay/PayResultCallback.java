/*
 * Runs when the re-read of the user returns. It closes the host's dialog, compares the user from
 * before the purchase with the new one, reports the result only for WeChat payments, and then
 * always shows the host's VIP dialog. code and msg are not read.
 */
package pay;

import androidx.annotation.Nullable;

import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Handles the user re-read after a purchase: the VIP state of the old and the new user tells
 * whether the payment went through.
 */
public final class PayResultCallback implements INewReqRetCallback<User> {
    public final BaseVipCenterFragment host;
    public final boolean isWechatPay;
    public final User oldUser;
    public final int price;

    public PayResultCallback(BaseVipCenterFragment host, boolean isWechatPay, User oldUser, int price) {
        this.host = host;
        this.isWechatPay = isWechatPay;
        this.oldUser = oldUser;
        this.price = price;
    }

    @Override
    public void onResult(int code, String msg, @Nullable User newUser) {
        host.dismissDialog();
        // newUser is nullable and is passed on as it is, so the host's comparison decides what a
        // null user means.
        boolean isPayOk = host.isPayOkByCompareUser(oldUser, newUser);
        // Alipay success was already reported when the purchase returned.
        if (isWechatPay) {
            host.notifyPayCallback(isPayOk, price);
        }
        // Shown for both payment kinds, whether or not isPayOk is true.
        host.showUserBecomeVipOrNotDialog();
    }
}
