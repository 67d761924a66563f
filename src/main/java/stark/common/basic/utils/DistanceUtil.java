/*
 * Chooses meters for distances below 1000 and otherwise divides by 1000, then passes the value to
 * String.format.
 */
package stark.common.basic.utils;

/**
 * 距离工具类
 */

public class DistanceUtil {
    private static final float ONE_KM = 1000;


    public static String meter2FitStr(float meter, int precision) {
        if (meter < ONE_KM) {
            return String.format("" + precision + "", meter);
        }
        else {
            return String.format("" + precision + "", meter / ONE_KM);
        }
    }
}
