/*
 * Hosts the user center and offers a static helper that launches it from any context.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtaza.usersysui.lib.base.BaseUsuTypeActivity;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

import stark.common.basic.utils.IntentUtil;

public class UserCenterActivity extends BaseUsuTypeActivity {

    public static void start(Context context) {
        Intent intent = IntentUtil.getIntent(context, UserCenterActivity.class);
        // The launch goes through the given context's startActivity, so no result is returned to
        // the caller.
        context.startActivity(intent);
    }

    @Override
    public Fragment getContentFragmentByType(UsuTemplateType usuTemplateType) {
        Fragment fragment = null;

        // With only a default branch, every template type gets a new UserCenterFragment.
        switch (usuTemplateType) {
            default:
                fragment = new UserCenterFragment();
                break;
        }

        return fragment;
    }
}
