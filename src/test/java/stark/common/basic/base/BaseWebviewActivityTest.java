package stark.common.basic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseWebviewActivityTest {

    @Test
    public void opensAssetPagesAnyUrlAndTheSystemBrowser() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BaseWebviewActivity.openAssetPrivacy(caller);
        assertAssetPage(caller, BaseWebviewActivity.DEF_PRIVACY);
        BaseWebviewActivity.openAssetTerms(caller);
        assertAssetPage(caller, BaseWebviewActivity.DEF_TERMS);
        BaseWebviewActivity.openFeedback(caller);
        assertAssetPage(caller, BaseWebviewActivity.getFeedbackUrl(caller));
        BaseWebviewActivity.openBuyKnown(caller);
        assertAssetPage(caller, BaseWebviewActivity.DEF_BUY_KNOWN);

        BaseWebviewActivity.open(caller, "http://localhost/page.html");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
        assertEquals("http://localhost/page.html", shadowOf(web.mWebView).getLastLoadedUrl());
        web.mDataBinding.ivWebBack.performClick();
        // With no history loaded, back finishes the activity.
        assertTrue(web.isFinishing());

        BaseWebviewActivity.openWithSysBrowser(caller, "http://localhost/page.html");
        Intent browser = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost/page.html", browser.getDataString());
    }

    /**
     * Reads the next queued intent, so each call must follow exactly one opener.
     */
    private static void assertAssetPage(Activity caller, String page) throws Exception {
        String prefix = "file:///android_asset/";
        assertEquals(page, shadowOf(caller).getNextStartedActivity().getStringExtra("url"));
        assertTrue(page.startsWith(prefix));
        // The prefix is stripped and the rest opened through AssetManager, which throws if the
        // file is missing and fails the test.
        caller.getAssets().open(page.substring(prefix.length())).close();
    }
}
