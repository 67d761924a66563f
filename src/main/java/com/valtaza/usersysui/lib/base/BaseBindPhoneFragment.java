/*
 * Completes a third-party login by binding a phone number. The platform's user data must be handed
 * in with setThirdInfoMap before the action runs. handleClickDoAction then sends that data, with
 * the entered phone and code, through the user API. A non-null user in the reply closes the host
 * activity with RESULT_OK; otherwise the server message is toasted and the screen stays open.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;

import java.util.Map;

import stark.common.basic.event.thirdlogin.ThirdPlatformType;
import stark.common.basic.retrofit.INewReqRetCallback;

import yzmy.hhyb.aogbq.R;

/**
 * 第三方登陆后绑定手机号
 */
@Keep
public abstract class BaseBindPhoneFragment<DB extends ViewDataBinding> extends BasePhoneCodeFragment<DB> {

    /**
     * Third-party profile keyed by uid, nickName, headUrl and thirdPlatformType; it must be set
     * before handleClickDoAction, which reads it directly.
     */
    private Map<String, Object> mThirdInfoMap;

    @Override
    public void handleClickDoAction() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String uid = (String) mThirdInfoMap.get("uid");
        String nickName = (String) mThirdInfoMap.get("nickName");
        String headUrl = (String) mThirdInfoMap.get("headUrl");
        ThirdPlatformType thirdPlatformType = (ThirdPlatformType) mThirdInfoMap.get("thirdPlatformType");
        showDialog(getString(R.string.handling));
        UserModule.userApi().thirdLoginBindPhone(this, uid, nickName, headUrl, thirdPlatformType, phone, code,
            new INewReqRetCallback<User>() {
                @Override
                public void onResult(int code, String msg, @Nullable User user) {
                    // The dialog is closed in both outcomes before the result is checked.
                    dismissDialog();
                    if (user == null) {
                        ToastUtils.showShort(msg);
                    } else {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
            });
    }

    public void setThirdInfoMap(Map<String, Object> thirdInfoMap) {
        mThirdInfoMap = thirdInfoMap;
    }
}
