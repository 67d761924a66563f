/*
 * Builds StkFrameLayout and StkListView views from attribute sets made by Robolectric, lays them
 * out and checks what their outline providers report.
 */
package stark.common.basic.view.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.Region;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.R;

// A container rounds the corners its attributes name: all by stk_corner_radius, or one by its own attribute.
@RunWith(RobolectricTestRunner.class)
public class StkContainerUtilTest {

    /**
     * Each call builds a new view with only the given attribute set to 20px. The layout call gives
     * it 100 by 50 bounds before the outline is read.
     */
    private Outline outline(int attr) {
        View view = new StkFrameLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(attr, "20px").build());
        view.layout(0, 0, 100, 50);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        return outline;
    }

    @Test
    public void allCornersOrOne() {
        // With one radius for all corners the outline is a rounded rect, so getRadius gives the 20
        // directly.
        assertEquals(20, outline(R.attr.stk_corner_radius).getRadius(), 0);

        Outline leftTop = outline(R.attr.stk_lt_radius);
        Region shape = new Region();
        // One rounded corner is not a round rect, so the shape is taken from the outline's mPath,
        // clipped to the view bounds as a Region.
        shape.setPath(leftTop.mPath, new Region(0, 0, 100, 50));
        // Point (1,1) lies in the 20 px arc cut from the left-top corner, so it falls outside,
        // while points near the other three corners stay inside.
        assertFalse(shape.contains(1, 1));
        assertTrue(shape.contains(98, 1));
        assertTrue(shape.contains(1, 48));
        assertTrue(shape.contains(98, 48));
    }

    @Test
    public void aListFromALayoutKeepsTheListStyle() {
        StkListView list = new StkListView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.stk_corner_radius, "20px").build());
        // Setting a corner radius must keep the list's divider and must turn on outline clipping.
        assertNotNull(list.getDivider());
        assertTrue(list.getClipToOutline());
    }
}
