/*
 * Shows a dialog for editing the user's nickname, prefilled with the current one from the user
 * manager. On confirm the input is trimmed and checked, the dialog closes, and the listener is
 * told about the new name only when it is non-empty and differs from the stored nickname.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.databinding.DialogUsuModifyNicknameBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

public class UserCenterModifyNickDialog extends BaseSmartDialog<DialogUsuModifyNicknameBinding> {
    public UserCenterModifyNickDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_usu_modify_nickname;
    }

    @Override
    public void initView(View root) {
        mDataBinding.cancelButton.setOnClickListener(v -> onCancelClick(v));
        mDataBinding.confirmButton.setOnClickListener(v -> onConfirmClick(v));

        // The comparison on confirm reads the nickname again from the user manager; it does not
        // reuse this prefilled value.
        mDataBinding.inputField.setText(UserModule.userManager().getUser().nickname);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        handleClickConfirm();
    }

    private void handleClickConfirm() {
        String newName = mDataBinding.inputField.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and refocuses the field, leaving the dialog
        // open.
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.please_input_value);
            mDataBinding.inputField.requestFocus();
            return;
        }

        String lastName = UserModule.userManager().getUser().nickname;

        boolean isSame = false;
        // Example: stored "Tom" and input "  Tom " trim to equal strings, so the dialog just
        // closes; input "Ann" closes it and then calls onChange("Ann").
        if (lastName == newName || (lastName != null && lastName.equals(newName))) {
            isSame = true;
        }
        // Dismissal comes before the callback, and with no listener set a changed name is not
        // passed on.
        dismiss();
        if (isSame) {
            return;
        }

        if (listener != null) {
            listener.onChange(newName);
        }
    }


    private NickNameChangeListener listener;

    public void setListener(NickNameChangeListener listener) {
        this.listener = listener;
    }

    public interface NickNameChangeListener {
        void onChange(String newName);
    }
}
