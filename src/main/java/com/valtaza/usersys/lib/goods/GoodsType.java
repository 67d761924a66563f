/*
 * Goods categories, each paired with a fixed integer code from 1 to 3 that value() returns.
 */
package com.valtaza.usersys.lib.goods;

import androidx.annotation.Keep;

/**
 * 商品分类<br>
 *
 */
@Keep
public enum GoodsType {
    TIME(1),
    SUBSCRIBE(2),
    QUANTITY(3);

    private int value;

    GoodsType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
