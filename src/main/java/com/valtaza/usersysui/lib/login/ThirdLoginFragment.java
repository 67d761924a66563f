/*
 * Supplies the third-party login screen to its generic base fragment, exposing the agreement
 * checkbox, WeChat login button and phone login button from the data binding. It also creates the
 * follow-up screens: each call to the two fragment getters reads the current template type from
 * the user system event proxy and returns a fresh phone login or bind phone fragment.
 */
package com.valtaza.usersysui.lib.login;

import android.view.View;
import android.widget.CheckBox;

import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.base.BaseThirdLoginFragment;
import com.valtaza.usersysui.lib.base.UsuTemplateType;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLoginBinding;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class ThirdLoginFragment extends BaseThirdLoginFragment<FragmentUsuThirdLoginBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_third_login;
    }

    @Override
    public CheckBox getAgreeCheckBox() {
        return mDataBinding.agreeCheckBox;
    }

    @Override
    public View getWechatLoginView() {
        return mDataBinding.wechatLoginButton;
    }

    @Override
    public View getPhoneLoginView() {
        return mDataBinding.phoneLoginButton;
    }

    @Override
    public BasePhoneLoginFragment getPhoneLoginFragment() {
        // The template type is looked up on every call rather than cached, and since the switch
        // has only a default branch, every type yields a new PhoneLoginFragment.
        UsuTemplateType usuTemplateType = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
        BasePhoneLoginFragment fragment = null;
        switch (usuTemplateType) {
            default:
                fragment = new PhoneLoginFragment();
                break;
        }
        return fragment;
    }

    @Override
    public BaseBindPhoneFragment getBindPhoneFragment() {
        // Same lookup as above; each call returns a new BindPhoneFragment whatever the template
        // type.
        UsuTemplateType usuTemplateType = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
        BaseBindPhoneFragment fragment = null;
        switch (usuTemplateType) {
            default:
                fragment = new BindPhoneFragment();
                break;
        }
        return fragment;
    }
}
