/*
 * Static mutable fields only; there is no synchronization, and no validation of what is assigned.
 */
package stark.common.basic;

/**
 * App-wide settings the app sets at start-up and the framework reads.
 */
public class AppCommonInfoConfig {
    /**
     * Whether event dialogs (BaseEventDialog) fill their ad containers.
     */
    public static boolean sEventDialogShowEvent = true;
    /**
     * App register (filing) number shown on the about page; the app config may replace it.
     */
    public static String sAppRegisterNumber;
    /**
     * These four strings, like sAppRegisterNumber, stay null until the app assigns them.
     */
    public static String sAppRegisterCheckUrl;
    public static String sPersonalInfoUrl;
    public static String sThirdInfoUrl;
    public static String sWxAppId;
}
