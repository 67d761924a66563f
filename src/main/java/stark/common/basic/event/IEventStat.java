/*
 * Contract for the app's event-statistics backend, with two callback types the backend uses to
 * tell callers a step has finished.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 事件统计
 */
public interface IEventStat {

    /**
     * 开启debug
     */
    void enableDebug(boolean enable);

    /**
     * 用以判断app是否审核中
     */
    boolean isReviewing();

    /**
     * 统计开关
     */
    void statDisable(boolean disable);

    void statEvent1(Activity activity, ViewGroup adContainer);

    void statEvent1(Activity activity, ViewGroup adContainer, boolean isCens);

    void statEvent1(Activity activity, ViewGroup adContainer, float expWidth, float expHeight);

    @Deprecated
    void statEvent2(Activity activity);

    @Deprecated
    void statEvent3(Activity activity, IStatEventCallback callback);

    @Deprecated
    void statEvent4(Activity activity, IStatEventCallback callback);

    /**
     * Because the reward callback extends IStatEventCallback, an argument whose static type is
     * IStatEventRewardCallback selects this overload at compile time.
     */
    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent5(Activity activity, ViewGroup adContainer);

    void statEvent5(Activity activity, ViewGroup adContainer, float expWidth, float expHeight);

    void statEvent5(Activity activity, ViewGroup adContainer, float expWidth, float expHeight, IStatEventCallback callback);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageType, IStatEventCallback callback);

    /**
     * Signals that a statistic step has completed, so the caller can continue.
     */
    interface IStatEventCallback {

        void onStatOKCb();

    }

    /**
     * Adds a reward notification with a position. Being a subtype, it can also be passed wherever
     * an IStatEventCallback is expected.
     */
    interface IStatEventRewardCallback extends IStatEventCallback {

        void onStatRewardCb(int rewardPos);

    }

}
