/*
 * Tests AppConfigManager's fetch against a local HTTP server. Each test points the system property
 * server.url at that server and swaps a new manager into the holder's sManager field by
 * reflection. It then runs App.init, fetches and waits for the callback. tearDown clears the
 * property and stops the server, so the next test starts with neither.
 */
package stark.common.core.appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import appconfig.AppConfigStandIn;
import appserver.AppServerStandIn;

import com.valtaza.usersys.lib.StandInTestSupport;

import flc.ast.App;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.AppCommonInfoConfig;

@RunWith(RobolectricTestRunner.class)
public class AppConfigManagerTest {
    /**
     * Started inside each test and stopped in tearDown; the null check there covers a test that
     * ends before starting one.
     */
    private AppServerStandIn server;

    /**
     * A fresh manager built under the current "server.url" (the app builds it once per process),
     * keeping the params an App.init may have built.
     */
    public static AppConfigManager freshManager() throws Exception {
        Constructor<AppConfigManager> c = AppConfigManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        Field f = AppConfigManager.AppConfigManagerHolder.class.getDeclaredField("sManager");
        f.setAccessible(true);
        AppConfigManager manager = c.newInstance();
        manager.cachedParams = AppConfigManager.getInstance().cachedParams;
        // sManager is static, hence the null target.
        f.set(null, manager);
        return manager;
    }

    /** What the callback gets from one fetch: whether it succeeded, on the main thread. */
    private static List<Boolean> fetch(AppConfigManager manager) {
        List<Boolean> results = new ArrayList<>();
        // The callback records false either when the fetch failed or when it ran off the main
        // thread, so a recorded true proves both.
        manager.mCallback = ok -> results.add(ok && Looper.myLooper() == Looper.getMainLooper());
        manager.fetchAppConfig();
        // Waits until the callback has recorded something; the tests then compare the whole list,
        // so "[true]" also shows it was called once by then.
        StandInTestSupport.idleUntil(() -> !results.isEmpty());
        return results;
    }

    @After
    public void tearDown() {
        System.clearProperty("server.url");
        if (server != null) server.stop();
    }

    @Test
    public void fetchesTheConfigGivenToTheStandIn() throws Exception {
        server = AppServerStandIn.start();
        // The reply config for key yzmy.hhyb.aogbq sets ad_type 3, ad1 on, beian B-1, a ksConfig
        // splash id of s9 and one advanced entry.
        new AppConfigStandIn(server.httpServer()).setConfig("yzmy.hhyb.aogbq",
                "{\"ad_type\":3,\"ad1\":1,\"beian\":\"B-1\",\"ksConfig\":{\"aid_splash\":\"s9\"},\"advanced\":{\"t\":{\"r\":2}}}");
        // Set before freshManager, so the new manager is built under this server's url.
        System.setProperty("server.url", server.url());
        AppConfigManager manager = freshManager();
        ((App) RuntimeEnvironment.getApplication()).init();

        assertEquals("[true]", fetch(manager).toString());
        assertNotNull(manager.mConfig);
        // Each check maps one JSON field: ad_type 3 to getAdType, ad1 1 to isAd1Enabled,
        // aid_splash s9 to idSplash, and beian to AppCommonInfoConfig.sAppRegisterNumber.
        assertEquals(3, manager.getAdType());
        assertTrue(manager.isAd1Enabled());
        assertEquals("s9", manager.getKsConfig().idSplash());
        assertEquals("B-1", AppCommonInfoConfig.sAppRegisterNumber);
        assertNull(manager.getPageConfig2(9));
    }

    @Test
    public void aReplyThatDoesNotDecryptLeavesNoConfig() throws Exception {
        server = AppServerStandIn.start();
        // HttpServer contexts match by path prefix, so every request under /a/conf/ gets this 200
        // reply of plain text.
        server.httpServer().createContext("/a/conf/", ex -> {
            byte[] body = "not encrypted".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        System.setProperty("server.url", server.url());
        AppConfigManager manager = freshManager();
        ((App) RuntimeEnvironment.getApplication()).init();

        // The callback still gets true although no config is kept, so success means the request
        // completed, not that a config was read.
        assertEquals("[true]", fetch(manager).toString());
        assertNull(manager.mConfig);
    }
}
