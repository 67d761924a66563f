/*
 * Pay-method enum in which each constant carries a fixed integer code from 1 to 3, returned by
 * getValue.
 */
package com.valtaza.usersys.lib.order;

import androidx.annotation.Keep;

/**
 * Pay method of an order, sent as its value in the form field pay_way.
 */
@Keep
public enum PayType {
    ALIPAY(1),
    /**
     * WeChat pay through its H5 page.
     */
    WECHAT(2),
    WECHAT_APP(3);

    private final int value;

    PayType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
