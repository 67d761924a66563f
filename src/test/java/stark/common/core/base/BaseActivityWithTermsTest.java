/*
 * Launches a minimal BaseActivityWithTerms subclass under Robolectric. It checks the first-launch
 * flag before and after a click on the terms dialog's positive button.
 */
package stark.common.core.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.valtaza.usersysui.lib.databinding.ActivityUsuBaseTypeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.utils.AppUtil;
import yzmy.hhyb.aogbq.R;

// The built-in terms dialog shows on first launch until the user agrees.
@RunWith(RobolectricTestRunner.class)
public class BaseActivityWithTermsTest {

    /**
     * Robolectric creates activities by reflection, so this is a public static nested class. The
     * two init hooks are left empty because only the terms dialog is under test.
     */
    public static class TermsActivity extends BaseActivityWithTerms<ActivityUsuBaseTypeBinding> {
        @Override
        public int onCreate() {
            return R.layout.activity_usu_base_type;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }
    }

    @Test
    public void agreeingEndsTheFirstLaunch() {
        // setup() drives the activity through create, start and resume, so the dialog has been
        // shown by the time it returns.
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertTrue(AppUtil.isAppFirstLaunch(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's click may post its work, so the main looper is drained before the
        // first-launch flag is read again.
        ShadowLooper.idleMainLooper();
        assertFalse(AppUtil.isAppFirstLaunch(activity));
    }
}
