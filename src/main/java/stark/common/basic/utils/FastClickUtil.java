/*
 * Tells whether a click comes within 500 ms of the last accepted click, using one timestamp shared
 * by all callers.
 */
package stark.common.basic.utils;

/**
 * 快速点击工具类
 */

public class FastClickUtil {

    private static long sLastClickTime;
    private static final long MIN_CLICK_INTERVAL = 500; // ms


    /**
     * 点击太快
     *
     * @return the boolean
     */
    public static boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        // A rejected click does not update the timestamp. Clicks at 0, 300 and 600 ms give false,
        // true and false.
        if (curTime - sLastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = curTime;
        return false;
    }

}
