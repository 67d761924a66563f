package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

public interface SplashLoader {

    void loadSplash(Activity activity, FrameLayout container, String splashId, final SplashLoader.SplashCallback splashCallback);

    /**
     * ADBaseSplashActivity.onResume goes to main whenever this returns true.
     */
    boolean isAdAvailable();

    public interface SplashCallback {
        // Called when the splash step is done and the app should move on
        void onSplashFinish();
    }
}
