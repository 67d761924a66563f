package stark.common.basic.event.usersys;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * 若项目中有用户体系，则将用户体系的逻辑按照以下接口进行实现
 */
@Keep
public interface IUserSysEvent
{
    /**
     * 检测是否vip用户
     */
    boolean isVip();

    /**
     * 返回支付总开关
     */
    boolean isPayEnabled();

    /**
     * 前往用户有关的个人中心
     * @param activity 跳转的起始activity
     */
    void goUserCenter(@NonNull Activity activity);

    /**
     * Called when login completes; the default implementation calls it immediately.
     */
    interface ILoginEventCallback
    {
        void onLogin();
    }

    /**
     * 登录事件回调
     * @param activity 托管的activity
     */
    void loginEvent(@NonNull Activity activity, ILoginEventCallback callback);

    /**
     * Success and failure both arrive through onPayOk, distinguished by its flag.
     */
    interface IPayEventCallback
    {
        /**
         * @param isPaySuccess `true` 支付成功，`false` 支付失败
         */
        void onPayOk(boolean isPaySuccess);
    }

    /**
     * 支付事件回调
     * @param activity 托管的activity
     */
    void payEvent(@NonNull Activity activity, @NonNull IPayEventCallback callback);

    /**
     * Adds a query about remaining free uses on top of the pay result.
     */
    interface IPayEventFreeNumCallback extends IPayEventCallback
    {
        /**
         * 是否还有剩余免费次数
         */
        boolean hasRemainFreeNum(int remainFreeNum);
    }

    /**
     * 支付事件的回调
     * @param activity 托管的activity
     * @param au 支付标识
     * @param freeNum 免费次数限制
     * @param callback 支付回调接口
     */
    void payEventWithFreeNum(@NonNull Activity activity, @NonNull String au,
                             int freeNum, @NonNull IPayEventFreeNumCallback callback);

    /**
     * 支付事件的回调，免费次数有限制
     * @param activity 托管的activity
     * @param au 支付标识
     * @param freeNum 免费次数限制
     * @param callback 支付回调接口
     */
    void payEventWithFreeNumOfTimes(@NonNull Activity activity, @NonNull String au,
                                    int freeNum, @NonNull IPayEventCallback callback);

    /**
     * 是否支持用户体系
     */
    boolean supportUserSys();

    /**
     * 返回用户体系模板类型
     */
    int getUsuTemplateType();

    /**
     * May return null; the default implementation does.
     */
    List<IPayCallback> getPayCallbacks();

    /**
     * The requestCode lets a registered listener match a result to the request it belongs to.
     */
    interface IPayCallback {
        void onPayOk(boolean isPaySuccess, int requestCode);
    }

    /**
     * Implementations decide whether registration has any effect; the default ignores both
     * register and unregister.
     */
    void registerPayCallback(IPayCallback payCallback);

    void unregisterPayCallback(IPayCallback payCallback);
}
