/*
 * Process-wide singleton that forwards every IUserSysEvent call to a replaceable delegate. The
 * delegate starts as the default implementation, which reports no user system and fails all
 * payments. setProxy swaps the delegate and getProxy exposes it. The class also keeps a
 * UserSysConfig, which it never reads itself and which stays null until setUserSysConfig.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class UserSysEventProxy implements IUserSysEvent
{
    private static UserSysEventProxy sInstance;
    private IUserSysEvent mProxy = new DefUserSysEventImpl();

    private UserSysEventProxy()
    {
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized UserSysEventProxy getInstance()
    {
        if (sInstance == null) {
            sInstance = new UserSysEventProxy();
        }
        return sInstance;
    }

    private UserSysConfig userSysConfig;

    public UserSysConfig getUserSysConfig() {
        return userSysConfig;
    }

    public void setUserSysConfig(UserSysConfig userSysConfig) {
        this.userSysConfig = userSysConfig;
    }

    @Override
    public boolean isVip()
    {
        return mProxy.isVip();
    }

    @Override
    public boolean isPayEnabled()
    {
        return mProxy.isPayEnabled();
    }

    @Override
    public void goUserCenter(Activity activity)
    {
        mProxy.goUserCenter(activity);
    }

    @Override
    public void loginEvent(@NonNull Activity activity, ILoginEventCallback callback)
    {
        mProxy.loginEvent(activity, callback);
    }

    @Override
    public void payEvent(Activity activity, IPayEventCallback callback)
    {
        mProxy.payEvent(activity, callback);
    }

    @Override
    public boolean supportUserSys()
    {
        return mProxy.supportUserSys();
    }

    @Override
    public int getUsuTemplateType()
    {
        return mProxy.getUsuTemplateType();
    }

    /**
     * Only calls made after the swap reach the new delegate. Callbacks already given to
     * registerPayCallback stay with the old delegate and are not carried over.
     */
    public void setProxy(@NonNull IUserSysEvent proxy)
    {
        mProxy = proxy;
    }

    public IUserSysEvent getProxy()
    {
        return mProxy;
    }

    @Override
    public List<IPayCallback> getPayCallbacks() {
        return mProxy.getPayCallbacks();
    }

    /**
     * The interface names the int parameter freeNum, and here it is requestCode. It is passed
     * through unchanged either way.
     */
    @Override
    public void payEventWithFreeNum(@NonNull Activity activity, @NonNull String au, int requestCode,
                                    @NonNull IPayEventFreeNumCallback callback)
    {
        mProxy.payEventWithFreeNum(activity, au, requestCode, callback);
    }

    @Override
    public void payEventWithFreeNumOfTimes(@NonNull Activity activity, @NonNull String au,
                                           int requestCode, @NonNull IPayEventCallback callback)
    {
        mProxy.payEventWithFreeNumOfTimes(activity, au, requestCode, callback);
    }

    @Override
    public void registerPayCallback(IPayCallback payCallback)
    {
        mProxy.registerPayCallback(payCallback);
    }

    @Override
    public void unregisterPayCallback(IPayCallback payCallback)
    {
        mProxy.unregisterPayCallback(payCallback);
    }
}
