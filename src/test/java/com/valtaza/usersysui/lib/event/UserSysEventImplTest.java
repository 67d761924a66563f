/*
 * Checks the pay gate that UserSysEventProxy routes through UserSysEventImpl. With the pay switch
 * off, every call passes at once. With it on, a user who is not signed in is sent to
 * LoginActivity. A signed-in user gets the given number of free uses and is then sent to
 * VipCenterActivity.
 */
package com.valtaza.usersysui.lib.event;

import static com.valtaza.usersysui.lib.UsuTestSupport.*;
import static org.junit.Assert.*;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.usersys.lib.StandInTestSupport;
import com.valtaza.usersysui.lib.login.LoginActivity;
import com.valtaza.usersysui.lib.vip.VipCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServerStandIn;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** U1: the pay gate the voice jobs go through. */
@RunWith(RobolectricTestRunner.class)
public class UserSysEventImplTest {

    @After
    public void tearDown() {
        // Puts the earlier proxy back and logs out, so tests that run later see the user system
        // they expect.
        uninstall();
    }

    @Test
    public void paySwitchOffLetsAnyoneThrough() throws Exception {
        AppServerStandIn server = server();
        // The switch is turned off before install, so the new impl reads it as off.
        server.setSwitch(5, 0);
        UserSysEventImpl impl = install();
        // Waits until the impl has read the switch as off.
        StandInTestSupport.idleUntil(() -> !impl.isPayEnabled());
        // Turning the switch back on at the server means the pass below can come only from the
        // value the impl already holds.
        server.setSwitch(5, 1);
        List<Boolean> ok = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "gate_off", 0, ok::add);
        assertEquals(List.of(true), ok);
        // No login or VIP screen was started.
        assertNull(nextStarted());
    }

    @Test
    public void gateAsksLoginThenCountsFreeUsesThenSendsToVipCentre() throws Exception {
        AppServerStandIn server = server();
        install();
        List<Boolean> ok = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSysEventProxy gate = UserSysEventProxy.getInstance();
        // With no user signed in, the gate starts LoginActivity and never calls back.
        gate.payEventWithFreeNumOfTimes(activity, "gate_on", 2, ok::add);
        assertTrue(started(nextStarted(), LoginActivity.class));
        assertTrue(ok.isEmpty());

        signIn(server, "13900000101");
        // With 2 free uses, the first two calls pass (ok becomes [true, true]). The third starts
        // VipCenterActivity and does not call back, so ok keeps size 2.
        gate.payEventWithFreeNumOfTimes(activity, "gate_on", 2, ok::add);
        gate.payEventWithFreeNumOfTimes(activity, "gate_on", 2, ok::add);
        assertEquals(List.of(true, true), ok);
        assertNull(nextStarted());
        gate.payEventWithFreeNumOfTimes(activity, "gate_on", 2, ok::add);
        assertTrue(started(nextStarted(), VipCenterActivity.class));
        assertEquals(2, ok.size());
    }
}
