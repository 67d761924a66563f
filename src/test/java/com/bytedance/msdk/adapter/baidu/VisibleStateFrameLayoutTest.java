/*
 * Robolectric test that VisibleStateFrameLayout calls its visibility callback only for changes
 * made on the layout itself. The recorded values are true for visible and false otherwise.
 */
package com.bytedance.msdk.adapter.baidu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class VisibleStateFrameLayoutTest {
    @Test
    public void reportsItsOwnVisibilityChangesOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        VisibleStateFrameLayout layout = new VisibleStateFrameLayout(activity);
        parent.addView(layout);
        activity.setContentView(parent);
        List<Boolean> seen = new ArrayList<>();
        // seen::add records each reported value in order.
        layout.setVisibilityChanged(seen::add);
        layout.setVisibility(View.GONE);
        // Hiding the parent changes what is on screen but must add no entry.
        parent.setVisibility(View.INVISIBLE);
        layout.setVisibility(View.VISIBLE);
        layout.setVisibility(View.INVISIBLE);
        // Trace: GONE gives false, the parent's change nothing, VISIBLE true, INVISIBLE false.
        assertEquals(Arrays.asList(false, true, false), seen);
    }
}
