package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import appconfig.AppConfigStandIn;
import appserver.AppServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.R;

/**
 * The start command (see README): starts the stand-in servers, points the app at them, launches
 * SplashActivity as Android would, agrees to the terms as a user would, and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServerStandIn server = AppServerStandIn.start();
        // ad_type 1, unlike the 2 that LaunchTest serves.
        new AppConfigStandIn(server.httpServer()).setConfig("yzmy.hhyb.aogbq", "{\"ad_type\":1,\"ad1\":1}");
        System.setProperty("server.url", server.url());

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        Dialog terms = ShadowDialog.getLatestDialog();
        // The dialog is absent when first launch is already past. Only a showing dialog is printed
        // and agreed.
        if (terms != null && terms.isShowing()) {
            print(terms.getClass().getSimpleName(), terms.getWindow().getDecorView());
            ((CheckBox) terms.findViewById(R.id.cbRead)).setChecked(true);
            terms.findViewById(R.id.viewAgree).performClick();
        }
        // 500 rounds of 10 ms sleep plus looper time. Each started intent becomes the new current
        // screen, so the walk follows one chain of starts.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The intent itself is passed in, so its extras reach the new screen as they would
                // on a device.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                ShadowLooper.idleMainLooper();
                print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            }
            Thread.sleep(10);
        }
        server.stop();
    }

    /** Prints the visible texts of a screen, and the ids of its visible clickable views. */
    private static void print(String name, View root) {
        StringBuilder out = new StringBuilder("== " + name + "\n");
        collect(root, out);
        System.out.print(out);
    }

    private static void collect(View v, StringBuilder out) {
        // GONE and INVISIBLE views drop their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // A TextView with text prints its text, even when clickable. An empty TextView falls
        // through to the id branch below.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        } else if (v.isClickable() && v.getId() != View.NO_ID) {
            // Only clickable views with an id are listed, by their resource entry name.
            out.append("  [").append(v.getResources().getResourceEntryName(v.getId())).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
