package com.valtaza.usersysui.lib.vip;

import static com.valtaza.usersysui.lib.UsuTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valtaza.usersys.lib.StandInTestSupport;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenterBinding;
import com.valtaza.usersyspay.lib.WebH5PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServerStandIn;
import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import yzmy.hhyb.aogbq.R;

/** U6: the VIP centre and purchase; billing stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterFragmentTest {

    @After
    public void tearDown() {
        uninstall();
        // With an app id set, the default WeChat pay ends in a failure toast instead of opening
        // the H5 page, so leaving it set would change the H5 test that runs after it.
        AppCommonInfoConfig.sWxAppId = null;
    }

    private static AppServerStandIn serverWithGoods() throws Exception {
        AppServerStandIn server = server();
        // Prices are in hundredths: 1800 shows as "18.00" and 9800 as "98.00". Row 0 is selected
        // when the screen opens, so the pay button starts at 18.00.
        server.addGoods(11, "month", 1800, 30).addGoods(12, "year", 9800, 365);
        install();
        return server;
    }

    private static VipCenterActivity open() {
        VipCenterActivity activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        FragmentUsuVipCenterBinding b = views(activity);
        StandInTestSupport.idleUntil(() -> b.goodsList.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static FragmentUsuVipCenterBinding views(VipCenterActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the activity's fragment transaction commit; before that,
        // findFragmentById finds nothing in the container.
        return ((VipCenterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).mDataBinding;
    }

    @Test
    public void goodsArePickedAndAlipayAnswersUnpaid() throws Exception {
        AppServerStandIn server = serverWithGoods();
        signIn(server, "13900000601");
        VipCenterActivity activity = open();
        FragmentUsuVipCenterBinding b = views(activity);
        assertEquals("13900000601", b.phoneText.getText().toString());
        assertEquals(str(R.string.usu_not_opened), b.validEndDateText.getText().toString());
        assertEquals(str(R.string.usu_pay_immediately_fmt, "18.00"), b.payButton.getText().toString());
        assertTrue(b.wechatCheckBox.isChecked());

        // Selecting row 1 must move the selection and the price together. Only one row stays
        // selected, as the next three asserts check.
        b.goodsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(str(R.string.usu_pay_immediately_fmt, "98.00"), b.payButton.getText().toString());
        assertTrue(b.goodsList.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertFalse(b.goodsList.findViewHolderForAdapterPosition(0).itemView.isSelected());

        // The two pay-method boxes act as a radio pair: ticking Alipay unticks WeChat.
        b.alipayContainer.performClick();
        assertTrue(b.alipayCheckBox.isChecked());
        assertFalse(b.wechatCheckBox.isChecked());
        // Taken before paying, so a changed value proves the server created an order even though
        // billing answers unpaid.
        String before = server.lastOrderNo();
        b.payButton.performClick();
        StandInTestSupport.idleUntil(() -> "Pay failure".equals(lastToast()));
        assertNotEquals(before, server.lastOrderNo());
        assertFalse(UserModule.userManager().getUser().isVip());
    }

    @Test
    public void wechatAppPayWithoutWechatAnswersUnpaid() throws Exception {
        AppServerStandIn server = serverWithGoods();
        signIn(server, "13900000602");
        // With an app id set, WeChat pay takes the app route. No WeChat is installed, so it fails,
        // yet an order is still created.
        AppCommonInfoConfig.sWxAppId = "wxstandin";
        FragmentUsuVipCenterBinding b = views(open());
        String before = server.lastOrderNo();
        b.payButton.performClick();
        StandInTestSupport.idleUntil(() -> "Pay failure".equals(lastToast()));
        assertNotEquals(before, server.lastOrderNo());
        assertFalse(UserModule.userManager().getUser().isVip());
    }

    @Test
    public void wechatH5PayIsNotPaidUntilMarkedPaidThenUpdateShowsVipAndTheGateLetsThrough() throws Exception {
        AppServerStandIn server = serverWithGoods();
        signIn(server, "13900000603");
        List<Boolean> notified = new ArrayList<>();
        // Collects every pay result. The proxy is a singleton, so the callback is unregistered at
        // the end of the test.
        IUserSysEvent.IPayCallback payCallback = (isPaySuccess, requestCode) -> notified.add(isPaySuccess);
        UserSysEventProxy.getInstance().registerPayCallback(payCallback);
        VipCenterActivity activity = open();
        FragmentUsuVipCenterBinding b = views(activity);
        b.payButton.performClick();
        // Pay creates the order off the main thread and only then starts the H5 page, so the test
        // waits for the started intent.
        StandInTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertTrue(started(h5, WebH5PayActivity.class));
        ActivityController<WebH5PayActivity> page = Robolectric.buildActivity(WebH5PayActivity.class, h5).setup();
        // The page is built from that intent and closed without paying, which must produce exactly
        // one false result and the failure dialog.
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StandInTestSupport.idleUntil(() -> !notified.isEmpty());
        assertEquals(List.of(false), notified);
        assertTrue(lastDialogText().contains(str(R.string.usu_become_vip_fail_tip)));

        // markPaid answers true for the order just created. From here the server reports it paid.
        assertTrue(server.markPaid(server.lastOrderNo()));
        // The right text of the back bar reloads the user. With the order paid, the success dialog
        // shows, and the end date is formatted from the expire time that the reload stored.
        b.backBar.rightText.performClick();
        StandInTestSupport.idleUntil(() -> lastDialogText().contains(str(R.string.usu_become_vip_success_tip)));
        String expire = UserModule.userManager().getUser().getVipInfo().getExpire_time();
        assertEquals(str(R.string.usu_vip_valid_date_to_fmt, expire), b.validEndDateText.getText().toString());
        List<Boolean> ok = new ArrayList<>();
        // A VIP user passes the gate even with zero free uses left, and the callback fires once
        // with true.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "vip_gate", 0, ok::add);
        assertEquals(List.of(true), ok);
        UserSysEventProxy.getInstance().unregisterPayCallback(payCallback);
    }
}
