/*
 * Implements the user-system hooks: login gating, user-center navigation, VIP checks and pay
 * gating with optional free uses. The constructor starts three asynchronous switch requests. Their
 * replies reach the pay, pay-method-show and free-count fields through SwitchCallback and the
 * static result handlers, and until then the defaults hold (pay on, show type 0, free uses on).
 * Every pay method checks in a fixed order: a pay switch that is off grants at once, a logged-out
 * user is sent to login, free uses are tried, and non-VIP users are sent to the VIP page.
 */
package com.valtaza.usersysui.lib.event;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.event.usersys.IUserSysEvent;

@Keep
public class UserSysEventImpl implements IUserSysEvent {

    private UsuTemplateType mUsuTemplateType;
    private int mTemplateType;
    /**
     * Preference store that counts free uses per key for payEventWithFreeNumOfTimes.
     */
    private SPUtils mSpUtils = SPUtils.getInstance("userSysEvent");

    /**
     * Registered pay listeners, kept free of nulls and duplicates by registerPayCallback.
     */
    private List<IPayCallback> payCallbacks = new ArrayList<>();

    /**
     * 支付开关，默认值。
     */
    private boolean isPayOpen = true;

    /**
     * 支付方式显示类型。
     */
    private int payMethodShowType = 0;

    /**
     * 是否打开免费次数使用开关。
     */
    private boolean isFreeNumUseOpen = true;

    public UserSysEventImpl(int templateType) {
        mTemplateType = templateType;
        mUsuTemplateType = UsuTemplateType.getTemplateType(templateType);

        // A null owner ties none of the requests to a lifecycle, and the indexes 0, 1 and 2 must
        // match the result type SwitchCallback expects for each getter.
        AppServerApi appServerApi = new AppServerApi(AppServerConst.getBaseUrl());
        appServerApi.getPaySwitch(null, new SwitchCallback(this, 0));
        appServerApi.getPayMethodShowSwitch(null, new SwitchCallback(this, 1));
        appServerApi.getFreeNumUseSwitch(null, new SwitchCallback(this, 2));

        // Refreshes the stored user's info only when a user is already present. Both arguments are
        // null, so no result is observed here.
        if (UserModule.userManager().getUser() != null) {
            UserModule.userApi().getUserInfo(null, null);
        }
    }

    @Override
    public boolean supportUserSys() {
        return true;
    }

    @Override
    public int getUsuTemplateType() {
        return mTemplateType;
    }

    @Override
    public void registerPayCallback(IPayCallback iPayCallback) {
        if (iPayCallback == null) {
            return;
        }
        if (!payCallbacks.contains(iPayCallback)) {
            payCallbacks.add(iPayCallback);
        }
    }

    @Override
    public void unregisterPayCallback(IPayCallback iPayCallback) {
        if (payCallbacks.contains(iPayCallback)) {
            payCallbacks.remove(iPayCallback);
        }
    }

    @Override
    public List<IPayCallback> getPayCallbacks() {
        // Returns the live list itself, so callers who change it also change the registrations.
        return payCallbacks;
    }

    public int getPayMethodShowType() {
        return payMethodShowType;
    }

    @Override
    public void loginEvent(@NonNull Activity activity, final ILoginEventCallback iLoginEventCallback) {
        // A logged-out user is sent to login and the callback is not kept, so onLogin fires only
        // when the user is already logged in.
        if (!UserModule.userManager().isLogin()) {
            UsuPageJumper.goLogin(activity, null);
            return;
        }
        if (iLoginEventCallback != null) {
            iLoginEventCallback.onLogin();
        }
    }

    @Override
    public void goUserCenter(@NonNull Activity activity) {
        UsuPageJumper.goUserCenter(activity, null);
    }

    @Override
    public boolean isPayEnabled() {
        return this.isPayOpen;
    }

    @Override
    public boolean isVip() {
        User user = UserModule.userManager().getUser();
        return user != null && user.isVip();
    }

    @Override
    public void payEvent(@NonNull Activity activity, @NonNull final IPayEventCallback iPayEventCallback) {
        // With the pay switch off, every paid action is granted.
        if (!isPayEnabled()) {
            iPayEventCallback.onPayOk(true);
            return;
        }

        // Login and VIP redirects end the call without invoking the callback, so onPayOk is
        // reached only by VIP users or by the early grant.
        if (!UserModule.userManager().isLogin()) {
            UsuPageJumper.goLogin(activity, null);
            return;
        }

        boolean isVip = UserModule.userManager().getUser().isVip();
        if (!isVip) {
            UsuPageJumper.goVip(activity, null);
            return;
        }

        iPayEventCallback.onPayOk(true);
    }

    @Override
    public void payEventWithFreeNum(@NonNull Activity activity, @NonNull final String s,
                                    final int freeNum, @NonNull final IPayEventFreeNumCallback iPayEventFreeNumCallback) {
        if (!isPayEnabled()) {
            iPayEventFreeNumCallback.onPayOk(true);
            return;
        }

        if (!UserModule.userManager().isLogin()) {
            UsuPageJumper.goLogin(activity, null);
            return;
        }

        // Free uses apply only while their switch is on, and the caller's hasRemainFreeNum decides
        // whether any remain.
        if (isFreeNumUseOpen && iPayEventFreeNumCallback.hasRemainFreeNum(freeNum)) {
            iPayEventFreeNumCallback.onPayOk(true);
            return;
        }

        boolean isVip = UserModule.userManager().getUser().isVip();
        if (!isVip) {
            UsuPageJumper.goVip(activity, null);
            return;
        }
        iPayEventFreeNumCallback.onPayOk(true);
    }

    @Override
    public void payEventWithFreeNumOfTimes(@NonNull Activity activity, @NonNull final String s,
                                           final int freeNum, @NonNull final IPayEventCallback iPayEventCallback) {
        if (!isPayEnabled()) {
            iPayEventCallback.onPayOk(true);
            return;
        }

        if (!UserModule.userManager().isLogin()) {
            UsuPageJumper.goLogin(activity, null);
            return;
        }

        if (isFreeNumUseOpen) {
            // Counts uses per key s in preferences. With freeNum 3, the first three calls see
            // counts 0, 1 and 2, are granted, and store 1, 2 and 3. The fourth call sees 3, fails
            // the test and goes on to the VIP check. The count is raised only after onPayOk
            // returns.
            int hasUseTimes = mSpUtils.getInt(s, 0);
            if (hasUseTimes < freeNum) {
                iPayEventCallback.onPayOk(true);
                mSpUtils.put(s, ++hasUseTimes);
                return;
            }
        }
        boolean isVip = UserModule.userManager().getUser().isVip();
        if (!isVip) {
            UsuPageJumper.goVip(activity, null);
            return;
        }
        iPayEventCallback.onPayOk(true);
    }

    /**
     * 支付开关处理。
     */
    public static void onPayOpenResult(UserSysEventImpl Impl, boolean success, String message, Boolean payOpen) {
        Impl.isPayOpen = payOpen;
    }

    /**
     * 支付方式显示类型的结果。
     */
    public static void onPayMethodShowResult(UserSysEventImpl Impl, boolean success, String message, Integer payMethodShowType) {
        Impl.payMethodShowType = payMethodShowType;
    }

    /**
     * 免费次数使用开关处理。
     */
    public static void onFreeNumUseResult(UserSysEventImpl Impl, boolean success, String message, Boolean value) {
        Impl.isFreeNumUseOpen = value;
    }
}
