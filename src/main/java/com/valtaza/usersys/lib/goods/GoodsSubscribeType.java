/*
 * Subscription lengths for plan goods (month, quarter, year), each carrying a fixed integer code
 * of 1, 2 or 3 that value() returns.
 */
package com.valtaza.usersys.lib.goods;

import androidx.annotation.Keep;

/**
 * 套餐商品的时长类型：按月、按季度、按年购买。
 *
 */
@Keep
public enum GoodsSubscribeType {
    MONTH(1),
    QUARTER(2),
    YEAR(3);

    private int value;

    GoodsSubscribeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
