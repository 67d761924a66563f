package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void tearDown() {
        UsuTestSupport.uninstall();
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        UsuTestSupport.server();
        UsuTestSupport.install();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The user system App installs is on: the user-centre entry shows.
        assertEquals(View.VISIBLE, fragment.mDataBinding.tvName.getVisibility());
        UsuTestSupport.click(fragment.mDataBinding.llLoginTop);
        assertEquals(UserCenterActivity.class.getName(), next(host).getComponent().getClassName());

        UsuTestSupport.click(fragment.mDataBinding.ivAbout);
        assertEquals(DefAboutActivity.class.getName(), next(host).getComponent().getClassName());
        UsuTestSupport.click(fragment.mDataBinding.ivSetting);
        assertEquals(SettingActivity.class.getName(), next(host).getComponent().getClassName());
        UsuTestSupport.click(fragment.mDataBinding.ivPolicy);
        assertEquals(BaseWebviewActivity.DEF_PRIVACY, next(host).getStringExtra("url"));
        assertEquals(View.VISIBLE, fragment.mDataBinding.ivFeedback.getVisibility());
        UsuTestSupport.click(fragment.mDataBinding.ivFeedback);
        assertEquals(BaseWebviewActivity.getFeedbackUrl(host), next(host).getStringExtra("url"));
    }

    private static Intent next(FragmentActivity host) {
        return shadowOf(host).getNextStartedActivity();
    }
}
