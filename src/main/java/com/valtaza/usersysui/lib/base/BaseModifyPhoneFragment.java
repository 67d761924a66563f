/*
 * Changes the signed-in user's phone number in two steps. modifyPhone submits the new phone and
 * code, and only a true reply starts a getUserInfo request whose callback receives this fragment
 * wrapped in a ModifyPhoneTask. On a false reply the dialog is closed and the server message is
 * toasted. On success the dialog is not closed here, so the loading state carries over into the
 * user-info request.
 */
package com.valtaza.usersysui.lib.base;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import stark.common.basic.retrofit.INewReqRetCallback;

import yzmy.hhyb.aogbq.R;

/**
 * 更换手机号
 */
public abstract class BaseModifyPhoneFragment<DB extends ViewDataBinding> extends BasePhoneCodeFragment<DB> {

    @Override
    public void handleClickDoAction() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        showDialog(getString(R.string.handling));
        UserModule.userApi().modifyPhone(this, phone, code, new INewReqRetCallback<Boolean>() {
            @Override
            public void onResult(int code, String msg, @Nullable Boolean isOk) {
                if (isOk) {
                    UserModule.userApi().getUserInfo(BaseModifyPhoneFragment.this,
                            new ModifyPhoneResultCallback(new ModifyPhoneTask(BaseModifyPhoneFragment.this)));
                } else {
                    dismissDialog();
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * The fragment a ModifyPhoneResultCallback reports back to.
     */
    public static class ModifyPhoneTask {
        /**
         * Held so the result callback can reach the fragment that started the change.
         */
        public final BaseModifyPhoneFragment fragment;

        public ModifyPhoneTask(BaseModifyPhoneFragment fragment) {
            this.fragment = fragment;
        }
    }
}
