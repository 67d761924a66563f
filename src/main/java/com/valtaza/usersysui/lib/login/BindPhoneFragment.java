/*
 * Supplies a phone-binding screen's layout and views to its generic base fragment: onCreate sets
 * up the status bar and returns the layout id, and each getter hands back one view from the data
 * binding (back button, phone input, code input, bind button, get-code button).
 */
package com.valtaza.usersysui.lib.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuBindPhoneBinding;

import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class BindPhoneFragment extends BaseBindPhoneFragment<FragmentUsuBindPhoneBinding> {
    @Override
    public int onCreate() {
        // Both status bar calls pass the hosting activity, so they rely on the fragment being
        // attached when onCreate runs.
        StatusBarUtils.setStatusTransparent(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_bind_phone;
    }

    @Override
    public View getBackView() {
        return mDataBinding.backButton;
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
        return mDataBinding.bindButton;
    }

    @Override
    public TextView getGetCodeView() {
        return mDataBinding.getCodeButton;
    }
}
