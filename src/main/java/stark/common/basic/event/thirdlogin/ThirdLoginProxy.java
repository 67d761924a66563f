/*
 * Process-wide singleton that forwards every third-party login call to a replaceable delegate. The
 * delegate starts as the no-op default, so supportThirdLogin is false and login never calls back
 * until setProxy installs a real implementation. init reaches only the delegate current at call
 * time, so setProxy must come before init.
 */
package stark.common.basic.event.thirdlogin;

import android.app.Activity;

import androidx.annotation.NonNull;

public class ThirdLoginProxy implements IThirdLoginProxy
{
    private static ThirdLoginProxy sInstance;
    private IThirdLoginProxy mProxy = new DefThirdLoginProxyImpl();

    private ThirdLoginProxy()
    {
    }

    /**
     * Synchronized so that a first call from several threads at once still creates exactly one
     * instance.
     */
    public static synchronized ThirdLoginProxy getInstance()
    {
        if (sInstance == null) {
            sInstance = new ThirdLoginProxy();
        }
        return sInstance;
    }

    @Override
    public void login(Activity activity, ThirdPlatformType thirdPlatformType, ILoginCallback loginCallback)
    {
        mProxy.login(activity, thirdPlatformType, loginCallback);
    }

    @Override
    public void init()
    {
        mProxy.init();
    }

    public void setProxy(@NonNull IThirdLoginProxy proxy)
    {
        mProxy = proxy;
    }

    @Override
    public boolean supportThirdLogin()
    {
        return mProxy.supportThirdLogin();
    }
}
