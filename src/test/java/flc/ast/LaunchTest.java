package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentManager;

import appconfig.AppConfigStandIn;
import appserver.AppServerStandIn;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.usersysui.lib.event.UserSysEventImpl;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PackageFragment;
import flc.ast.service.RecordService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.Permission;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.R;
import stark.common.basic.agreement.AgreementDialog;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.AppUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigManagerTest;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Shared by every test; started in startServers and stopped in stopServers.
     */
    private static AppServerStandIn server;

    /** The app as it starts after an earlier run in which the terms were agreed. */
    public static class LaterLaunchApp extends App {
        @Override
        public void onCreate() {
            // Cleared before super.onCreate, so App runs as on a device where the terms were
            // agreed in an earlier run.
            AppUtil.setAppFirstLaunch(this, false);
            super.onCreate();
        }
    }

    /** Before the app is created, as its onCreate may already reach the servers. */
    @BeforeClass
    public static void startServers() throws Exception {
        server = AppServerStandIn.start();
        // ad_type 2 and aid_app "a1" are the values that the first-launch and later-launch tests
        // read back from AppConfigManager.
        new AppConfigStandIn(server.httpServer()).setConfig("yzmy.hhyb.aogbq",
                "{\"ad_type\":2,\"ad1\":1,\"gmConfig\":{\"aid_app\":\"a1\",\"aid_splash\":\"s1\"}}");
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty("server.url");
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Restored for each test, since failingConfigHostStillOpensHome replaces it with a closed
        // port.
        System.setProperty("server.url", server.url());
        // A new manager drops any config loaded by an earlier test, so each test's asserts see
        // only its own launch.
        AppConfigManagerTest.freshManager();
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds. On timeout it returns null, and the
        // caller's getComponent call then fails the test.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static Dialog agreementDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing AgreementDialog counts. laterLaunchSkipsTheTerms relies on this null when
        // no terms dialog is up.
        return dialog instanceof AgreementDialog && dialog.isShowing() ? dialog : null;
    }

    private static void agree(Dialog dialog) {
        ((CheckBox) dialog.findViewById(R.id.cbRead)).setChecked(true);
        dialog.findViewById(R.id.viewAgree).performClick();
    }

    @Test
    public void firstLaunchAsksForTheTermsAndAgreeingOpensHome() throws Exception {
        // as in a new process: the framework's default user system until App installs the app's
        java.lang.reflect.Constructor<?> def = Class.forName("stark.common.basic.event.usersys.DefUserSysEventImpl").getDeclaredConstructor();
        def.setAccessible(true);
        // Puts the framework's default proxy back, so the last assert can prove that App replaced
        // it.
        UserSysEventProxy.getInstance().setProxy((IUserSysEvent) def.newInstance());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = agreementDialog();
        // The pause plus idle shows that splash starts nothing while the terms dialog is open.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());

        agree(dialog);

        assertEquals(HomeActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(2, AppConfigManager.getInstance().getAdType());
        assertFalse(AppUtil.isAppFirstLaunch(splash));
        assertTrue(UserSysEventProxy.getInstance().getProxy() instanceof UserSysEventImpl); // App.init ran
    }

    @Test
    @Config(application = LaterLaunchApp.class)
    public void laterLaunchSkipsTheTerms() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(agreementDialog());
        assertEquals(HomeActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        assertEquals("a1", AppConfigManager.getInstance().getGmConfig().idApp());
    }

    @Test
    public void refusingTheTermsClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = agreementDialog();
        int[] exit = {-1};
        // Turns System.exit into a SecurityException that records the status, so refusing can be
        // checked without ending the JVM. The empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            dialog.findViewById(R.id.viewNoAgree).performClick();
        } catch (SecurityException expected) {
        } finally {
            // Removed in finally, so later tests and the runner can exit normally.
            System.setSecurityManager(null);
        }

        assertEquals(0, exit[0]);
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failingConfigHostStillOpensHome() throws Exception {
        // Binding to port 0 and closing at once yields a local port that nothing listens on, so
        // the config request fails.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty("server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        AppConfigManagerTest.freshManager();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agree(agreementDialog());

        assertEquals(HomeActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        // The config stays null after the failed fetch, yet home still opens.
        assertNull(AppConfigManager.getInstance().mConfig);
    }

    @Test
    public void tabClickShowsOnlyItsFragment() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentManager fm = home.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag(HomeFragment.class.getName()).isVisible());
        // A first run of home leaves the send delay at 3.
        assertEquals(3, SPUtils.getInstance().getInt("delayPlayTime"));

        home.findViewById(yzmy.hhyb.aogbq.R.id.ivPackage).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(fm.findFragmentByTag(PackageFragment.class.getName()).isVisible());
        assertTrue(fm.findFragmentByTag(HomeFragment.class.getName()).isHidden());
        // Only two fragments exist after one tab switch, so a tab's fragment is added when it is
        // first shown.
        assertEquals(2, fm.getFragments().size());
        assertTrue(home.mDataBinding.packageIcon.isSelected());
        assertFalse(home.mDataBinding.homeIcon.isSelected() || home.mDataBinding.voiceIcon.isSelected()
                || home.mDataBinding.mineIcon.isSelected());
    }

    @Test
    public void launchWithTheFloatSwitchOnStartsTheRecorderService() {
        // Set before the activity is built, so its onCreate sees the switch on.
        SPUtils.getInstance().put("hasSuspensionOpenOrClose", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(RecordService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
    }
}
