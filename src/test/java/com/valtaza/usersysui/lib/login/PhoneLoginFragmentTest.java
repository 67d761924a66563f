package com.valtaza.usersysui.lib.login;

import static com.valtaza.usersysui.lib.UsuTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.valtaza.usersys.lib.StandInTestSupport;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLoginBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import appserver.AppServerStandIn;
import yzmy.hhyb.aogbq.R;

/** U2: phone and SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginFragmentTest {

    private LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling lets the fragment transaction commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static FragmentUsuPhoneLoginBinding views(LoginActivity activity) {
        return ((PhoneLoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).mDataBinding;
    }

    @After
    public void tearDown() {
        uninstall();
    }

    @Test
    public void refusesBadPhoneShortCodeAndUntickedAgreementThenLogsInWithTheIssuedCode() throws Exception {
        AppServerStandIn server = server();
        install();
        LoginActivity activity = open();
        FragmentUsuPhoneLoginBinding b = views(activity);

        // A ten-digit number starting with 2 is refused with a toast, before any request is sent.
        type(b.phoneInput, "2390000020");
        b.getCodeButton.performClick();
        assertEquals(str(R.string.usu_input_right_phone_tip), lastToast());

        String phone = "13900000201";
        type(b.phoneInput, phone);
        b.getCodeButton.performClick();
        // The code is read from the server once it has issued one, as the SMS would deliver it.
        StandInTestSupport.idleUntil(() -> server.lastCode(phone) != null);
        String code = server.lastCode(phone);
        // Three characters of the code keep login disabled; the full code enables it.
        type(b.codeInput, code.substring(0, 3));
        assertFalse(b.loginButton.isEnabled());
        type(b.codeInput, code);
        assertTrue(b.loginButton.isEnabled());

        // The agreement is not ticked, so login only toasts and the user stays signed out.
        b.loginButton.performClick();
        assertEquals(str(R.string.usu_agree_privacy_first), lastToast());
        assertFalse(UserModule.userManager().isLogin());

        b.agreeCheckBox.setChecked(true);
        b.loginButton.performClick();
        // Success finishes the activity with RESULT_OK, and the user manager then holds this
        // phone.
        StandInTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(phone, UserModule.userManager().getUser().phone);
    }

    @Test
    public void getCodeCountsDownBeforeItCanBeSentAgain() throws Exception {
        AppServerStandIn server = server();
        install();
        FragmentUsuPhoneLoginBinding b = views(open());
        type(b.phoneInput, "13900000202");
        b.getCodeButton.performClick();
        StandInTestSupport.idleUntil(() -> !b.getCodeButton.isEnabled());
        // The first label shows "59" once the countdown has started.
        assertEquals(str(R.string.usu_get_again_fmt, "59"), b.getCodeButton.getText().toString());
        // After 30 s the button is still disabled and the label has moved on. After 61 s in all it
        // is enabled again, with an empty count in the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(b.getCodeButton.isEnabled());
        assertNotEquals(str(R.string.usu_get_again_fmt, "59"), b.getCodeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(b.getCodeButton.isEnabled());
        assertEquals(str(R.string.usu_get_again_fmt, ""), b.getCodeButton.getText().toString());
        assertNotNull(server.lastCode("13900000202"));
    }
}
