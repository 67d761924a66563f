/*
 * Shows a bottom-anchored menu dialog that closes when touched outside; its only wired button
 * closes it and opens the account deletion screen.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.valtaza.usersysui.lib.databinding.DialogUsuUserCenterMoreBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

public class UserCenterMoreDialog extends BaseSmartDialog<DialogUsuUserCenterMoreBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_usu_user_center_more;
    }

    public UserCenterMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.delAccountButton.setOnClickListener(v -> onDelAccountClick(v));
    }

    private void onDelAccountClick(View view) {
        // The dialog is dismissed before the activity is started, so it is already closed when the
        // deletion screen opens.
        dismiss();
        // 优先使用最上层存活的Activity启动注销页面，没有则使用Application
        ActivityUtils.startActivity(UserDelAccountActivity.class);
    }
}
