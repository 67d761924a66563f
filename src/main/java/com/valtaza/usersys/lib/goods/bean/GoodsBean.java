/*
 * Read-only goods record with an id, a name and an integer price. It has no setters, so its fields
 * stay 0 or null unless they are filled by reflection.
 */
package com.valtaza.usersys.lib.goods.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * One goods item of the server's list; price is in fen.
 */
@Keep
public class GoodsBean extends BaseBean {

    private int id;
    private String name;
    private int price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
