/*
 * Base class for the track effect entries: it stores the start and end time, the span between
 * them, trim points into that span and four rectangles used for drawing. Each subclass sets the
 * public lineColor field in its constructor, returns it from getLineColor and returns a fixed
 * constant from getEffectType. getStringDuration turns the duration fixed at construction into
 * clock text for labels, while getCutDuration follows later edits to the start and end times.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Rect;

import effect.EffectType;
import util.TimeUtil;

/**
 * 轨道特效信息抽象实体类
 *
 */
public abstract class EffectTrackInfoEntity {

    /**
     * 开始时间
     */
    public long insertTime;
    /**
     * 结束时间
     */
    public long endTime;
    /**
     * 原持续时间
     */
    public long duration;

    /**
     * 裁剪后持续时间 = endTime - insertTime
     */
    private long cutDuration;
    /**
     * 剪切入点
     */
    private long cutStartTime;
    /**
     * 剪切出点
     */
    private long cutEndTime;
    /**
     * 主矩形
     */
    public Rect rect;
    public Rect lineExpRect;
    private Rect lineShrinkRect;
    private Rect expRoundRect;//左右扩展的圆点
    /**
     * The subclasses return a constant from getEffectType and never assign this field, so it stays
     * null unless other code sets it.
     */
    public EffectType effectType;//特效类型
    public int lineColor;

    /**
     * Recomputes the span from the current endTime and insertTime on every call and caches it in
     * cutDuration, so moving either edge through the setters shows up at once. For example, 3000
     * to 8000 gives 5000.
     */
    public long getCutDuration() {
        cutDuration = endTime-insertTime;
        return cutDuration;
    }

    public long getCutEndTime() {
        return cutEndTime;
    }

    public long getCutStartTime() {
        return cutStartTime;
    }

    public long getDuration() {
        return duration;
    }

    public abstract EffectType getEffectType();

    public long getEndTime() {
        return endTime;
    }

    public Rect getExpRoundRect() {
        return expRoundRect;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public abstract int getLineColor();

    public Rect getLineExpRect() {
        return lineExpRect;
    }

    public Rect getLineShrinkRect() {
        return lineShrinkRect;
    }

    public Rect getRect() {
        return rect;
    }

    /**
     * Formats duration, not the current cut span. Under 60 seconds, only the second count is
     * shown. Under 60 minutes, it shows minutes and seconds, e.g. 125000 gives 2 and 5. Otherwise
     * it shows hours, minutes and seconds. Each part is passed through TimeUtil.padTwoDigits, and
     * a zero or negative duration keeps "00:00".
     */
    public String getStringDuration(){
        String showTime = "00:00";
        if (duration > 0) {
            long second = duration / 1000;
            long minute = second / 60;
            long realSecond = second % 60;
            if (second < 60) {
                showTime = TimeUtil.padTwoDigits(second);
            } else if (minute < 60) {
                showTime = new StringBuilder()
                                      .append(TimeUtil.padTwoDigits(minute))
                                      .append(":")
                                      .append(TimeUtil.padTwoDigits(realSecond))
                                      .toString();
            } else {
                long hour = minute / 60;
                long realMinute = minute % 60;
                // Gives the same value as second % 60. For example, 3725 seconds yields hour 1,
                // realMinute 2 and realSecond 5.
                realSecond = second - hour * 3600 - realMinute * 60;
                showTime = new StringBuilder()
                                      .append(TimeUtil.padTwoDigits(hour))
                                      .append(":")
                                      .append(TimeUtil.padTwoDigits(realMinute))
                                      .append(":")
                                      .append(TimeUtil.padTwoDigits(realSecond))
                                      .toString();
            }
        }
        return showTime;

    }


    /**
     * duration is fixed here as endTime - insertTime and no setter updates it. The cut start is 0
     * and the cut end equals that span, so the trim covers the whole effect. For example, 1000 to
     * 4000 gives duration 3000, cutStartTime 0 and cutEndTime 3000.
     */
    public EffectTrackInfoEntity(long insertTime, long endTime) {
        this.insertTime = insertTime;
        this.endTime = endTime;
        duration = this.endTime - insertTime;
        //剪切持续时间= endTime-insertTime
        cutDuration = duration;
        //剪辑入点，裁剪出点默认值
        cutStartTime = 0;
        cutEndTime = cutDuration;
        //创建矩形绘制类
        rect = new Rect();
        lineExpRect = new Rect();
        lineShrinkRect = new Rect();
        expRoundRect = new Rect();
    }

    public void setCutEndTime(long cutEndTime) {
        this.cutEndTime = cutEndTime;
    }

    public void setCutStartTime(long cutStartTime) {
        this.cutStartTime = cutStartTime;
    }

    /**
     * Changes only endTime; duration keeps its constructor value, while getCutDuration follows the
     * new edge.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpRoundRect(Rect expRoundRect) {
        this.expRoundRect = expRoundRect;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public void setLineExpRect(Rect lineExpRect) {
        this.lineExpRect = lineExpRect;
    }

    public void setLineShrinkRect(Rect lineShrinkRect) {
        this.lineShrinkRect = lineShrinkRect;
    }
}
