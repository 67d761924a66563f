/*
 * No-op third-party login used until a real proxy is installed: init and login do nothing, login
 * never calls back, and supportThirdLogin is false.
 */
package stark.common.basic.event.thirdlogin;

import android.app.Activity;

public class DefThirdLoginProxyImpl implements IThirdLoginProxy
{
    @Override
    public void login(Activity activity, ThirdPlatformType thirdPlatformType, ILoginCallback loginCallback)
    {
    }

    @Override
    public void init()
    {
    }

    @Override
    public boolean supportThirdLogin()
    {
        return false;
    }
}
