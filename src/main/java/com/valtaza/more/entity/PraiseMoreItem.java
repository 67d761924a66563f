/*
 * A menu entry whose action asks IntentUtil to open app review, and shows a toast if that call
 * throws.
 */
package com.valtaza.more.entity;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.IntentUtil;

import yzmy.hhyb.aogbq.R;

public class PraiseMoreItem extends MoreItem {
    public PraiseMoreItem(String name, @DrawableRes int imgId, @DrawableRes int rightImgId) {
        super(name, imgId, rightImgId);
    }

    @Override
    public void action(Context context) {
        // Any exception is treated as no store app being installed, and is shown as a toast
        // instead of crashing.
        try {
            IntentUtil.appReview(context);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.more_no_installed_market);
        }
    }
}
