/*
 * Drives the profile tab inside a bare FragmentActivity under Robolectric, taps each entry and
 * reads the intent each tap queues through next() to check which screen it opens and with which
 * url extra. The user system is installed and its server started before the fragment is added.
 * tearDown uninstalls it and restores the personal-recommend flag, so other tests start from the
 * same state. The second half turns that flag off and shows that a newly built fragment has no
 * feedback item in its view tree.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.about.DefAboutActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.valtaza.usersysui.lib.UsuTestSupport;
import com.valtaza.usersysui.lib.usercenter.UserCenterActivity;
import flc.ast.SettingActivity;
import stark.common.basic.base.BaseWebviewActivity;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void tearDown() {
        // Undoes install() from the test, and runs even after a failed assertion, so the next test
        // class does not inherit the user system.
        UsuTestSupport.uninstall();
        // The test sets this flag to false; putting back true restores the state in which the
        // first half expects the feedback entry to show.
        MorePrefUtil.setPersonalRecommendShowOrNot(true);
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        // Both calls run before the fragment is built, so its first layout already sees the user
        // system; the tvName check below relies on that.
        UsuTestSupport.server();
        UsuTestSupport.install();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment at once, so mDataBinding is filled when the assertions
        // run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The user system App installs is on: the user-centre entry shows.
        assertEquals(View.VISIBLE, fragment.mDataBinding.tvName.getVisibility());
        // Each click below is followed by exactly one next(host), so the intents are consumed in
        // the order they were queued.
        UsuTestSupport.click(fragment.mDataBinding.llLoginTop);
        assertEquals(UserCenterActivity.class.getName(), next(host).getComponent().getClassName());

        UsuTestSupport.click(fragment.mDataBinding.ivAbout);
        assertEquals(DefAboutActivity.class.getName(), next(host).getComponent().getClassName());
        UsuTestSupport.click(fragment.mDataBinding.ivSetting);
        assertEquals(SettingActivity.class.getName(), next(host).getComponent().getClassName());
        UsuTestSupport.click(fragment.mDataBinding.ivPolicy);
        // Privacy and feedback open the same web screen, so only the url extra tells them apart.
        assertEquals(BaseWebviewActivity.DEF_PRIVACY, next(host).getStringExtra("url"));
        assertEquals(View.VISIBLE, fragment.mDataBinding.ivFeedback.getVisibility());
        UsuTestSupport.click(fragment.mDataBinding.ivFeedback);
        assertEquals(BaseWebviewActivity.getFeedbackUrl(host), next(host).getStringExtra("url"));

        // With feedback hidden by the app config, its whole item leaves the screen.
        MorePrefUtil.setPersonalRecommendShowOrNot(false);
        MineFragment hidden = new MineFragment();
        // A new fragment is swapped in so the flag is read again when its view is built; the old
        // instance was laid out while the flag was still true.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, hidden).commitNow();
        // Collects every view whose text includes the feedback label; an empty list means the
        // whole item is gone, not just its icon.
        ArrayList<View> labels = new ArrayList<>();
        hidden.requireView().findViewsWithText(labels, host.getString(R.string.ast_feedback), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, labels.size()); // only views on screen are searched
    }

    private static Intent next(FragmentActivity host) {
        // Removes and returns the oldest started-activity intent that has not yet been read.
        return shadowOf(host).getNextStartedActivity();
    }
}
