/*
 * Base class for entries in a "more" menu. Each entry holds a display name, a main drawable id and
 * a right-side drawable id, and each subclass defines what a tap does through action(Context).
 */
package com.valtaza.more.entity;

import android.content.Context;

import androidx.annotation.DrawableRes;

public abstract class MoreItem {
    private String name;
    @DrawableRes
    private int imgId = -1;
    @DrawableRes
    private int rightImgId = -1;


    public MoreItem(String name, @DrawableRes int imgId, @DrawableRes int rightImgId) {
        this.name = name;
        this.imgId = imgId;
        this.rightImgId = rightImgId;
    }

    /**
     * This is called with the caller's context when the entry is tapped. Each subclass decides the
     * effect.
     */
    public abstract void action(Context context);

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public int getRightImgId() {
        return rightImgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightImgId(int rightImgId) {
        this.rightImgId = rightImgId;
    }
}
