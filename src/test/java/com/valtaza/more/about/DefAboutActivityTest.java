/*
 * Robolectric test of DefAboutActivity with the personal-info URL and the register fields of
 * AppCommonInfoConfig set. It checks the logo and version, that list rows open their web pages,
 * and that the register line carries a link to the check URL.
 */
package com.valtaza.more.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.valtaza.usersysui.lib.UsuTestSupport;
import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class DefAboutActivityTest {

    @After
    public void tearDown() {
        // These config fields are static and outlive the test, so they are nulled after each run
        // to keep them from other tests.
        AppCommonInfoConfig.sPersonalInfoUrl = null;
        AppCommonInfoConfig.sAppRegisterNumber = null;
        AppCommonInfoConfig.sAppRegisterCheckUrl = null;
    }

    @Test
    public void showsIconVersionLinksAndRegisterLine() throws Exception {
        // The third row of the list opens this URL, as the assertions below show.
        AppCommonInfoConfig.sPersonalInfoUrl = "http://localhost/personal.html";
        AppCommonInfoConfig.sAppRegisterNumber = "A-1";
        AppCommonInfoConfig.sAppRegisterCheckUrl = "http://localhost/check";
        DefAboutActivity activity = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        // Idling lets the list lay out before its rows are counted.
        ShadowLooper.idleMainLooper();

        assertNotNull(activity.mDataBinding.ivAppLogo.getDrawable());
        // Only containment is checked, so any text around the version name passes.
        assertTrue(activity.mDataBinding.tvAppVer.getText().toString().contains(AppUtils.getAppVersionName()));
        RecyclerView rv = activity.mDataBinding.rvContainer;
        assertEquals(3, rv.getChildCount());
        // Row 2 opens the personal-info URL and row 0 the default privacy page.
        rv.getChildAt(2).performClick();
        assertEquals("http://localhost/personal.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        rv.getChildAt(0).performClick();
        assertEquals(BaseWebviewActivity.DEF_PRIVACY, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // The register line links to the register check page in the system browser.
        CharSequence line = activity.mDataBinding.tvAppRegisterInfo.getText();
        // With a register number set, the line is visible and contains the number.
        assertEquals(View.VISIBLE, activity.mDataBinding.tvAppRegisterInfo.getVisibility());
        assertTrue(line.toString().contains("A-1"));
        // The text must be a Spanned with at least one ClickableSpan. The first span is clicked
        // directly with the TextView, as a tap would do.
        ClickableSpan[] spans = ((Spanned) line).getSpans(0, line.length(), ClickableSpan.class);
        spans[0].onClick(activity.mDataBinding.tvAppRegisterInfo);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The data must be exactly the configured check URL.
        assertEquals("http://localhost/check", browser.getDataString());
    }
}
