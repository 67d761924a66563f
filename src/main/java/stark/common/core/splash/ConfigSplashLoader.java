/*
 * Singleton splash loader that chooses whether to show an ad. It delegates to adLoader only when
 * the app is not under review and ad1 is enabled in AppConfigManager; otherwise it finishes at
 * once. adLoader starts as SkipSplashLoader and is a public field, so it can be replaced.
 */
package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import stark.common.core.appconfig.AppConfigManager;

public class ConfigSplashLoader implements SplashLoader {

    public SplashLoader adLoader = new SkipSplashLoader();

    /**
     * The constructor is private, so InstanceHolder.instance is the only instance.
     */
    private ConfigSplashLoader() {
    }

    @Override
    public void loadSplash(Activity activity, FrameLayout container, String adId, SplashCallback splashCallback) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        if (!appConfig.isReviewing(activity) && appConfig.isAd1Enabled()) {
            adLoader.loadSplash(activity, container, adId, splashCallback);
        } else {
            splashCallback.onSplashFinish();
        }
    }

    @Override
    public boolean isAdAvailable() {
        // This reports adLoader's state even in cases where loadSplash would skip adLoader.
        return adLoader.isAdAvailable();
    }

    public static class InstanceHolder {
        public static ConfigSplashLoader instance = new ConfigSplashLoader();
    }
}
