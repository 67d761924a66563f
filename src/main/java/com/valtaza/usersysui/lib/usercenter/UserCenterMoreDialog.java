package com.valtaza.usersysui.lib.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.p_2;
import com.valtaza.usersysui.lib.databinding.DialogUsuUserCenterMoreBinding;

import java.util.Iterator;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.hhyb.aogbq.R;

/**
 * Bottom sheet that closes when tapped outside. Its only action opens account deletion.
 */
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
        // Dismissed first, so the sheet is gone before the deletion page starts.
        dismiss();
        // 优先使用最上层存活的Activity启动注销页面，没有则使用Application
        o_2 lifecycle = o_2.g;
        ContextWrapper context = null;
        // The scan runs only when lifecycle.f is false. Otherwise context stays null and the
        // fallback below is used.
        if (!lifecycle.f) {
            Iterator<Activity> iterator = lifecycle.c().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (p_2.d(activity)) {
                    context = activity;
                    break;
                }
            }
        }
        // Fallback for when no activity passed the check, so getPackageName below has a context to
        // call on.
        if (context == null) {
            context = l_2.a();
        }
        a_2.a(context, null, context.getPackageName(), UserDelAccountActivity.class.getName(), null);
    }
}
