package com.valtaza.usersysui.lib.usercenter;

import static com.valtaza.usersysui.lib.UsuTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.usersys.lib.StandInTestSupport;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.CropImgActivity;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenterBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import appserver.AppServerStandIn;
import yzmy.hhyb.aogbq.R;

/** U4: the user centre. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    private static UserCenterActivity open() {
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        // Idled so the first fragment is in the container before tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static UserCenterFragment fragment(UserCenterActivity activity) {
        return (UserCenterFragment) shown(activity);
    }

    private static Fragment shown(UserCenterActivity activity) {
        // Idled so that a fragment swap caused by a click has been committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @After
    public void tearDown() {
        uninstall();
    }

    @Test
    public void showsTheUserEditsNicknameShowsContactAndLogsOutAfterConfirm() throws Exception {
        AppServerStandIn server = server();
        install();
        // The server then answers the contact request with these values, which the dialog must
        // show.
        server.setCsContact("10001", "cs-wechat", "4000000000", "cs@example.com");
        User user = signIn(server, "13900000401");
        FragmentUsuUserCenterBinding b = fragment(open()).mDataBinding;
        assertNotNull(b.headImage.getDrawable());
        assertEquals(String.valueOf(user.getId()), b.userIdText.getText().toString());
        // The middle four digits are masked: 13900000401 is shown as 139****0401.
        assertEquals("139****0401", b.phoneText.getText().toString());
        assertEquals(str(R.string.usu_not_opened), b.vipInfoText.getText().toString());

        b.nickNameItem.performClick();
        UserCenterModifyNickDialog nick = (UserCenterModifyNickDialog) ShadowDialog.getLatestDialog();
        // Text of only spaces counts as empty and is refused with a toast.
        nick.mDataBinding.inputField.setText("  ");
        nick.mDataBinding.confirmButton.performClick();
        assertEquals(str(R.string.please_input_value), lastToast());
        nick.mDataBinding.inputField.setText("Neo");
        nick.mDataBinding.confirmButton.performClick();
        // The label changes only after the server's answer arrives, so the test waits for it.
        StandInTestSupport.idleUntil(() -> "Neo".contentEquals(b.nickNameText.getText()));
        assertEquals("Neo", UserModule.userManager().getUser().nickname);

        b.contactUsItem.performClick();
        // The contact dialog fills in after the server answers, so the test waits for the email to
        // appear.
        StandInTestSupport.idleUntil(() -> lastDialogText().contains("cs@example.com"));
        assertTrue(lastDialogText().contains("10001"));
        // The WeChat line is the label string followed directly by the id.
        assertTrue(lastDialogText().contains(str(R.string.usu_wechat) + "cs-wechat"));

        b.logoutButton.performClick();
        // The first click only asks for confirmation; the user stays signed in until OK.
        assertTrue(lastDialogText().contains(str(R.string.usu_sure_logout)));
        assertTrue(UserModule.userManager().isLogin());
        // Clicks the visible view whose text is the platform's OK string.
        dialogView(RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        assertFalse(UserModule.userManager().isLogin());
        assertEquals(str(R.string.usu_not_login), b.nickNameText.getText().toString());
        assertEquals(View.VISIBLE, b.loginButton.getVisibility());
        // After logout the login button shows and the logout area is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, b.logoutContainer.getVisibility());
    }

    @Test
    public void pickedPictureIsCroppedAndUploadedAsTheHead() throws Exception {
        AppServerStandIn server = server();
        install();
        signIn(server, "13900000402");
        UserCenterActivity activity = open();
        fragment(activity).mDataBinding.headImage.performClick();
        ((UserSelPicDialog) ShadowDialog.getLatestDialog()).mDataBinding.selPicButton.performClick();
        // Choosing a picture starts a pick from the external images collection for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A real 64 by 48 PNG on disk gives the crop screen an image to decode.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Handing back the picked file's Uri makes the fragment start the crop screen for a
        // result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric does not launch the crop activity by itself, so the test builds it from the
        // intent the fragment sent.
        CropImgActivity cropper = Robolectric.buildActivity(CropImgActivity.class, crop).setup().get();
        // The picture loads asynchronously, so confirm waits until the crop view has a drawable.
        StandInTestSupport.idleUntil(() -> cropper.mDataBinding.clipImage.getDrawable() != null);
        cropper.mDataBinding.confirmButton.performClick();
        StandInTestSupport.idleUntil(cropper::isFinishing);
        // The cropped bitmap is left in the static CropImgActivity.sRetBmp.
        assertNotNull(CropImgActivity.sRetBmp);

        // The crop result carries no data intent.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        StandInTestSupport.idleUntil(() -> str(R.string.usu_update_success).equals(lastToast()));
        String head = UserModule.userManager().getUser().head_url;
        // The uploaded head's URL holds "app/head/" followed by the user's uid and an underscore.
        assertTrue(head, head.contains("app/head/" + UserModule.userApi().getUid() + "_"));
        HttpURLConnection c = (HttpURLConnection) new URL(head).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void modifiedPhoneIsShownBackInTheUserCentre() throws Exception {
        AppServerStandIn server = server();
        install();
        signIn(server, "13900000403");
        UserCenterActivity activity = open();
        fragment(activity).mDataBinding.phoneItem.performClick();
        // The phone item swaps ModifyPhoneFragment into the same container.
        ModifyPhoneFragment modify = (ModifyPhoneFragment) shown(activity);
        String phone = "13900000404";
        type(modify.mDataBinding.phoneInput, phone);
        modify.mDataBinding.getCodeButton.performClick();
        StandInTestSupport.idleUntil(() -> server.lastCode(phone) != null);
        type(modify.mDataBinding.codeInput, server.lastCode(phone));
        modify.mDataBinding.confirmButton.performClick();
        // Waits until the centre is back on screen with the new phone, masked as 139****0404.
        StandInTestSupport.idleUntil(() -> shown(activity) instanceof UserCenterFragment
                && "139****0404".contentEquals(fragment(activity).mDataBinding.phoneText.getText()));
        assertEquals(phone, UserModule.userManager().getUser().phone);
    }

    @Test
    public void aLoginJumpFromAScreenThatIsGoneStartsNothing() {
        // The fragment was never attached to an activity, so goLogin must start nothing.
        new UserCenterFragment().goLogin();
        assertNull(nextStarted());
    }

    @Test
    public void aHiddenLoadingDialogIsClosedWhenTheNextOneShows() throws Exception {
        install();
        UserCenterFragment f = fragment(open());
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // Counts the windows open before either dialog.
        int before = windows.getViews().size();
        f.showDialog("a");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is hidden and 20 ms pass before the next one is shown.
        f.hideDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        f.showDialog("b");
        shadowOf(Looper.getMainLooper()).idle();
        // One window more than before means the first dialog's window was closed before the second
        // opened.
        assertEquals(before + 1, windows.getViews().size());
    }
}
