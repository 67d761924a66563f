/*
 * Turns a goods purchase into a server order and then into a payment. The public entry points pick
 * a PayType, wrap the goods as a one-item order list and call orderApi.addOrder. The OrderInfo
 * that comes back is routed to Alipay, WeChat H5 or WeChat app payment. Every path ends in the
 * caller's IReqRetCallback. The call comes either from here, directly or from a background task's
 * result, or later from BaseWXPayEntryActivity or WebH5PayActivity, which receive the callback
 * through their static fields.
 */
package com.valtaza.usersyspay.lib;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.order.OrderApi;
import com.valtaza.usersys.lib.order.PayType;
import com.valtaza.usersys.lib.order.bean.OrderGoodsInfo;
import com.valtaza.usersys.lib.order.bean.OrderInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;

@Keep
public class Purchaser {

    private static final String TAG = "Purchaser";

    /**
     * Order service used to create orders; it is supplied once through the constructor, as
     * PayModule does with UserModule.orderApi().
     */
    private OrderApi orderApi;

    public Purchaser(OrderApi orderApi) {
        this.orderApi = orderApi;
    }

    public void purchaseByAlipay(@NonNull FragmentActivity activity, @NonNull GoodsBean goods, IReqRetCallback<Boolean> callback) {
        purchase(activity, goods, PayType.ALIPAY, callback);
    }

    public void purchaseByWechat(@NonNull FragmentActivity activity, @NonNull GoodsBean goods, IReqRetCallback<Boolean> callback) {
        PayType payType;
        // A configured WeChat app id selects in-app WeChat payment; an empty or null id falls back
        // to the H5 page flow.
        if (!TextUtils.isEmpty(AppCommonInfoConfig.sWxAppId)) {
            payType = PayType.WECHAT_APP;
        } else {
            payType = PayType.WECHAT;
        }
        purchase(activity, goods, payType, callback);
    }

    private void purchase(@NonNull FragmentActivity activity, @NonNull GoodsBean goods, @Nullable PayType payType, IReqRetCallback<Boolean> callback) {
        List<OrderGoodsInfo> goodsList = new ArrayList<>();
        OrderGoodsInfo orderGoodsInfo = new OrderGoodsInfo();
        orderGoodsInfo.id = goods.getId();
        // Quantity is fixed at 1, so the total equals the price: a price of 30 gives a total of 30
        // * 1 = 30.
        int amount = 1;
        orderGoodsInfo.amount = amount;
        orderGoodsInfo.price = goods.getPrice();
        orderGoodsInfo.total = orderGoodsInfo.price * amount;
        goodsList.add(orderGoodsInfo);
        purchase(activity, goodsList, payType, callback);
    }

    private void purchase(@NonNull FragmentActivity activity, @NonNull List<OrderGoodsInfo> goodsList, @Nullable PayType payType, @NonNull IReqRetCallback<Boolean> callback) {
        // The callback runs with the server's reply, and obj is cast to OrderInfo, so it must be
        // an OrderInfo or null.
        orderApi.addOrder(activity, goodsList, payType, new INewReqRetCallback() {
            @Override
            public void onResult(int code, String msg, @Nullable Object obj) {
                OrderInfo orderInfo = (OrderInfo) obj;
                // No order means failure, and the server's msg is passed through to the caller.
                if (orderInfo == null) {
                    if (callback != null) {
                        callback.onResult(false, msg, false);
                    }
                } else {
                    // A null payType is treated as Alipay; WECHAT goes to the H5 flow and every
                    // other type, which here is WECHAT_APP, goes to the app SDK.
                    boolean usingAlipay = payType == null || payType == PayType.ALIPAY;
                    if (usingAlipay) {
                        payByAlipay(activity, orderInfo, callback);
                    } else if (payType == PayType.WECHAT){
                        payByWechatH5(activity, orderInfo, callback);
                    } else {
                        payByWechatApp(activity, orderInfo, callback);
                    }
                }
            }
        });
    }

    /**
     * 阿里支付
     */
    private void payByAlipay(FragmentActivity activity, OrderInfo orderInfo, IReqRetCallback<Boolean> callback) {
        //抽取线程
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // payV2 blocks until the Alipay flow returns, so it runs in RxUtil's background
                // step, and its outcome is delivered to accept.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo.orderStr, true);
                String resultStatus = null;
                String memo = null;
                String finalResult = null;
                if (result != null) {
                    // Only resultStatus, result and memo are read; other keys are ignored, and a
                    // null map leaves all three null.
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = (String) result.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            finalResult = (String) result.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = (String) result.get(key);
                        }
                    }
                }
                Log.i(TAG, new StringBuilder("payByAlipay:payResult = ")
                        .append("resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + finalResult + "}").toString());
                // Success is only a resultStatus of exactly "9000"; a null or any other status
                // emits false.
                emitter.onNext("9000".equals(resultStatus));
            }

            @Override
            public void accept(Boolean s) {
                if (callback != null) {
                    // The same boolean is sent as both the success flag and the data value.
                    callback.onResult(s, s ? "Pay success" : "Pay failure", s);
                }
            }
        });
    }

    /**
     * 微信App支付
     * <p>
     * 支付结果回调在BaseWXPayEntryActivity#onResp
     */
    private void payByWechatApp(FragmentActivity activity, OrderInfo orderInfo, IReqRetCallback<Boolean> callback) {
        //当返回的是微信支付时 拉起APP支付 onResp在BaseWXPayEntryActivity中
        if (orderInfo.wxAppOrderInfo == null) {
            // Without app payment parameters nothing is sent, and the caller fails at once.
            if (callback != null) {
                callback.onResult(false, "Pay failure", false);
            }
            return;
        }
        // The callback must be stored before sendReq so that BaseWXPayEntryActivity can find it
        // when the response arrives; only one pending callback is held at a time.
        BaseWXPayEntryActivity.sCallback = callback;
        String appId = AppCommonInfoConfig.sWxAppId;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = orderInfo.wxAppOrderInfo.mchId;
        req.prepayId = orderInfo.wxAppOrderInfo.prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = orderInfo.wxAppOrderInfo.nonceStr;
        req.timeStamp = orderInfo.wxAppOrderInfo.timeStamp;
        req.sign = orderInfo.wxAppOrderInfo.sign;
        // When sendReq returns false, the stored callback is cleared and failure is reported here
        // rather than by the entry activity.
        if (!api.sendReq(req)) {
            BaseWXPayEntryActivity.sCallback = null;
            if (callback != null) {
                callback.onResult(false, "Pay failure", false);
            }
        }
    }

    private void payByWechatH5(FragmentActivity activity, OrderInfo orderInfo, IReqRetCallback<Boolean> callback) {
        RxUtil.create(new RxUtil.Callback<Map<String, String>>() {
            @Override
            public void doBackground(ObservableEmitter<Map<String, String>> emitter) {
                HashMap<String, String> retMap = new HashMap<>();
                // orderStr is parsed as JSON for its h5_url; an empty orderStr, a parse error or a
                // missing key leaves the map empty.
                if (!TextUtils.isEmpty(orderInfo.orderStr)) {
                    try {
                        JSONObject jsonObject = new JSONObject(orderInfo.orderStr);
                        String h5Url = jsonObject.getString("h5_url");
                        retMap.put("key_h5_url", h5Url);
                        // referUrl is added only when it is non-empty, so accept can substitute
                        // its default.
                        if (!TextUtils.isEmpty(orderInfo.referUrl)) {
                            retMap.put("key_refer_url", orderInfo.referUrl);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                emitter.onNext(retMap);
            }

            @Override
            public void accept(Map<String, String> map) {
                // An empty map means no payment URL was found, and the purchase fails immediately.
                if (map != null && map.size() > 0) {
                    String h5Url = map.get("key_h5_url");
                    String referUrl = map.get("key_refer_url");
                    // A missing referer falls back to a fixed default address before the page is
                    // opened.
                    referUrl = TextUtils.isEmpty(referUrl) ? "http://www.referer.example" : referUrl;
                    // WebH5PayActivity keeps the callback and reports to it when it is destroyed.
                    WebH5PayActivity.startForWechatH5Pay(activity, h5Url, referUrl, callback);
                } else {
                    if (callback != null) {
                        callback.onResult(false, "Pay failure", false);
                    }
                }
            }
        });
    }
}
