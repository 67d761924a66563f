/*
 * Stand-in for the ad modules' splash-ad loader, which Maven Central does not serve: it shows no
 * ad and reports the splash finished at once.
 */
package adloader;

import android.app.Activity;
import android.widget.FrameLayout;

import stark.common.core.splash.SplashLoader;

public class SplashAdLoader implements SplashLoader {

    @Override
    public void loadSplash(Activity activity, FrameLayout container, String splashId, SplashCallback splashCallback) {
        splashCallback.onSplashFinish();
    }

    @Override
    public boolean isAdAvailable() {
        return false;
    }
}
