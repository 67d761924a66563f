/*
 * Overrides updateDrawState to turn underlining off and leaves color and the other paint settings
 * as they are.
 */
package stark.common.basic.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Removes the underline that a ClickableSpan draws on its text.
 */
public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
