/*
 * Checks StkColorUtil.getColorsArray: null, unparsable and repeated entries are dropped,
 * surrounding spaces are trimmed, and null comes back when nothing parses.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// F2: colour strings to colours, skipping empty, bad and repeated entries.
@RunWith(RobolectricTestRunner.class)
public class StkColorUtilTest {

    @Test
    public void colorsParsedOnceEach() {
        assertArrayEquals(new int[] {Color.RED, Color.GREEN},
                StkColorUtil.getColorsArray(new CharSequence[] {"#FF0000", null, "#ffff0000", "red?", " #00FF00 "}));
        assertNull(StkColorUtil.getColorsArray(new CharSequence[] {"nope"}));
    }
}
