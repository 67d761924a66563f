package com.valtaza.usersys.lib.user;

import static com.valtaza.usersys.lib.StandInTestSupport.*;
import static org.junit.Assert.*;

import com.valtaza.usersys.lib.user.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import appserver.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserApiTest {
    private AppServerStandIn server;
    private UserApi api;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        api = newUserApi();
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void loginByIssuedCodeOnlyAndKeepsUser() {
        Ret<Boolean> sent = Ret.of();
        api.getVerifyCode(null, "13800000001", sent);
        assertTrue(sent.await().data);
        String code = server.lastCode("13800000001");
        Ret<User> bad = Ret.of();
        api.registerLoginByCode(null, "13800000001", code.equals("000000") ? "111111" : "000000", bad);
        assertNotEquals(0, bad.await().code);
        assertNull(api.getUser());

        Ret<User> good = Ret.of();
        api.registerLoginByCode(null, "13800000001", code, good);
        assertEquals(0, good.await().code);
        assertEquals("13800000001", api.getUser().phone);
        assertFalse(api.getUser().isVip());
        // a new UserApi (as after a restart) reads the stored user back
        assertEquals(api.getUid(), newUserApi().getUid());
    }

    @Test
    public void updatedNicknameIsReadBack() {
        signIn(server, api, "13800000002");
        User edit = api.getUser().copy();
        edit.nickname = "Nick";
        Ret<Boolean> upd = Ret.of();
        api.updateUserInfo(null, edit, upd);
        assertTrue(upd.await().data);
        Ret<User> info = Ret.of();
        api.getUserInfo(null, info);
        assertEquals("Nick", info.await().data.nickname);
        assertEquals("Nick", api.getUser().getNickname());
    }

    @Test
    public void deleteRefusedByServerKeepsUser() {
        signIn(server, api, "13800000003");
        // signing in elsewhere ends this token, so the server refuses the delete
        signIn(server, newUserApi(), "13800000003");
        Ret<Boolean> refused = Ret.of();
        api.delAccount(null, refused);
        assertNotEquals(0, refused.await().code);
        assertFalse(refused.data);
        assertNotNull(api.getUser());

        UserApi current = newUserApi();
        Ret<Boolean> del = Ret.of();
        current.delAccount(null, del);
        assertTrue(del.await().data);
        assertNull(current.getUser());
        Ret<User> info = Ret.of();
        api.getUserInfo(null, info);
        assertNotEquals(0, info.await().code);
    }
}
