/*
 * Shows the terms dialog through AgreementDialogUtil with a config whose cbReadText is set, and
 * checks that the cbRead box in the latest dialog displays that text. The listener is empty
 * because agreeing is not exercised.
 */
package stark.common.basic.agreement;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yzmy.hhyb.aogbq.R;

// The terms dialog takes the read box's text from its config.
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    @Test
    public void readBoxShowsTheConfiguredText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgreementDialogUtil.show(activity, 0, new AgreementConfig().cbReadText("Read and agreed"), new AgreementListener() {
            @Override
            public void onAgree(@NonNull Context context) {
            }
        });
        CheckBox box = ShadowDialog.getLatestDialog().findViewById(R.id.cbRead);
        assertEquals("Read and agreed", box.getText().toString());
    }
}
