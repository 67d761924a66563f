/*
 * Hosts the login flow and picks the fragment that fills it: the third-party login fragment when
 * third-party login is supported, otherwise the phone login fragment. The static helper builds an
 * intent for this activity from either an activity or a fragment and launches it, with or without
 * a request code for a result.
 */
package com.valtaza.usersysui.lib.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valtaza.usersysui.lib.base.BaseUsuTypeActivity;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

import stark.common.basic.event.thirdlogin.ThirdLoginProxy;
import stark.common.basic.utils.IntentUtil;

public class LoginActivity extends BaseUsuTypeActivity {

    @Override
    public Fragment getContentFragmentByType(UsuTemplateType usuTemplateType) {
        Fragment fragment = null;
        // The choice depends only on third-party login support; each switch has only a default
        // branch, so the template type never changes the result.
        if (ThirdLoginProxy.getInstance().supportThirdLogin()) {
            switch (usuTemplateType) {
                default:
                    fragment = new ThirdLoginFragment();
                    break;
            }
        } else {
            switch (usuTemplateType) {
                default:
                    fragment = new PhoneLoginFragment();
                    break;
            }
        }
        return fragment;
    }

    /**
     * @param activityOrFragment 调用此方法的页面实例
     * @param requestCode        请求码 若为null 则不需要返回结果。
     */
    @Deprecated
    public static void startForRet(@NonNull Object activityOrFragment, @Nullable Integer requestCode) {
        // Any caller that is neither an Activity nor a Fragment, a String for example, is rejected
        // with IllegalArgumentException before any intent is built.
        if (!(activityOrFragment instanceof Activity) && !(activityOrFragment instanceof Fragment)) {
            throw new IllegalArgumentException("startForRet: the param activityOrFragment must be activity or fragment");
        }
        Context context = null;
        Activity activity = null;
        Fragment fragment = null;
        if (activityOrFragment instanceof Activity) {
            activity = (Activity) activityOrFragment;
            context = activity;
        } else if (activityOrFragment instanceof Fragment) {
            fragment = (Fragment) activityOrFragment;
            // For a fragment the intent's context comes from the fragment, and the launch also
            // goes through the fragment, so any result is delivered back to it.
            context = fragment.getContext();
        }
        Intent intent = IntentUtil.getIntent(context, LoginActivity.class);
        // A null request code means a plain start; otherwise it is unboxed, so 100 gives
        // startActivityForResult(intent, 100) on whichever caller was passed.
        if (requestCode == null) {
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                fragment.startActivity(intent);
            }
        } else {
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
