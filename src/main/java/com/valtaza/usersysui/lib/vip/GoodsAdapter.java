/*
 * Gives the goods row layout both to the parent constructor and through getLayoutId, so the two
 * always agree, and fills each row in convert.
 */
package com.valtaza.usersysui.lib.vip;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;

import java.util.Locale;

import yzmy.hhyb.aogbq.R;

/**
 * Goods rows: name and price (fen shown as yuan); the row at selPos is drawn selected.
 */
public class GoodsAdapter extends BaseGoodsAdapter {

    public GoodsAdapter() {
        super(R.layout.item_usu_goods);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_usu_goods;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tvGoodsName, item.getName());
        helper.setText(R.id.tvGoodsPrice, getContext().getString(R.string.usu_goods_price_fmt,
                String.format(Locale.US, "%.2f", item.getPrice() / 100f)));
        helper.itemView.setSelected(helper.getBindingAdapterPosition() == selPos);
    }
}
