/*
 * Process-wide entry point for event statistics. It forwards every IEventStat call unchanged to a
 * replaceable delegate. The delegate starts as the no-op DefaultEventStat, so calls made before
 * setStatProxy still succeed and any callbacks fire at once. Installing a real implementation with
 * setStatProxy sends all later calls to that implementation instead.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy implements IEventStat {

    /**
     * Held per instance, but the only instance is the shared singleton, so this is effectively
     * global state.
     */
    private IEventStat mProxy = new DefaultEventStat();

    private EventStatProxy() {
    }

    /**
     * The holder's static field is created when EventStatProxyHolder is first used. The JVM's
     * class initialization makes this lazy and creates it once, even across threads.
     */
    public static EventStatProxy getInstance() {
        return EventStatProxyHolder.sManager;
    }

    @Override
    public void enableDebug(boolean enable) {
        mProxy.enableDebug(enable);
    }

    @Override
    public boolean isReviewing() {
        return mProxy.isReviewing();
    }

    /**
     * Replaces the delegate for all callers from the next call on. Passing null makes every later
     * forwarded call throw NullPointerException.
     */
    public void setStatProxy(IEventStat proxy) {
        mProxy = proxy;
    }

    @Override
    public void statDisable(boolean disable) {
        mProxy.statDisable(disable);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adContainer) {
        mProxy.statEvent1(activity, adContainer);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adContainer, boolean isCens) {
        mProxy.statEvent1(activity, adContainer, isCens);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adContainer, float expWidth, float expHeight) {
        mProxy.statEvent1(activity, adContainer, expWidth, expHeight);
    }

    @Override
    public void statEvent2(Activity activity) {
        mProxy.statEvent2(activity);
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback callback) {
        mProxy.statEvent3(activity, callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        mProxy.statEvent4(activity, callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback callback) {
        mProxy.statEvent4(activity, callback);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer) {
        mProxy.statEvent5(activity, adContainer);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float expWidth, float expHeight) {
        mProxy.statEvent5(activity, adContainer, expWidth, expHeight);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float expWidth, float expHeight, IStatEventCallback callback) {
        mProxy.statEvent5(activity, adContainer, expWidth, expHeight, callback);
    }

    @Override
    public void statLaunch(Activity activity) {
        mProxy.statLaunch(activity);
    }

    @Override
    public void statPage(Activity activity, int pageType, IStatEventCallback callback) {
        mProxy.statPage(activity, pageType, callback);
    }

    public static class EventStatProxyHolder {
        /**
         * Set when this holder class is initialized. This happens on its first access from
         * getInstance.
         */
        private static EventStatProxy sManager = new EventStatProxy();

        private EventStatProxyHolder() {
        }
    }
}
