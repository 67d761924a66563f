package com.valtaza.usersyspay.lib;

import static com.valtaza.usersys.lib.StandInTestSupport.*;
import static org.junit.Assert.*;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.usersys.lib.goods.GoodsApi;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.order.OrderApi;
import com.valtaza.usersys.lib.user.UserApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import appserver.AppServerStandIn;
import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.appserver.AppServerConst;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PurchaserTest {
    private AppServerStandIn server;

    @After
    public void tearDown() {
        AppCommonInfoConfig.sWxAppId = null;
        server.stop();
    }

    @Test
    public void wechatAppPayWithoutWechatAnswersUnpaid() throws Exception {
        server = startServer();
        server.addGoods(1, "month", 1800, 30);
        UserApi userApi = newUserApi();
        signIn(server, userApi, "13800000030");
        Ret<List<GoodsBean>> goods = Ret.of();
        new GoodsApi(AppServerConst.getBaseUrl(), userApi).getGoodsList(null, goods);
        AppCommonInfoConfig.sWxAppId = "wxstandin";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<Boolean> paid = new AtomicReference<>();
        new Purchaser(new OrderApi(AppServerConst.getBaseUrl(), userApi))
                .purchaseByWechat(activity, goods.await().data.get(0), (success, msg, result) -> paid.set(result));
        idleUntil(() -> paid.get() != null);
        assertFalse(paid.get());
        assertNotNull(server.lastOrderNo());
    }
}
