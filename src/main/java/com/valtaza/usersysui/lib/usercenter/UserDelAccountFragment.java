/*
 * Supplies the account deletion screen to its generic base fragment: onCreate sets a translucent
 * status bar and returns the layout id, and the getters expose the back bar's button and title, a
 * tip text, the code input, the send-code button and the delete button.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.usersysui.lib.base.BaseUserDelAccountFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuDelAccountBinding;

import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class UserDelAccountFragment extends BaseUserDelAccountFragment<FragmentUsuDelAccountBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_del_account;
    }

    @Override
    public View getBackView() {
        return mDataBinding.backBar.backButton;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.backBar.titleText;
    }

    @Override
    public TextView getTipView() {
        return mDataBinding.tipText;
    }

    /**
     * This getter and the two after it are marked NonNull, so callers may use the returned views
     * without a null check.
     */
    @Override
    @NonNull
    public EditText getCodeEditText() {
        return mDataBinding.codeInput;
    }

    @Override
    @NonNull
    public View getDelAccountView() {
        return mDataBinding.delAccountButton;
    }

    @Override
    @NonNull
    public TextView getSendCodeView() {
        return mDataBinding.sendCodeButton;
    }
}
