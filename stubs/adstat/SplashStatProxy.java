/*
 * Stand-in for the ad modules' stat proxy, which Maven Central does not serve: an IEventStat that
 * shows no ads and calls every callback back at once (statPage too, so clicks reach
 * onClickCallback); init reports success.
 */
package adstat;

import android.content.Context;

import stark.common.basic.event.DefaultEventStat;
import stark.common.core.appconfig.AppConfigManager;

public class SplashStatProxy extends DefaultEventStat {

    public void init(Context context, AppConfigManager.ADConfig config, Callback callback) {
        callback.onInitFinished(true);
    }

    public interface Callback {
        void onInitFinished(boolean success);
    }
}
