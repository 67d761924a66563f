/*
 * Robolectric test of CommonMoreInfoActivity. start launches it from an application context with
 * FLAG_ACTIVITY_NEW_TASK. Each row of its list then opens its target: the privacy, terms and
 * feedback web pages, a market review (with a toast when it cannot be taken), a share chooser, and
 * DefAboutActivity.
 */
package com.valtaza.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.more.about.DefAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.valtaza.usersysui.lib.UsuTestSupport;
import stark.common.basic.base.BaseWebviewActivity;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
// A tall screen shows every row.
@Config(qualifiers = "h1000dp")
public class CommonMoreInfoActivityTest {

    @Test
    public void startOpensTheListAndEachRowActs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonMoreInfoActivity.start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonMoreInfoActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        CommonMoreInfoActivity activity = Robolectric.buildActivity(CommonMoreInfoActivity.class, started).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows before they are counted.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = activity.mDataBinding.rvItems;
        // Seven rows are laid out. The clicks below reach the first six by position, so reordering
        // the rows changes which assertion each click meets.
        assertEquals(7, rv.getChildCount());

        rv.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        // Web pages get url and title extras, read here from the next started intent.
        assertEquals(BaseWebviewActivity.DEF_PRIVACY, web.getStringExtra("url"));
        assertEquals(activity.getString(R.string.more_privacy), web.getStringExtra("title"));
        rv.getChildAt(1).performClick();
        assertEquals(BaseWebviewActivity.DEF_TERMS, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        rv.getChildAt(2).performClick();
        assertEquals(BaseWebviewActivity.getFeedbackUrl(activity),
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // No market app can take the review intent.
        shadowOf(app).checkActivities(true);
        // With activity checks on, Robolectric fails a start that no activity can resolve, and the
        // row answers with the toast asserted below.
        rv.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        // Checks are switched back off so that later starts are recorded without resolution.
        shadowOf(app).checkActivities(false);
        // The toast text is read from the message view in the toast's layout.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.more_no_installed_market), toast.getText().toString());

        rv.getChildAt(4).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the share intent; the share text contains the
        // app name.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));

        rv.getChildAt(5).performClick();
        // The about row opens DefAboutActivity by explicit component.
        assertEquals(DefAboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
