/*
 * Exercises the voice tab's floating-record switch and its confirm button. Before each test, a
 * user with a fixed number is signed in on the support server and the user system is installed, so
 * clicks see a signed-in account unless a test logs out. The dialogs are XPopup ConfirmPopupViews
 * shown in Robolectric dialogs. confirm() idles the main looper, finds the popup in the latest
 * dialog's view tree, clicks its confirm text and idles again. The switch's selected state and the
 * hasSuspensionOpenOrClose preference are checked together, so the view and the stored flag must
 * agree.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;

import flc.ast.activity.RecordingAudioActivity;
import flc.ast.service.RecordService;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.UsuTestSupport;
import com.valtaza.usersysui.lib.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import yzmy.hhyb.aogbq.R;

/**
 * V5 and the V3 entry: the switch and the confirm button go through the pay gate as App installs
 * it, for a user signed in on the stand-in app server; a signed-out user starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceFragmentTest {
    /**
     * Robolectric builds a fresh application for each test, so services and activities started in
     * one test are not seen by the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private VoiceFragment fragment;
    private View voiceSwitch;

    @Before
    public void showTab() throws Exception {
        // Sign-in and install run before the fragment exists, so its first view already sees the
        // signed-in account.
        UsuTestSupport.signIn(UsuTestSupport.server(), "13800000042");
        UsuTestSupport.install();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new VoiceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Kept because most tests only press it; its isSelected() is read as whether floating
        // recording is on.
        voiceSwitch = fragment.getView().findViewById(R.id.ivSoundRecordSwitch);
    }

    @After
    public void tearDown() {
        UsuTestSupport.uninstall();
    }

    @Test
    public void signedOutUserStartsNothing() throws Exception {
        // Logging out after the tab is shown means the account is checked at click time, not when
        // the view was built.
        UserModule.userApi().logout();
        UsuTestSupport.click(voiceSwitch);
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog, no service and a switch left off: the only effect of the click is the login
        // screen queued on the host activity.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(LoginActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(voiceSwitch.isSelected());
    }

    @Test
    public void switchWithOverlayPermissionStartsTheServiceAndOffStopsIt() throws Exception {
        // With overlay permission granted, one confirm passes the notice and the service starts
        // straight away.
        ShadowSettings.setCanDrawOverlays(true);
        UsuTestSupport.click(voiceSwitch);
        confirm();
        assertEquals(RecordService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(voiceSwitch.isSelected() && SPUtils.getInstance().getBoolean("hasSuspensionOpenOrClose"));

        // The second click takes the off path with no dialog, stopping the service and clearing
        // the stored flag.
        UsuTestSupport.click(voiceSwitch);
        assertEquals(RecordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(voiceSwitch.isSelected() || SPUtils.getInstance().getBoolean("hasSuspensionOpenOrClose"));
    }

    @Test
    public void switchWithoutOverlayPermissionAsksForIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        UsuTestSupport.click(voiceSwitch);
        confirm(); // the notice
        // Without the permission a second dialog explains the overlay, and confirming it starts
        // utilcode's request screen from the application rather than from the fragment's activity.
        confirm(); // the overlay explanation
        Intent request = shadowOf(app).getNextStartedActivity(); // utilcode's request screen
        assertEquals("com.blankj.utilcode.util.UtilsTransActivity", request.getComponent().getClassName());
        // Nothing starts while the permission is pending, and the switch stays off.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(voiceSwitch.isSelected());
    }

    @Test
    public void confirmOpensTheRecorderWithTheMicrophone() throws Exception {
        // RECORD_AUDIO is granted up front, so after one confirm the recorder screen is the next
        // activity started.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UsuTestSupport.click(fragment.getView().findViewById(R.id.ivSoundRecordConfirm));
        confirm();
        assertEquals(RecordingAudioActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView()).tv_confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree; it returns the first ConfirmPopupView it meets, or null
     * when the subtree has none.
     */
    private static ConfirmPopupView find(View v) {
        if (v instanceof ConfirmPopupView) return (ConfirmPopupView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ConfirmPopupView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
