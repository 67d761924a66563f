/*
 * WeChat app pre-order data nested in the order response: app id, timestamp, nonce, prepay id,
 * signature and merchant id, all as strings.
 */
package com.valtaza.usersys.lib.order.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * 微信预订单信息
 *
 */
@Keep
public class WxAppPreOrderInfo extends BaseBean {
    public String appId;
    public String timeStamp;
    public String nonceStr;
    public String prepayId;
    public String sign;
    public String mchId;
}
