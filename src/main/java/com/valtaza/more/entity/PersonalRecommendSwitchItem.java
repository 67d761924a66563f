/*
 * A toggle entry that keeps an on/off flag in shared preferences under a caller-given key,
 * defaulting to on. A tap flips the stored flag, shows it through the enabled state of the
 * attached switch view, shows a toast and then saves the flag. Attaching a view syncs that view
 * with the stored flag.
 */
package com.valtaza.more.entity;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.more.MorePrefUtil;

import yzmy.hhyb.aogbq.R;

@Keep
public class PersonalRecommendSwitchItem extends SwitchItem {
    private static final boolean DEF_SWITCH_VALUE = true;
    private String key;
    private SPUtils spUtils;

    public PersonalRecommendSwitchItem(String name, int imgId, int rightImgId, @NonNull String key) {
        super(name, imgId, rightImgId);
        this.key = key;
        // All instances share MorePrefUtil's preferences file, so equal keys share one state.
        spUtils = SPUtils.getInstance(MorePrefUtil.SP_NAME);
    }

    @Override
    public void action(Context context) {
        // This flips the stored value. With nothing stored yet, the default of true means the
        // first tap turns the flag off.
        boolean isOpen = !spUtils.getBoolean(key, DEF_SWITCH_VALUE);
        if (viewSwitch != null) {
            viewSwitch.setEnabled(isOpen);
        }
        ToastUtils.showShort(isOpen ? R.string.more_pr_opened : R.string.more_pr_closed);
        // The value is saved last, after the view and the toast already show the new state.
        spUtils.put(key, isOpen);
    }

    @Override
    public void setViewSwitch(View viewSwitch) {
        super.setViewSwitch(viewSwitch);
        // A newly attached view takes the stored state at once, so it matches without a tap.
        boolean isSwitchOpen = spUtils.getBoolean(key, DEF_SWITCH_VALUE);
        if (viewSwitch != null) {
            viewSwitch.setEnabled(isSwitchOpen);
        }
    }
}
