/*
 * Routes one switch reply back to a UserSysEventImpl. The type chosen at construction picks the
 * handler: 0 for the pay switch, 1 for the pay-method-show type, and any other number for the
 * free-count switch. The type must match the request that was made, because retObj is cast to
 * Boolean or Integer to fit.
 */
package com.valtaza.usersysui.lib.event;

import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchCallback implements IReqRetCallback {

    public final int type;
    public final UserSysEventImpl impl;

    public SwitchCallback(UserSysEventImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final void onResult(boolean success, String msg, Object retObj) {
        switch (type) {
            case 0:
                UserSysEventImpl.onPayOpenResult(impl, success, msg, (Boolean) retObj);
                return;
            case 1:
                UserSysEventImpl.onPayMethodShowResult(impl, success, msg, (Integer) retObj);
                return;
            default:
                UserSysEventImpl.onFreeNumUseResult(impl, success, msg, (Boolean) retObj);
        }
    }
}
