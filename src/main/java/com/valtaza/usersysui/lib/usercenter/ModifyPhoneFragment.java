/*
 * Provides the change-phone screen to its generic base fragment: onCreate makes the status bar
 * transparent and returns the layout id, and the getters hand back the back button, phone input,
 * code input, get-code button and confirm button from the data binding.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuModifyPhoneBinding;

import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class ModifyPhoneFragment extends BaseModifyPhoneFragment<FragmentUsuModifyPhoneBinding> {
    @Override
    public int onCreate() {
        // Both status bar calls pass the hosting activity, so they rely on the fragment being
        // attached when onCreate runs.
        StatusBarUtils.setStatusTransparent(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_modify_phone;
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
        return mDataBinding.confirmButton;
    }

    @Override
    public TextView getGetCodeView() {
        return mDataBinding.getCodeButton;
    }

}
