/*
 * Drives StkPermissionHelper through Robolectric. A request starts UtilsTransActivity; the test
 * builds it from the started intent, and it then shows a GeneralEvtDialog carrying the explanation
 * text. The tests click the dialog buttons and answer the permission request by hand. They then
 * check the outcomes recorded in reports and that the transparent activity finishes. One case
 * allows all-files access beforehand through app ops, and the last case uses the form that offers
 * the settings on an ordinary activity.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.base.GeneralEvtDialog;

// F6: a runtime permission asked with its explain dialog (apply then the system grant, refuse,
// all-files access already given), and the older form that offers the settings after a denial.
@RunWith(RobolectricTestRunner.class)
public class StkPermissionHelperTest {
    /**
     * Callback outcomes in arrival order; JUnit creates a new test instance per test, so each test
     * starts with an empty list.
     */
    private final List<String> reports = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    /**
     * The helper only starts an intent. This method builds the activity from that intent and
     * drains the looper so the explain dialog is up before returning.
     */
    private ActivityController<UtilsTransActivity> request(StkPermissionHelper helper) {
        helper.reqPermissionDesc("to record your voice").callback(new StkPermissionHelper.ACallback() {
            @Override public void onGranted() { reports.add("granted"); }
            @Override public void onDenied(boolean hasNoTip) { reports.add("denied"); }
        }).request();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<UtilsTransActivity> trans = Robolectric.buildActivity(UtilsTransActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return trans;
    }

    @Test
    public void applyThenGrantReportsGranted() {
        UtilsTransActivity trans = request(StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)).get();
        GeneralEvtDialog dialog = (GeneralEvtDialog) ShadowDialog.getLatestDialog();
        assertEquals("to record your voice", dialog.mContentDataBinding.tvContent.getText().toString());

        // Only after tvRight is clicked is the system permission request recorded.
        dialog.mContentDataBinding.tvRight.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(trans).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        // Grants in the shadow as well as reporting GRANTED in the result, so a later check of the
        // permission state agrees with the result.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        trans.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        assertEquals(Arrays.asList("granted"), reports);
        // The grant leaves the dialog closed and the transparent activity finishing.
        assertFalse(dialog.isShowing());
        assertTrue(trans.isFinishing());
    }

    @Test
    public void refuseReportsDenied() {
        UtilsTransActivity trans = request(StkPermissionHelper.permission(Manifest.permission.CAMERA)).get();
        ((GeneralEvtDialog) ShadowDialog.getLatestDialog()).mContentDataBinding.tvLeft.performClick();

        // Refusing reports denied once and finishes the transparent activity.
        assertEquals(Arrays.asList("denied"), reports);
        assertTrue(trans.isFinishing());
    }

    @Test
    public void manageStorageAlreadyGivenReportsGrantedOnce() {
        // Declared as a caller's manifest would; all-files access given through app ops.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Copies the declared permissions so MANAGE_EXTERNAL_STORAGE can be appended to the
        // package's own list.
        List<String> declared = new ArrayList<>(Arrays.asList(info.requestedPermissions));
        declared.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        info.requestedPermissions = declared.toArray(new String[0]);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        ShadowEnvironment.addExternalDir("sdcard");
        ActivityController<UtilsTransActivity> trans = request(StkPermissionHelper.reqManageExternalStoragePermission());
        // Access is already allowed, so the transparent activity finishes straight away.
        assertTrue(trans.get().isFinishing());
        // Runs the rest of the activity lifecycle and drains the looper. Only then must granted
        // appear, exactly once.
        trans.pause().stop().destroy();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("granted"), reports);
    }

    @Test
    public void deniedWithDialogOffersTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StkPermissionHelper.reqRecordAudioDeniedWithDialog(activity, () -> reports.add("granted"));
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(trans).getLastRequestedPermission();
        // Answering DENIED leads to the tip popup offering the settings.
        trans.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});

        // The ConfirmPopupView is the first child of the dialog's content view.
        ConfirmPopupView tip = (ConfirmPopupView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("The microphone permission is needed for Voice Changer to work. Please grant it in Settings.", tip.content);
        // Confirming starts the app-details settings page from the calling activity, and the
        // granted callback is not called in this flow.
        tip.tv_confirm.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(reports.isEmpty());
    }
}
