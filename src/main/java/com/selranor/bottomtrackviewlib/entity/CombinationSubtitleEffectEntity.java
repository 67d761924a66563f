/*
 * Timeline effect entry for a combination subtitle. It reuses the base timing and rectangles,
 * draws its line in cyan, reports the COMBINATION_SUBTITLE type and carries a zValue layer level
 * that stays 0 until setZValue assigns one.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Color;

import effect.EffectType;

public class CombinationSubtitleEffectEntity extends EffectTrackInfoEntity {

    private String subtitleContent;//字幕内容
    private float zValue;

    public CombinationSubtitleEffectEntity(long insertTime, long endTime) {
        super(insertTime, endTime);
        this.lineColor = Color.CYAN;
    }


    @Override
    public EffectType getEffectType() {
        return EffectType.COMBINATION_SUBTITLE;
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    public float getZValue() {
        return zValue;
    }

    public void setZValue(float zValue) {
        this.zValue = zValue;
    }
}
