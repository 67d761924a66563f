/*
 * One order line item; a list of these is serialized by Gson into the goods_list form field when
 * an order is added.
 */
package com.valtaza.usersys.lib.order.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * 下单用到的商品信息
 *
 */
@Keep
public class OrderGoodsInfo extends BaseBean {
    // 商品 ID
    public int id;
    // 购买数量
    public int amount;

    public int price;
    public int total;
}
