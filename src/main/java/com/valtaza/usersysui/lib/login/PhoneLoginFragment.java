/*
 * Fills in a phone-and-code login screen for its generic base fragment: onCreate makes the status
 * bar transparent and returns the layout id, and the getters expose the agreement checkbox, phone
 * and code inputs, get-code button and login button from the data binding.
 */
package com.valtaza.usersysui.lib.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLoginBinding;

import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class PhoneLoginFragment extends BasePhoneLoginFragment<FragmentUsuPhoneLoginBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_phone_login;
    }

    @Override
    public View getBackView() {
        // Unlike the other getters here, this returns null rather than a view from the binding, so
        // no back view is handed to the base fragment.
        return null;
    }

    @Override
    public CheckBox getAgreeCheckBox() {
        return mDataBinding.agreeCheckBox;
    }

    @Override
    public EditText getPhoneView() {
        return mDataBinding.phoneInput;
    }

    @Override
    public EditText getCodeView() {
        return mDataBinding.codeInput;
    }

    @Override
    public View getDoActionView() {
        return mDataBinding.loginButton;
    }

    @Override
    public TextView getGetCodeView() {
        return mDataBinding.getCodeButton;
    }
}
