/*
 * Formats numbers for time displays, padding single digits to two; 123 stays "123".
 */
package util;

public final class TimeUtil {
    /** The number with a leading zero below 10: 5 → "05", 42 → "42". */
    public static String padTwoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
