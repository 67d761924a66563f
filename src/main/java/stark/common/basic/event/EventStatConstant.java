/*
 * Integer codes for statistic event kinds and for the page passed to statPage.
 */
package stark.common.basic.event;

public class EventStatConstant {

    /**
     * Several TYPE_ names share a value (1, 2 and 3 each appear twice), so a value alone cannot
     * tell, for example, TYPE_VIDEO from TYPE_EXPRESS.
     */
    public static final int TYPE_INTERSTITIAL = 1;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_EXPRESS = 2;
    public static final int TYPE_REWARD = 3;
    public static final int TYPE_OPEN = 3;
    public static final int TYPE_RANDOM = 4;

    //tab页
    public static final int PAGE_TAB_HOME = 0;
    /**
     * Page codes run from 0 to 7 without gaps.
     */
    public static final int PAGE_TAB1 = 1;
    public static final int PAGE_TAB2 = 2;
    public static final int PAGE_TAB3 = 3;
    public static final int PAGE_TAB4 = 4;
    public static final int PAGE_TAB5 = 5;
    public static final int PAGE_OTHER = 6;
    public static final int PAGE_NO_STAT = 7;

}
