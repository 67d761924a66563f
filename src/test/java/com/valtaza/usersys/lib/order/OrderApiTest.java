package com.valtaza.usersys.lib.order;

import static com.valtaza.usersys.lib.StandInTestSupport.*;
import static org.junit.Assert.*;

import com.valtaza.usersys.lib.goods.GoodsApi;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.order.bean.OrderGoodsInfo;
import com.valtaza.usersys.lib.order.bean.OrderInfo;
import com.valtaza.usersys.lib.user.UserApi;
import com.valtaza.usersys.lib.user.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import appserver.AppServerStandIn;
import stark.common.basic.appserver.AppServerConst;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderApiTest {
    private AppServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        server.addGoods(1, "month", 1800, 30).addGoods(2, "year", 9800, 365);
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    @Test
    public void orderStaysUnpaidUntilMarkedPaid() {
        UserApi userApi = newUserApi();
        signIn(server, userApi, "13800000020");
        Ret<List<GoodsBean>> goods = Ret.of();
        new GoodsApi(AppServerConst.getBaseUrl(), userApi).getGoodsList(null, goods);
        assertEquals(2, goods.await().data.size());
        assertEquals(9800, goods.data.get(1).getPrice());

        OrderGoodsInfo item = new OrderGoodsInfo();
        item.id = goods.data.get(1).getId();
        item.amount = 1;
        item.price = item.total = goods.data.get(1).getPrice();
        Ret<OrderInfo> order = Ret.of();
        new OrderApi(AppServerConst.getBaseUrl(), userApi).addOrder(null, Collections.singletonList(item), PayType.WECHAT, order);
        assertEquals(0, order.await().code);
        assertTrue(order.data.orderStr.contains("h5_url"));

        Ret<User> before = Ret.of();
        userApi.getUserInfo(null, before);
        assertFalse(before.await().data.isVip());
        assertTrue(server.markPaid(order.data.orderno));
        Ret<User> after = Ret.of();
        userApi.getUserInfo(null, after);
        assertTrue(after.await().data.isVip());
        assertTrue(userApi.getUser().isVip());
    }
}
