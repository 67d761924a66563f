/*
 * Fallback user system that reports no VIP, payment disabled, no user system and template type 0.
 * A login request succeeds at once by calling onLogin. Every pay request answers onPayOk(false)
 * immediately, so callers see a failed payment without any UI. Pay-callback registration is
 * ignored, and getPayCallbacks returns null.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.List;

class DefUserSysEventImpl implements IUserSysEvent
{
    @Override
    public boolean isVip()
    {
        return false;
    }

    @Override
    public boolean isPayEnabled()
    {
        return false;
    }

    @Override
    public void goUserCenter(@NonNull Activity activity)
    {
    }

    @Override
    public void loginEvent(@NonNull Activity activity, ILoginEventCallback callback)
    {
        // The login callback has no @NonNull, so it is checked here; the @NonNull pay callbacks
        // below are called without a check.
        if (callback != null) {
            callback.onLogin();
        }
    }

    @Override
    public void payEvent(@NonNull Activity activity, @NonNull IPayEventCallback callback)
    {
        callback.onPayOk(false);
    }

    @Override
    public boolean supportUserSys()
    {
        return false;
    }

    @Override
    public int getUsuTemplateType()
    {
        return 0;
    }

    @Override
    public List<IPayCallback> getPayCallbacks()
    {
        // Callers that loop over this list must handle null.
        return null;
    }

    @Override
    public void payEventWithFreeNum(@NonNull Activity activity, @NonNull String au,
                                    int requestCode, @NonNull IPayEventFreeNumCallback callback)
    {
        callback.onPayOk(false);
    }

    @Override
    public void payEventWithFreeNumOfTimes(@NonNull Activity activity, @NonNull String au, int requestCode,
                                           @NonNull IPayEventCallback callback)
    {
        callback.onPayOk(false);
    }

    @Override
    public void registerPayCallback(IPayCallback payCallback)
    {

    }

    @Override
    public void unregisterPayCallback(IPayCallback payCallback)
    {

    }
}
