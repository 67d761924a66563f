/*
 * Runs StkSpanUtil.highLightText under Robolectric on the same sentence twice, once with the
 * underline flag false and once true. Each time it reads back which span types cover the matched
 * word.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.view.NoUnderlineSpan;

// The highlighted link loses its underline only when no underline is asked for.
@RunWith(RobolectricTestRunner.class)
public class StkSpanUtilTest {
    /**
     * The click handler does nothing; it serves only as an object whose span position can be
     * looked up with getSpanStart.
     */
    private final ClickableSpan click = new ClickableSpan() {
        @Override public void onClick(View widget) { }
    };

    @Test
    public void underlineOnlyWhenAsked() {
        SpannableString plain = StkSpanUtil.highLightText(new SpannableString("read the terms"), "terms", Color.BLUE, false, click);
        // "terms" starts at index 9 of "read the terms" and ends at 14, so the spans are queried
        // over exactly that word.
        assertEquals(1, plain.getSpans(9, 14, NoUnderlineSpan.class).length);
        assertEquals(1, plain.getSpans(9, 14, ForegroundColorSpan.class).length);
        SpannableString underlined = StkSpanUtil.highLightText(new SpannableString("read the terms"), "terms", Color.BLUE, true, click);
        // Queried over the whole text so that an underline-removing span anywhere would be
        // counted, not only one on the word.
        assertEquals(0, underlined.getSpans(0, 14, NoUnderlineSpan.class).length);
        assertEquals(9, underlined.getSpanStart(click));
    }
}
