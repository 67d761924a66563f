/*
 * Timeline effect entry typed TIMELINE_FX and drawn with a red line, plus a zValue layer level
 * that stays 0 until setzValue assigns one.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Color;

import effect.EffectType;

public class TimelineFxEffectEntity extends EffectTrackInfoEntity {

    private float zValue;

    public TimelineFxEffectEntity(long insertTime, long endTime) {
        super(insertTime, endTime);
        this.lineColor = Color.RED;
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.TIMELINE_FX;
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    public float getzValue() {
        return zValue;
    }

    public void setzValue(float zValue) {
        this.zValue = zValue;
    }
}
