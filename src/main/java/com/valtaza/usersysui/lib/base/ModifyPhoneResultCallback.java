package com.valtaza.usersysui.lib.base;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Result handler bound to one ModifyPhoneTask; it reaches the fragment through host.
 */
public class ModifyPhoneResultCallback implements INewReqRetCallback<User> {
    public final BaseModifyPhoneFragment.ModifyPhoneTask host;

    public ModifyPhoneResultCallback(BaseModifyPhoneFragment.ModifyPhoneTask modifyPhoneTask) {
        host = modifyPhoneTask;
    }

    /**
     * The phone is already changed when this runs, so it always closes the dialog and goes back; a
     * failed refresh of the user info shows its message first.
     */
    @Override
    public void onResult(int code, String msg, @Nullable User data) {
        host.fragment.dismissDialog();
        if (data == null) {
            ToastUtils.showShort(msg);
        }
        host.fragment.getActivity().onBackPressed();
    }
}
