package com.valtaza.usersys.lib.order.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * 添加订单返回的信息
 *
 */
@Keep
public class OrderInfo extends BaseBean {

    // 订单编号
    public String orderno;
    // 支付宝订单信息
    public String orderStr;
    // 微信订单信息
    public WxAppPreOrderInfo wxAppOrderInfo;
    // 支付网址
    public String referUrl;
}
