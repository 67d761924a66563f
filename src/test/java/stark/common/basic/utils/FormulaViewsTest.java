/*
 * Builds three EditText inputs and five TextView outputs and runs the right-triangle calculation
 * on the given strings. It returns every field's trimmed text in the order noted in the test. An
 * empty string marks a value the calculation must fill.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// F1: the right-triangle calculator fills its fields from any two inputs (two legs, or a leg and an angle).
@RunWith(RobolectricTestRunner.class)
public class FormulaViewsTest {
    /**
     * Shared by every solve call, which replaces all eight views before computing.
     */
    private final TextView[] out = new TextView[8];

    private String[] solve(String a, String b, String c) {
        Application app = RuntimeEnvironment.getApplication();
        // The first three slots are EditText because calRightTriangle takes editable views for
        // them.
        for (int i = 0; i < out.length; i++) out[i] = i < 3 ? new EditText(app) : new TextView(app);
        FormulaCalUtil.calRightTriangle(a, b, c, (EditText) out[0], (EditText) out[1], (EditText) out[2],
                out[3], out[4], out[5], out[6], out[7]);
        String[] texts = new String[out.length];
        for (int i = 0; i < out.length; i++) texts[i] = out[i].getText().toString().trim();
        return texts;
    }

    @Test
    public void twoLegsOrLegAndAngle() {
        // b, a, c, height, perimeter, area, inradius, circumradius
        assertEquals("[4.0000, 3.0000, 5.0000, 2.4000, 12.0000, 6.0000, 1.0000, 2.5000]",
                java.util.Arrays.toString(solve("3", "4", "")));
        // With leg 3 and a 30 degree angle, the hypotenuse is 3/sin30 = 6 and the other leg is
        // 6·cos30 ≈ 5.1962.
        String[] angle = solve("3", "", "30");
        assertEquals("5.1962", angle[0]);
        assertEquals("6.0000", angle[2]);
        // When all three inputs are given, the hypotenuse field is left empty.
        assertEquals("", solve("3", "4", "5")[2]);
    }
}
