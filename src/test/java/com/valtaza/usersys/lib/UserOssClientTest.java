package com.valtaza.usersys.lib;

import static com.valtaza.usersys.lib.StandInTestSupport.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;

import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.OssApi;
import com.valtaza.usersys.lib.user.UserApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import appserver.AppServerStandIn;
import stark.common.basic.appserver.AppServerConst;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserOssClientTest {
    private AppServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void avatarUploadIsStoredAndBecomesHead() throws Exception {
        UserApi api = newUserApi();
        signIn(server, api, "13800000010");
        UserOssClient client = new UserOssClient(api, new ObaCreator(new OssApi(AppServerConst.getBaseUrl())));
        AtomicReference<String> key = new AtomicReference<>();
        client.asyncUploadUserHead(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), new ObaCallback() {
            @Override
            public void onSuccess(String objKey) {
                key.set(objKey);
            }

            @Override
            public void onFail() {
                key.set("failed");
            }
        });
        idleUntil(() -> key.get() != null);
        assertTrue(key.get(), key.get().startsWith("app/head/" + api.getUid() + "_"));
        String head = api.getUser().head_url;
        assertTrue(head, head.endsWith(key.get()));

        Ret<com.valtaza.usersys.lib.user.bean.User> info = Ret.of();
        api.getUserInfo(null, info);
        assertEquals(head, info.await().data.head_url);
        HttpURLConnection c = (HttpURLConnection) new URL(head).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
