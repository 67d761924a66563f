/*
 * Timeline effect entry for a plain subtitle, drawn with a blue line and typed SUBTITLE. It holds
 * a text field and a zValue layer level, which starts at 0 and is read and written through
 * getzValue and setzValue.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Color;

import effect.EffectType;

public class SubtitleEffectEntity extends EffectTrackInfoEntity {
    private String subtitleContent; // 字幕内容

    private float zValue;// 图层等级

    public SubtitleEffectEntity(long insertTime, long endTime) {
        super(insertTime, endTime);
        this.lineColor = Color.BLUE;
    }


    @Override
    public EffectType getEffectType() {
        return EffectType.SUBTITLE;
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
