/*
 * Places an order on the app server. addOrder packs the goods list as JSON, plus payment and app
 * fields, into a form body. It posts that body through the Retrofit service and reports the
 * returned order details to the caller. Like the goods API, it adds the user's id and token as
 * headers in the request-builder hook, reading them from the UserApi given at construction.
 */
package com.valtaza.usersys.lib.order;

import order.OrderService;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.usersys.lib.order.bean.OrderGoodsInfo;
import com.valtaza.usersys.lib.order.bean.OrderInfo;
import com.valtaza.usersys.lib.user.UserApi;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.AppUtil;

/**
 * 提供 订单 相关网络请求api
 *
 */
@Keep
public class OrderApi extends AppServerBaseApi<OrderService> {

    private UserApi userApi;

    public OrderApi(String baseUrl, UserApi userApi) {
        super(baseUrl);
        this.userApi = userApi;
    }

    /**
     * 添加订单
     */
    public void addOrder(LifecycleOwner owner, @NonNull List<OrderGoodsInfo> goodsList,
                         @Nullable PayType payType, final INewReqRetCallback<OrderInfo> reqCallback) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // The whole list is serialized by Gson into one JSON string under a single form field, not
        // one field per item.
        bodyBuilder.add("goods_list", GsonUtils.toJson(goodsList));
        // A null pay type falls back to Alipay's value, so callers may leave it out.
        bodyBuilder.add("pay_way", String.valueOf(payType == null ? PayType.ALIPAY.getValue() : payType.getValue()));
        // The payment channel is always sent as the fixed text "2", whatever the pay type.
        bodyBuilder.add("pay_channel", "2");
        // 获取渠道号
        bodyBuilder.add("app_channel", AppUtil.getChannel(Utils.getApp()));
        // 获取应用名称
        bodyBuilder.add("app_name", AppUtils.getAppName());

        BaseApi.handleObservable(owner, getApiService().addOrder(bodyBuilder.build()), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, Object retObj) {
                AppServerBaseApiRet<OrderInfo> baseRet = (AppServerBaseApiRet<OrderInfo>) retObj;
                if (reqCallback != null) {
                    // Same envelope unwrapping as the goods list: -1 and null data on transport
                    // failure, otherwise the server's code, message and data. Nothing is reported
                    // when reqCallback is null.
                    int code = isSuccess ? baseRet.code : -1;
                    errMsg = isSuccess ? baseRet.message : errMsg;
                    OrderInfo data = isSuccess ? baseRet.data : null;
                    reqCallback.onResult(code, errMsg, data);
                }
            }
        });
    }

    /**
     * Builds the Retrofit service against the base URL passed to the constructor.
     */
    @Override
    public OrderService createApiService() {
        return initRetrofit(this.baseUrl).create(OrderService.class);
    }

    @Override
    public void onCreateRequestBuilder(@NonNull Request.Builder builder) {
        builder.addHeader("x-uid", String.valueOf(userApi.getUid()));
        builder.addHeader("x-token", userApi.getToken());
    }

}
