package com.valtaza.usersysui.lib.base;

import androidx.annotation.Nullable;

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
     * Whatever the code, msg or data, it closes the dialog and goes back, so a failed result
     * leaves the screen just as a success does.
     */
    @Override
    public void onResult(int code, String msg, @Nullable User data) {
        host.fragment.dismissDialog();
        host.fragment.getActivity().onBackPressed();
    }
}
