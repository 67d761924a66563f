package stark.common.core.splash;

import android.view.View;

import stark.common.basic.utils.AppUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.base.BaseSplashAcWithTerms;

public abstract class ADBaseSplashActivity extends BaseSplashAcWithTerms implements AppConfigManager.OnAppConfigCallback {

    private boolean mForceGoMain;

    @Override
    public void initData() {
        AppConfigManager instance = AppConfigManager.getInstance();
        // Registers this activity to receive config results. On a first launch the fetch waits
        // for the terms (onUserTermsAgree), so home never opens over the unanswered dialog.
        instance.mCallback = this;
        if (!AppUtil.isAppFirstLaunch(this)) {
            instance.fetchAppConfig();
        }
    }

    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        AppConfigManager.getInstance().fetchAppConfig();
    }

    public void loadSplashAd(String adId) {
        AppConfigManager instance = AppConfigManager.getInstance();
        if (!instance.isSplashAdClickable()) {
            mDataBinding.vMask.setVisibility(View.VISIBLE);
            // Swallow clicks so the splash ad underneath cannot be tapped
            mDataBinding.vMask.setOnClickListener(v -> {
            });
        }
        ConfigSplashLoader.InstanceHolder.instance.loadSplash(this, mContainerLayout, adId, new SplashLoader.SplashCallback() {
            @Override
            public void onSplashFinish() {
                // Every splash outcome, including a skipped ad, ends in the main activity.
                goToMainActivity();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        final ConfigSplashLoader loader = ConfigSplashLoader.InstanceHolder.instance;
        // mForceGoMain is set in onStop, so coming back after leaving this screen goes straight to
        // main.
        if (mForceGoMain || loader.adLoader.isAdAvailable()) {
            goToMainActivity();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only after agreement, so a stop caused by the terms dialog or leaving before agreeing
        // does not force a jump to main.
        if (isAgreeTerms) {
            mForceGoMain = true;
            AppConfigManager instance = AppConfigManager.getInstance();
            // Unregisters so results that arrive after the stop are not delivered to this
            // activity.
            instance.mCallback = null;
            if (instance.mConfig == null) {
                instance.fetchAppConfig();
            }
        }
    }

    /**
     * Click handler of the splash mask (ExitClickListener.splashListener): it swallows the click.
     */
    public static void onMaskClick(View v) {
    }
}
