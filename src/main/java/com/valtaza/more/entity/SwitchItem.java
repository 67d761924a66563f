/*
 * Base class for menu entries that drive a switch view. It holds the view so that subclasses can
 * update it from their action.
 */
package com.valtaza.more.entity;

import android.view.View;

import androidx.annotation.Keep;

@Keep
public abstract class SwitchItem extends MoreItem {
    /**
     * This is null until setViewSwitch is called, so subclasses check it before use.
     */
    public View viewSwitch;

    public SwitchItem(String name, int imgId, int rightImgId) {
        super(name, imgId, rightImgId);
    }

    public void setViewSwitch(View viewSwitch) {
        this.viewSwitch = viewSwitch;
    }
}
