/*
 * Timeline effect entry for a dubbing clip, drawn with a yellow line and typed DUBBING. It adds
 * the path of the audio to the base timing and rectangles.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Color;

import effect.EffectType;

public class DubbingEffectEntity extends EffectTrackInfoEntity {
    private String audioPath;

    /**
     * This form leaves audioPath null until setAudioPath supplies it.
     */
    public DubbingEffectEntity(long insertTime, long endTime) {
        super(insertTime, endTime);
        lineColor = Color.YELLOW;
    }

    public DubbingEffectEntity(long insertTime, long endTime, String audioPath) {
        super(insertTime, endTime);
        this.audioPath = audioPath;
        lineColor = Color.YELLOW;
    }

    public String getAudioPath() {
        return audioPath;
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.DUBBING;
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
