package com.valtaza.usersysui.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;


import com.blankj.utilcode.util.Utils;
import com.valtaza.usersys.lib.StandInTestSupport;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.event.UserSysEventImpl;
import com.valtaza.usersyspay.lib.PayModule;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import appserver.AppServerStandIn;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;

/**
 * For the user-system UI tests: the shared stand-in server (UserModule keeps the first URL it is
 * given), the user system installed as App installs it, and small readers of toasts and dialogs.
 */
public final class UsuTestSupport {
    /**
     * The proxy found before the first install, kept for the whole run so uninstall can restore
     * it.
     */
    private static IUserSysEvent sBefore;

    /** Shared server with pay on, both pay methods (WeChat first) and free uses on; no user. */
    public static AppServerStandIn server() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        AppServerStandIn server = AppServerStandIn.shared();
        server.setSwitch(5, 1).setSwitch(6, 3).setSwitch(7, 1);
        UserModule.init(server.url());
        // UserModule.init keeps the first URL it is given, so a different baseUrl here means an
        // earlier test set it.
        if (!server.url().equals(UserModule.userApi().baseUrl)) {
            // An earlier test's App gave UserModule another URL: rebuild its APIs on this server.
            for (Field f : UserModule.class.getDeclaredFields()) {
                // Every static object field is nulled except sBaseUrl, which takes this server's
                // URL, so UserModule's getters build new instances on that URL.
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, f.getName().equals("sBaseUrl") ? server.url() : null);
                }
            }
            Field purchaser = PayModule.class.getDeclaredField("sPurchaser");
            purchaser.setAccessible(true);
            // The cached purchaser is dropped too, so pay calls do not use one created for the old
            // URL.
            purchaser.set(null, null);
        }
        // Logging out starts each test with no user, whoever signed in before.
        UserModule.userApi().logout();
        return server;
    }

    /** Installs the user system as App does, once its switches have been read. */
    public static UserSysEventImpl install() {
        // Only the first call records the proxy; later calls would otherwise record an impl left
        // by an earlier test.
        if (sBefore == null) sBefore = UserSysEventProxy.getInstance().getProxy();
        UserSysEventImpl impl = new UserSysEventImpl(0);
        UserSysEventProxy.getInstance().setProxy(impl);
        // Blocks until the new impl reports show type 3, the sign that it has read the switches
        // from the server.
        StandInTestSupport.idleUntil(() -> impl.getPayMethodShowType() == 3);
        return impl;
    }

    /** Puts back the user system that was there before, for the tests that run after these. */
    public static void uninstall() {
        if (sBefore != null) UserSysEventProxy.getInstance().setProxy(sBefore);
        UserModule.userApi().logout();
    }

    public static User signIn(AppServerStandIn server, String phone) {
        return StandInTestSupport.signIn(server, UserModule.userApi(), phone);
    }

    /** Clicks past FastClickUtil, which drops clicks within 500 ms of real time. */
    public static void click(View view) throws Exception {
        Field field = FastClickUtil.class.getDeclaredField("sLastClickTime");
        field.setAccessible(true);
        // A last-click time of 0 is at least 500 ms before any real time, so the throttle lets
        // this click through.
        field.setLong(null, 0);
        view.performClick();
    }

    public static void type(TextView view, String text) {
        view.setText(text);
    }

    /** Text of the latest toast (utilcode's toasts carry their text in a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = findText(toast.getView());
        // Falls back to Robolectric's own toast text when the toast's view holds no TextView.
        return text != null ? text : ShadowToast.getTextOfLatestToast();
    }

    public static String str(int resId, Object... args) {
        return RuntimeEnvironment.getApplication().getString(resId, args);
    }

    /** All text shown by the latest dialog, one piece per line. */
    public static String lastDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        // Throws a NullPointerException if no dialog has been shown yet.
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** The visible view of the latest dialog showing this text. */
    public static View dialogView(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static boolean started(Intent intent, Class<? extends Activity> cls) {
        // Compares class names only, so an intent with no component never counts as started.
        return intent != null && intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName());
    }

    private static String findText(View view) {
        // Returns the first TextView found depth-first, whether or not it is visible.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String s = findText(((ViewGroup) view).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder sb) {
        // Skipping non-visible views also skips their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against the CharSequence, so styled text still matches on its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
