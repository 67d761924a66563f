package com.valtaza.usersys.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.valtaza.usersys.lib.user.UserApi;
import com.valtaza.usersys.lib.user.bean.User;

import appserver.AppServerStandIn;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.INewReqRetCallback;

/** Starts the stand-in app server, points the setting at it, and waits for callbacks. */
public class StandInTestSupport {

    public static AppServerStandIn startServer() throws Exception {
        AppServerStandIn server = AppServerStandIn.start();
        System.setProperty("server.url", server.url());
        return server;
    }

    public static void stopServer(AppServerStandIn server) {
        server.stop();
        // Clearing the property keeps a later test from picking up the URL of a server that has
        // stopped.
        System.clearProperty("server.url");
    }

    public static UserApi newUserApi() {
        return new UserApi(AppServerConst.getBaseUrl());
    }

    /** Signs in by the SMS code the server sent to this phone. */
    public static User signIn(AppServerStandIn server, UserApi api, String phone) {
        Ret<Boolean> sent = Ret.of();
        // The result of sending the code is not checked, but waiting for it means the server has
        // issued the code before lastCode reads it.
        api.getVerifyCode(null, phone, sent);
        sent.await();
        Ret<User> ret = Ret.of();
        api.registerLoginByCode(null, phone, server.lastCode(phone), ret);
        // Code 0 is the success code, so any other answer fails the test here rather than
        // returning a null user.
        assertEquals(0, ret.await().code);
        return ret.data;
    }

    /** Lets the main looper run until the condition holds (10 s at most). */
    public static void idleUntil(java.util.function.BooleanSupplier done) {
        // The deadline is 10 000 ms of wall-clock time, measured from the first poll.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling runs the main-thread tasks already posted, and the 5 ms sleep gives other
            // threads time to finish work before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Callback that records the last code, message and data it was given and raises done, which
     * await polls.
     */
    public static class Ret<T> implements INewReqRetCallback<T> {
        /**
         * Volatile so the poll in await sees the flag whatever thread onResult runs on.
         */
        public volatile boolean done;
        public int code;
        public String msg;
        public T data;

        public static <T> Ret<T> of() {
            return new Ret<>();
        }

        @Override
        public void onResult(int code, String msg, @Nullable T t) {
            this.code = code;
            this.msg = msg;
            this.data = t;
            // Set after the other fields, so a reader that sees done also sees the result.
            done = true;
        }

        public Ret<T> await() {
            idleUntil(() -> done);
            return this;
        }
    }
}
