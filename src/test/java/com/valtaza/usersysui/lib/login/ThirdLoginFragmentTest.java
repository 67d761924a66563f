/*
 * Checks third-party login in LoginActivity through ThirdLoginProxy, with StandInWechatLogin
 * standing in for the WeChat SDK. The first WeChat sign-in for a user needs a phone, so
 * BindPhoneFragment is shown. After binding, the activity finishes and the user carries that phone
 * and the WeChat nickname. A second sign-in for the same WeChat user finishes straight away.
 * Another test checks that the phone-login button opens PhoneLoginFragment and that Back returns
 * to ThirdLoginFragment.
 */
package com.valtaza.usersysui.lib.login;

import static com.valtaza.usersysui.lib.UsuTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.usersys.lib.StandInTestSupport;
import com.valtaza.usersys.lib.UserModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import appserver.AppServerStandIn;
import stark.common.basic.event.thirdlogin.DefThirdLoginProxyImpl;
import stark.common.basic.event.thirdlogin.IThirdLoginProxy;
import stark.common.basic.event.thirdlogin.ThirdLoginProxy;
import stark.common.basic.event.thirdlogin.ThirdPlatformType;
import yzmy.hhyb.aogbq.R;

/** U3: third-party login and phone binding, with this test's own sign-in proxy. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginFragmentTest {

    /** A WeChat sign-in that always names the same WeChat user, then asks the app server. */
    private static class StandInWechatLogin implements IThirdLoginProxy {
        /**
         * Nothing to set up, since no SDK is involved.
         */
        @Override
        public void init() {
        }

        @Override
        public boolean supportThirdLogin() {
            return true;
        }

        @Override
        public void login(Activity activity, ThirdPlatformType type, ILoginCallback callback) {
            // Sends the fixed WeChat uid and nickname to the app server. A null answer is reported
            // as a failure, and any other answer passes on the server's needBindPhone flag with
            // the identity map.
            UserModule.userApi().loginByThird(null, "wx-user-1", "wx nick", null, type, (code, msg, ret) -> {
                if (ret == null) {
                    callback.onFailure(code, msg);
                    return;
                }
                Map<String, Object> info = new HashMap<>();
                info.put(uid, "wx-user-1");
                info.put(nickName, "wx nick");
                info.put(thirdPlatformType, type);
                callback.onSuccess(ret.needBindPhone, info);
            });
        }
    }

    @After
    public void tearDown() {
        uninstall();
        // Restores the default third-login proxy so other tests do not sign in through this one.
        ThirdLoginProxy.getInstance().setProxy(new DefThirdLoginProxyImpl());
    }

    private static LoginActivity open() {
        // The proxy is set before the activity is built, so the login screen gets this proxy.
        ThirdLoginProxy.getInstance().setProxy(new StandInWechatLogin());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(LoginActivity activity) {
        // Pending fragment transactions are committed first, so the lookup returns the fragment
        // now on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static void assertOnScreen(Fragment fragment) {
        // Checks both the hidden flag and the view's own visibility.
        assertFalse(fragment.isHidden());
        assertEquals(View.VISIBLE, fragment.requireView().getVisibility());
    }

    @Test
    public void wechatLoginBindsAPhoneOnceThenSignsStraightIn() throws Exception {
        AppServerStandIn server = server();
        install();
        LoginActivity activity = open();
        ThirdLoginFragment third = (ThirdLoginFragment) shown(activity);
        third.mDataBinding.wechatLoginButton.performClick();
        // Without the ticked agreement, the click only toasts.
        assertEquals(str(R.string.usu_agree_privacy_first), lastToast());

        third.mDataBinding.agreeCheckBox.setChecked(true);
        third.mDataBinding.wechatLoginButton.performClick();
        // A new WeChat user has no phone, so the server asks for binding and BindPhoneFragment
        // replaces the third-login page.
        StandInTestSupport.idleUntil(() -> shown(activity) instanceof BindPhoneFragment);
        BindPhoneFragment bind = (BindPhoneFragment) shown(activity);
        assertOnScreen(bind);
        String phone = "13900000301";
        type(bind.mDataBinding.phoneInput, phone);
        bind.mDataBinding.getCodeButton.performClick();
        StandInTestSupport.idleUntil(() -> server.lastCode(phone) != null);
        type(bind.mDataBinding.codeInput, server.lastCode(phone));
        bind.mDataBinding.bindButton.performClick();
        StandInTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(phone, UserModule.userManager().getUser().phone);
        // The nickname comes from the WeChat sign-in, not from the phone.
        assertEquals("wx nick", UserModule.userManager().getUser().nickname);

        // After logout, the same WeChat uid already has a phone bound, so the second sign-in
        // finishes without the bind page.
        UserModule.userApi().logout();
        LoginActivity again = open();
        ThirdLoginFragment third2 = (ThirdLoginFragment) shown(again);
        third2.mDataBinding.agreeCheckBox.setChecked(true);
        third2.mDataBinding.wechatLoginButton.performClick();
        StandInTestSupport.idleUntil(again::isFinishing);
        assertEquals(phone, UserModule.userManager().getUser().phone);
    }

    @Test
    public void phoneLoginButtonOpensPhoneLogin() throws Exception {
        server();
        install();
        LoginActivity activity = open();
        ((ThirdLoginFragment) shown(activity)).mDataBinding.phoneLoginButton.performClick();
        // The phone-login button swaps in PhoneLoginFragment in the same container.
        assertTrue(shown(activity) instanceof PhoneLoginFragment);
        assertOnScreen(shown(activity));

        // Back returns to the third-login page instead of finishing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(activity) instanceof ThirdLoginFragment);
        assertOnScreen(shown(activity));
        assertFalse(activity.isFinishing());
    }
}
