/*
 * Opens the login, user-center and VIP pages from either an Activity or an androidx Fragment. A
 * static map from page key to Activity class gets its defaults when the class loads, and the
 * setters can replace them. Each public go method looks up its class and passes it to the private
 * go. That method starts the page for a result when a request code is given and starts it plainly
 * otherwise.
 */
package com.valtaza.usersysui.lib.event;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.usersysui.lib.login.LoginActivity;
import com.valtaza.usersysui.lib.usercenter.UserCenterActivity;
import com.valtaza.usersysui.lib.vip.VipCenterActivity;

import java.util.HashMap;
import java.util.Map;

@Keep
public class UsuPageJumper {
    private static final String page_login = "page_login";
    private static final String page_user_center = "page_user_center";
    private static final String page_vip = "page_vip";

    /**
     * Maps each page key to its Activity class. A setter call made after class load overrides the
     * default registered in the static block.
     */
    private static Map<String, Class<? extends Activity>> sPageActivityClass = new HashMap<>();


    static {
        setLoginActivity(LoginActivity.class);
        setUserCenterActivity(UserCenterActivity.class);
        setVipActivity(VipCenterActivity.class);
    }

    /**
     * checkParam runs first, so the cast to Fragment in the else branch only ever sees Fragment
     * instances.
     */
    private static void go(@NonNull Object activityOrFragment, @NonNull Class<? extends Activity> cls, @Nullable Integer requestCode) {
        checkParam(activityOrFragment);
        Activity activity = null;
        Fragment fragment = null;
        if (activityOrFragment instanceof Activity) {
            activity = (Activity) activityOrFragment;
        } else {
            fragment = (Fragment) activityOrFragment;
        }
        if (requestCode != null) {
            if (activity != null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(activity.getPackageName(), cls.getName()));
                activity.startActivityForResult(intent, requestCode);
            } else {
                // This path builds the component from the application's package name instead of
                // the fragment's activity, which may not be attached.
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(Utils.getApp().getPackageName(), cls.getName()));
                //Fragment 未附加到 Activity 时只打印日志。
                if (fragment.getActivity() == null) {
                    Log.e("ActivityUtils", "Fragment " + fragment + " not attached to Activity");
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            }
        } else {
            // Without a request code, a Fragment is launched from its host Activity. A detached
            // Fragment only logs, and nothing starts.
            if (activity == null) {
                activity = fragment.getActivity();
            }
            if (activity == null) {
                Log.e("ActivityUtils", "Fragment " + fragment + " not attached to Activity");
                return;
            }
            ActivityUtils.startActivity(activity, activity.getPackageName(), cls.getName());
        }
    }

    private static void checkParam(@NonNull Object activityOrFragment) {
        // Accepts only an Activity or an androidx Fragment. Anything else, including a platform
        // android.app.Fragment, throws IllegalArgumentException before any cast.
        if (activityOrFragment instanceof Activity) {
            return;
        }
        if (activityOrFragment instanceof Fragment) {
            return;
        }
        throw new IllegalArgumentException("checkParam: the param activityOrFragment must be activity or fragment");
    }

    public static void goLogin(@NonNull Object activityOrFragment, @Nullable Integer requestCode) {
        go(activityOrFragment, sPageActivityClass.get(page_login), requestCode);
    }


    public static void goUserCenter(@NonNull Object activityOrFragment, @Nullable Integer requestCode) {
        go(activityOrFragment, sPageActivityClass.get(page_user_center), requestCode);
    }

    public static void goVip(@NonNull Object activityOrFragment, @Nullable Integer requestCode) {
        go(activityOrFragment, sPageActivityClass.get(page_vip), requestCode);
    }

    public static void setLoginActivity(@NonNull Class<? extends Activity> activityClass) {
        sPageActivityClass.put(page_login, activityClass);
    }

    public static void setUserCenterActivity(@NonNull Class<? extends Activity> activityClass) {
        sPageActivityClass.put(page_user_center, activityClass);
    }

    public static void setVipActivity(@NonNull Class<? extends Activity> activityClass) {
        sPageActivityClass.put(page_vip, activityClass);
    }

}
