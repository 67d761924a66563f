/*
 * Binds each MoreItem to one row: an optional left icon, the name text and an optional right icon,
 * skipping any of these views that the row layout lacks. Rows that are SwitchItems then receive
 * the right ImageView for their own switch handling.
 */
package com.valtaza.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.more.entity.SwitchItem;

import yzmy.hhyb.aogbq.R;

public class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {

    public MoreItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MoreItem item) {
        ImageView ivImg = baseViewHolder.findView(R.id.iv_img);
        if (ivImg != null) {
            // Ids of zero or below, such as the -1 that CommonMoreInfoActivity uses, hide the
            // image instead of loading it.
            if (item.getImgId() <= 0) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setImageResource(item.getImgId());
            }
        }
        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        if (tvName != null) {
            tvName.setText(item.getName());
        }
        ImageView ivRight = baseViewHolder.findView(R.id.iv_right);
        if (ivRight != null) {
            if (item.getRightImgId() <= 0) {
                ivRight.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(item.getRightImgId());
            }
        }

        // Runs after the right icon is set, and ivRight may be null here if the layout has no
        // iv_right view.
        if (item instanceof SwitchItem) {
            ((SwitchItem) item).setViewSwitch(ivRight);
        }
    }
}
