/*
 * Tests deleting the account, reached through the user centre's "more" sheet. The page sends a
 * code to the signed-in phone, and the delete button is enabled once a code is typed. A correct
 * code deletes the account and logs out, so signing in again with the phone creates a new user. A
 * wrong code, and a token ended by a sign-in on another device, each show an error toast and leave
 * the user signed in.
 */
package com.valtaza.usersysui.lib.usercenter;

import static com.valtaza.usersysui.lib.UsuTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valtaza.usersys.lib.StandInTestSupport;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.databinding.FragmentUsuDelAccountBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServerStandIn;
import yzmy.hhyb.aogbq.R;

/** U5: deleting the account from the user centre's "more" sheet. */
@RunWith(RobolectricTestRunner.class)
public class UserDelAccountFragmentTest {

    /** Opens the user centre, its "more" sheet, and the delete-account page that starts. */
    private static UserDelAccountActivity openFromUserCentre() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((UserCenterFragment) centre.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer))
                .mDataBinding.moreContainer.performClick();
        ((UserCenterMoreDialog) ShadowDialog.getLatestDialog()).mDataBinding.delAccountButton.performClick();
        // The delete button only starts the activity, so the test checks the intent and builds the
        // activity from it.
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertTrue(started(intent, UserDelAccountActivity.class));
        UserDelAccountActivity activity = Robolectric.buildActivity(UserDelAccountActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static FragmentUsuDelAccountBinding views(UserDelAccountActivity activity) {
        return ((UserDelAccountFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).mDataBinding;
    }

    /** Sends the code to the user's own phone and types what the SMS would say. */
    private static void sendAndTypeCode(AppServerStandIn server, FragmentUsuDelAccountBinding b, String phone) throws Exception {
        // The code from signing in is remembered, so only a newly issued code ends the wait.
        String before = server.lastCode(phone);
        click(b.sendCodeButton);
        // the countdown starts when the app has the server's answer, after the code is issued
        StandInTestSupport.idleUntil(() -> server.lastCode(phone) != null && !server.lastCode(phone).equals(before)
                && !b.sendCodeButton.isEnabled());
        // Typing the code is what enables the delete button.
        type(b.codeInput, server.lastCode(phone));
        assertTrue(b.delAccountButton.isEnabled());
    }

    @After
    public void tearDown() {
        uninstall();
    }

    @Test
    public void codeToOwnPhoneIsCheckedThenTheAccountIsDeletedAndLoggedOut() throws Exception {
        AppServerStandIn server = server();
        install();
        String phone = "13900000501";
        User user = signIn(server, phone);
        UserDelAccountActivity activity = openFromUserCentre();
        FragmentUsuDelAccountBinding b = views(activity);
        // The tip shows the own phone masked as 139****0501.
        assertEquals(str(R.string.usu_unregister_tip_fmt, "139****0501"), b.tipText.getText().toString());
        sendAndTypeCode(server, b, phone);
        click(b.delAccountButton);
        StandInTestSupport.idleUntil(activity::isFinishing);
        assertFalse(UserModule.userManager().isLogin());
        // Signing in again with the same phone gives a different id, so the old account is gone.
        assertNotEquals(user.getId(), signIn(server, phone).getId());
    }

    @Test
    public void wrongCodeAndServerRefusalLeaveTheAccount() throws Exception {
        AppServerStandIn server = server();
        install();
        String phone = "13900000502";
        signIn(server, phone);
        UserDelAccountActivity activity = openFromUserCentre();
        FragmentUsuDelAccountBinding b = views(activity);
        sendAndTypeCode(server, b, phone);
        // Picks a wrong code that never equals the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(b.codeInput, "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        click(b.delAccountButton);
        // The test expects this toast text for the wrong code.
        StandInTestSupport.idleUntil(() -> "error 10004".equals(lastToast()));

        // Signing in elsewhere ends this device's token, so the server refuses the deletion.
        StandInTestSupport.signIn(server, StandInTestSupport.newUserApi(), phone);
        // The field is cleared so that a new code is needed to enable the button again.
        type(b.codeInput, "");
        sendAndTypeCode(server, b, phone);
        click(b.delAccountButton);
        // The refusal leaves the page open and this device still signed in.
        StandInTestSupport.idleUntil(() -> "error 10014".equals(lastToast()));
        assertFalse(activity.isFinishing());
        assertTrue(UserModule.userManager().isLogin());
    }
}
