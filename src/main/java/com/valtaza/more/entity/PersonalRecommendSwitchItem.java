package com.valtaza.more.entity;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import s0.SpUtils;

import yzmy.hhyb.aogbq.R;

/**
 * Switch row whose on/off state is stored under the given key.
 */
@Keep
public class PersonalRecommendSwitchItem extends SwitchItem {
    /**
     * A key that has never been stored reads as on.
     */
    private static final boolean DEF_SWITCH_VALUE = true;
    private String key;
    private SpUtils spUtils;

    public PersonalRecommendSwitchItem(String name, int imgId, int rightImgId, @NonNull String key) {
        super(name, imgId, rightImgId);
        this.key = key;
        // All instances share the same preferences file, so equal keys share one state.
        spUtils = SpUtils.getInstance("prSwitch");
    }

    @Override
    public void action(Context context) {
        boolean isOpen = !spUtils.getBoolean(key, DEF_SWITCH_VALUE);
        if (viewSwitch != null) {
            viewSwitch.setEnabled(isOpen);
        }
        ToastUtils.b(isOpen ? R.string.more_pr_opened : R.string.more_pr_closed);
        spUtils.put(key, isOpen);
    }

    @Override
    public void setViewSwitch(View viewSwitch) {
        super.setViewSwitch(viewSwitch);
        boolean isSwitchOpen = spUtils.getBoolean(key, DEF_SWITCH_VALUE);
        if (viewSwitch != null) {
            viewSwitch.setEnabled(isSwitchOpen);
        }
    }
}
