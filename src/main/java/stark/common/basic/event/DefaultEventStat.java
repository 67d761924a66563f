/*
 * Fallback statistics handler that records nothing. Its only effect is to complete the caller's
 * flow: the callback-taking methods call back at once, and isReviewing always reports false.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class DefaultEventStat implements IEventStat {

    /**
     * A null callback is allowed and simply skipped.
     */
    private void onCallback(IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    /**
     * The reward callback is always given position 1. Because overloads are chosen by static type,
     * this runs only when the argument is declared as IStatEventRewardCallback.
     */
    private void onCallback(IStatEventRewardCallback callback) {
        if (callback != null) {
            callback.onStatRewardCb(1);
        }
    }

    @Override
    public void enableDebug(boolean enable) {
    }

    @Override
    public boolean isReviewing() {
        // Never reports a review state, so callers always take the non-review path.
        return false;
    }

    @Override
    public void statDisable(boolean disable) {
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adContainer) {
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adContainer, boolean isCens) {
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adContainer, float expWidth, float expHeight) {
    }

    @Override
    public void statEvent2(Activity activity) {
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback callback) {
        // Calls back synchronously, before this method returns, so callers must not expect a later
        // call.
        onCallback(callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        onCallback(callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback callback) {
        // Picks the reward overload of onCallback, so the caller gets onStatRewardCb(1), not
        // onStatOKCb.
        onCallback(callback);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer) {
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float expWidth, float expHeight) {
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float expWidth,
                           float expHeight, IStatEventCallback callback) {
    }

    @Override
    public void statLaunch(Activity activity) {
    }

    @Override
    public void statPage(Activity activity, int pageType, IStatEventCallback callback) {
        // pageType is ignored here. Only the callback is fired.
        onCallback(callback);
    }

}
