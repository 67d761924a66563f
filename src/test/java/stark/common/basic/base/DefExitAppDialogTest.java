/*
 * Shows the exit dialog on a real activity built by Robolectric and checks that clicking the
 * btnPlay view in its data-bound content hides it again. The check relies on show() being followed
 * by a looper drain before isShowing is read.
 */
package stark.common.basic.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// F13: the exit dialog's stay button closes it (its exit button ends the process, so it is not pressed here).
@RunWith(RobolectricTestRunner.class)
public class DefExitAppDialogTest {

    @Test
    public void stayClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefExitAppDialog dialog = new DefExitAppDialog(activity);
        dialog.show();
        // Runs pending main-thread work so the show request has taken effect before the first
        // assertion.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        dialog.mContentDataBinding.btnPlay.performClick();
        assertFalse(dialog.isShowing());
    }
}
