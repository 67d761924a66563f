/*
 * Marks the first occurrence of a substring in a SpannableString as clickable and coloured,
 * optionally without underline, and returns the same object.
 */
package stark.common.basic.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import stark.common.basic.view.NoUnderlineSpan;

/**
 * 自定义文字点击效果工具.
 */
@Keep
public class StkSpanUtil {

    /**
     * Edits spannableString in place. Example: in "Read the Terms" with highLightStr "Terms",
     * indexOf gives 9 and the end is 14, so the spans cover characters 9 to 13. An empty highlight
     * or no match returns the input unchanged.
     */
    public static SpannableString highLightText(@NonNull SpannableString spannableString,
            String highLightStr, @ColorInt int highLightColor, boolean needUnderLine,
                                                ClickableSpan clickSpan) {
        if (TextUtils.isEmpty(highLightStr)) {
            return spannableString;
        }
        String originStr = spannableString.toString();
        int startIndex = originStr.indexOf(highLightStr);
        if (startIndex < 0) {
            return spannableString;
        }
        int endIndex = startIndex + highLightStr.length();
        spannableString.setSpan(clickSpan, startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!needUnderLine) {
            // Added only when needUnderLine is false, over the same range as the click span.
            NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
            spannableString.setSpan(noUnderlineSpan, startIndex, endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        spannableString.setSpan(new ForegroundColorSpan(highLightColor), startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
