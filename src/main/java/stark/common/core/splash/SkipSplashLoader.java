/*
 * No-op splash loader that finishes at once through the callback and reports that no ad is
 * available; ConfigSplashLoader uses it as its starting adLoader.
 */
package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

public class SkipSplashLoader implements SplashLoader {

    @Override
    public void loadSplash(Activity activity, FrameLayout container, String adId, SplashLoader.SplashCallback splashCallback) {
        splashCallback.onSplashFinish();
    }

    @Override
    public boolean isAdAvailable() {
        return false;
    }
}
