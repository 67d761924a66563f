/*
 * Handles the reply to an account-deletion request by first closing the host fragment's loading
 * dialog. If the result is true, it logs the user out and finishes the activity. If the data is
 * false or null, it shows the returned message as a toast.
 */
package com.valtaza.usersysui.lib.base;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import stark.common.basic.retrofit.INewReqRetCallback;

public class DelAccountResultCallback implements INewReqRetCallback<Boolean> {
    public final BaseUserDelAccountFragment.DelAccountTask host;

    public DelAccountResultCallback(BaseUserDelAccountFragment.DelAccountTask delAccountTask) {
        host = delAccountTask;
    }

    @Override
    public void onResult(int code, String msg, @Nullable Boolean data) {
        host.fragment.dismissDialog();
        if (data != null && data) {
            UserModule.userApi().logout();
            host.fragment.getActivity().finish();
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
