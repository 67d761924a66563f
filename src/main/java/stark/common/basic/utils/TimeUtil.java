/*
 * Formats milliseconds as zero-padded minutes and seconds. Minutes are not wrapped into hours, so
 * 3,600,000 ms gives "60:00".
 */
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * Milliseconds as minutes:seconds, e.g. 65000 gives "01:05".
     */
    public static String getMmss(long ms) {
        long sec = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
    }
}
