/*
 * Runs the app-wide set-up at most once per process, and skips it in onCreate on the first launch.
 * The steps run in a fixed order: first the utilities, then the encrypted app-config parameters
 * and the register-check link, and last the user system.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.event.UserSysEventImpl;

import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.AppUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The app's Application. init() does the app-wide set-up once the terms are agreed:
 * SplashActivity calls it on the agreement, and onCreate on every later launch.
 */
public class App extends Application {

    private boolean mInitialised;

    @Override
    public void onCreate() {
        super.onCreate();
        if (!AppUtil.isAppFirstLaunch(this)) {
            init();
        }
    }

    /**
     * Runs once per process; a second call does nothing.
     */
    public void init() {
        if (mInitialised) {
            return;
        }
        // The flag is set before any step runs, so if a step throws, a later call returns at once
        // rather than retrying the set-up.
        mInitialised = true;
        Utils.init(this);
        // The app-config requests name this app by its package and version code.
        AppConfigManager.getInstance().buildEncryptedParams(getPackageName(), String.valueOf(AppUtil.getVersionCode(this)));
        // Public register-number lookup, opened from the about page's register line.
        AppCommonInfoConfig.sAppRegisterCheckUrl = "https://beian.miit.gov.cn/";
        initUserSys();
    }

    /**
     * Installs the user system on the app server: the user module first, as the user-system
     * events ask that server for their switches when built. Needs the main thread.
     */
    private void initUserSys() {
        UserModule.init(AppServerConst.getBaseUrl());
        UserSysEventProxy.getInstance().setProxy(new UserSysEventImpl(0));
    }
}
