/*
 * Checks that the settings switch and the last more-info row read and write one stored
 * personal-recommend state, and that the terms row opens the web page on DEF_TERMS. The state
 * starts on, is turned off from settings, and is seen off in more-info. It is turned back on
 * there, and a freshly built settings screen then shows it on.
 */
package flc.ast;

import com.valtaza.usersysui.lib.UsuTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.more.MoreUiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.base.BaseWebviewActivity;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
// A tall screen shows every more-info row.
@Config(qualifiers = "h1000dp")
public class SettingActivityTest {

    @Test
    public void switchStateIsOneStoreForSettingsAndMoreInfo() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The switch starts on, shown as selected.
        assertTrue(setting.mDataBinding.switchButton.isSelected());

        // click, rather than performClick, gets past the double-tap guard.
        UsuTestSupport.click(setting.mDataBinding.switchButton);
        assertFalse(setting.mDataBinding.switchButton.isSelected());
        assertFalse(MoreUiUtil.isPersonalRecommendOpened());

        // The more-info switch row (the last one) shows the same state, and its toggle is seen back.
        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View row = more.mDataBinding.rvItems.getChildAt(more.mDataBinding.rvItems.getChildCount() - 1);
        View rowSwitch = row.findViewById(R.id.iv_right);
        // The more-info row shows the state through isEnabled, not isSelected.
        assertFalse(rowSwitch.isEnabled());
        row.performClick();
        assertTrue(rowSwitch.isEnabled());
        // A new settings screen reads the stored value, so it reflects the toggle made in
        // more-info.
        assertTrue(Robolectric.buildActivity(SettingActivity.class).setup().get()
                .mDataBinding.switchButton.isSelected());

        UsuTestSupport.click(setting.mDataBinding.useDealLayout);
        assertEquals(BaseWebviewActivity.DEF_TERMS, shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
    }
}
