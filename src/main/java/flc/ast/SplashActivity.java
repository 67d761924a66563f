/*
 * Chooses an ad provider from the app config, initializes it and then loads the splash ad.
 * App-wide init waits for terms acceptance, after which onAppConfig picks the config, stat proxy
 * and loader by ad type. The proxy's init callback triggers loadSplashAd, and the config field
 * also acts as a guard so this setup runs at most once per activity.
 */
package flc.ast;

import adloader.SplashAdLoader;

import adstat.SplashStatProxy;

import android.content.Intent;

import defaultad.DefaultHolder;
import defaultad.DefaultSplashLoader;

import gmad.GmHolder;
import gmad.GmSplashLoader;

import hwad.HwHolder;
import hwad.HwSplashLoader;

import ksad.KsHolder;
import ksad.KsSplashLoader;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.ConfigSplashLoader;

import yzmy.hhyb.aogbq.R;

public class SplashActivity extends ADBaseSplashActivity {

    public AppConfigManager.ADConfig config;

    @Override
    public int getSplashLogoId() {
        return R.mipmap.ic_logo;
    }

    @Override
    public void goToMainActivity() {
        // When isBackToForeground is set, no new HomeActivity is started, but the base call still
        // runs in both cases.
        if (!isBackToForeground) {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        }
        super.goToMainActivity();
    }

    @Override
    public void onUserTermsAgree() {
        // App-wide init runs only after the user accepts the terms, and before the base handling,
        // which starts the splash work that needs it.
        ((App) getApplication()).init();
        super.onUserTermsAgree();
    }

    @Override
    public void onAppConfig(boolean isOk) {
        // A non-null config means setup already ran, so later config callbacks are ignored. The
        // isOk flag is never consulted.
        if (config != null) return;

        int adType = AppConfigManager.getInstance().getAdType();
        SplashAdLoader splashAdLoader;
        SplashStatProxy proxy;
        // Types 2, 3 and 4 select the Gm, Ks and Hw config, proxy and loader. Any other value uses
        // the default set.
        switch (adType) {
            case 2:
                config = AppConfigManager.getInstance().getGmConfig();
                proxy = GmHolder.ProxyHolder.proxy;
                splashAdLoader = new GmSplashLoader();
                break;
            case 3:
                config = AppConfigManager.getInstance().getKsConfig();
                proxy = KsHolder.ProxyHolder.proxy;
                splashAdLoader = new KsSplashLoader();
                break;
            case 4:
                config = AppConfigManager.getInstance().getHwConfig();
                proxy = HwHolder.ProxyHolder.proxy;
                splashAdLoader = new HwSplashLoader();
                break;
            default:
                config = AppConfigManager.getInstance().getAdConfig();
                proxy = DefaultHolder.ProxyHolder.proxy;
                splashAdLoader = new DefaultSplashLoader();
                break;
        }
        // Fall back to built-in ad ids when no config was delivered
        if (config == null) {
            config = new AppConfigManager.ADConfig("YOUR_APP_ID", "YOUR_AD_ID_1",
                    "YOUR_AD_ID_2", "YOUR_AD_ID_3", "YOUR_AD_ID_4", "YOUR_AD_ID_5", "");
            config.setLowestSplashId("");
        }

        // The chosen proxy becomes the global stat proxy, with debug output turned off.
        EventStatProxy.getInstance().setStatProxy(proxy);
        EventStatProxy.getInstance().enableDebug(false);

        // The loader is installed on the shared ConfigSplashLoader before proxy init starts, so it
        // is in place when loadSplashAd runs from the callback.
        ConfigSplashLoader.InstanceHolder.instance.adLoader = splashAdLoader;
        proxy.init(getApplicationContext(), config, new SplashStatProxy.Callback() {
            @Override
            public void onInitFinished(boolean success) {
                // The splash ad is loaded whatever the success flag says.
                loadSplashAd(config.idSplash());
            }
        });
    }
}
