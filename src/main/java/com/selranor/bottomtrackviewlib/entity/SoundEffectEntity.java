/*
 * Timeline effect entry for a sound effect, drawn with a magenta line and typed SOUND_EFFECT. It
 * adds the path of the audio to the base timing and rectangles.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Color;

import effect.EffectType;

/**
 * @Description: 音效的实体类
 */
public class SoundEffectEntity extends EffectTrackInfoEntity {
    private String audioPath;

    /**
     * The two-argument form leaves audioPath null until setAudioPath is called, so readers of
     * getAudioPath must allow for null.
     */
    public SoundEffectEntity(long insertTime, long endTime) {
        super(insertTime, endTime);
        this.lineColor = Color.MAGENTA;
    }

    public SoundEffectEntity(long insertTime, long endTime, String audioPath) {
        super(insertTime, endTime);
        this.audioPath = audioPath;
        this.lineColor = Color.MAGENTA;
    }

    public String getAudioPath() {
        return audioPath;
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.SOUND_EFFECT;
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
