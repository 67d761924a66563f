/*
 * Tests sending a clip from the voice pack screen: a row's send dialog, the tips dialog with its
 * don't-show-again choice, and the delayed playback of the clip once the target app's package is
 * found. Each test opens the pack screen through static title and icon fields set before it is
 * built. With delayPlayTime at 3, the clip starts about 3 s after the confirm.
 */
package flc.ast.dialog;

import static flc.ast.ListsTestSupport.asset;
import static flc.ast.ListsTestSupport.idle;
import static flc.ast.ListsTestSupport.playingAsset;
import static flc.ast.ListsTestSupport.tapDialog;
import static flc.ast.ListsTestSupport.tapRow;
import static flc.ast.ListsTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import flc.ast.ListsTestSupport;
import flc.ast.activity.PackageDetailActivity;
import flc.ast.adapter.VoiceListAdapter;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
// The app class (flc.ast.App) is not in this branch yet.
public class SendToAppTest {
    /**
     * Kept so a test can uninstall the target package again.
     */
    private ShadowPackageManager pm;

    @Before
    public void setUp() throws Exception {
        ListsTestSupport.setUp();
        // What HomeActivity stores on launch.
        SPUtils.getInstance().put("delayPlayTime", 3);
        pm = ListsTestSupport.install("com.tencent.mm");
    }

    private static RecyclerView openFunny() {
        // Static fields the screen reads when built, so they must be set before buildActivity.
        PackageDetailActivity.sVoicePackTitle = "Funny";
        PackageDetailActivity.sVoiceIcon = R.drawable.aapdd;
        return Robolectric.buildActivity(PackageDetailActivity.class).setup().get().mDataBinding.listView;
    }

    /**
     * The clip's asset path, compared below with the asset that is playing.
     */
    private static String path(RecyclerView rv, int row) {
        return ((VoiceListAdapter) rv.getAdapter()).getItem(row).getVoicePath();
    }

    @Test
    public void tipsOnceThenTheTappedClipPlaysAfterTheDelay() throws Exception {
        RecyclerView rv = openFunny();
        tapRow(rv, 1, 0);
        tapDialog(R.id.ivWechat);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        // Ticks the don't-show-again box, which is remembered for the next screen.
        tapDialog(R.id.tvTipsAgreement);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvTipsAgreement).isSelected());
        tapDialog(R.id.ivTipsConfirm);
        // 2500 ms is under the 3 s delay, so nothing plays yet; the next 600 ms, 3100 ms in all,
        // passes it.
        idle(2500);
        assertNull(playingAsset());
        idle(600);
        assertEquals(asset(path(rv, 1)), playingAsset());
        idle(1000);

        // "Don't show again" is kept: a new screen sends at once.
        rv = openFunny();
        tapRow(rv, 0, 0);
        tapDialog(R.id.ivWechat);
        // The tips dialog is skipped the second time, because the box was ticked.
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        // 3100 ms is just past the 3000 ms delay.
        idle(3100);
        assertEquals(asset(path(rv, 0)), playingAsset());
    }

    @Test
    public void anAppThatIsNotInstalledIsReported() throws Exception {
        RecyclerView rv = openFunny();
        tapRow(rv, 1, 0);
        // The second target's package was never installed, so a toast with its label appears and
        // the countdown never plays anything.
        tapDialog(R.id.ivQQ);
        tapDialog(R.id.ivTipsConfirm);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lists_app_not_installed, "QQ"), toast());
        idle(4000);
        assertNull(playingAsset());

        // With its package removed, the first target fails the same way; only the shared suffix of
        // the toast is checked, not the label.
        pm.removePackage("com.tencent.mm");
        ShadowToast.reset();
        tapRow(rv, 1, 0);
        tapDialog(R.id.ivWechat);
        tapDialog(R.id.ivTipsConfirm);
        assertTrue(toast().endsWith(RuntimeEnvironment.getApplication().getString(R.string.lists_app_not_installed, "")));
        // 4000 ms is well past the delay, and still nothing plays.
        idle(4000);
        assertNull(playingAsset());
    }
}
