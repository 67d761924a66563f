/*
 * Timeline effect entry for a sticker, drawn with a green line and typed STICKER, with a zValue
 * layer level that stays 0 until setzValue is called.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Color;

import effect.EffectType;

public class StickerEffectEntity extends EffectTrackInfoEntity {
    private float zValue;

    public StickerEffectEntity(long insertTime, long endTime) {
        super(insertTime, endTime);
        this.lineColor = Color.GREEN;
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.STICKER;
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
