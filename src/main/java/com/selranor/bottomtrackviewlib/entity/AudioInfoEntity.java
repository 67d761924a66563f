/*
 * Holds one audio clip on the bottom track: the source path and name, where it sits on the
 * timeline, which part of the source is trimmed in, and the rectangles and spectrum bitmap used to
 * draw it. The six-argument constructor records the starting position and trim points twice, once
 * in the current fields and once in the origin fields, so setters can change the current values
 * while the starting values stay readable. The no-argument constructor leaves every rectangle
 * null, so they must be set before anything draws with them.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * @Description: 音频轨道显示信息的实体类
 *
 */
public class AudioInfoEntity {
    /**
     * 音频路径
     */
    private String path;
    /**
     * 名字
     */
    private String name;
    /**
     * 音频总时长
     */
    private long duration;
    /**
     * 当前的开始时间
     */
    private long insertTime;
    /**
     * 当前的结束时间
     */
    private long endTime;
    /**
     * 当前开始时间和结束时间在音频中的时长
     */
    private long cutDuration;
    /**
     * 裁剪入点
     */
    private long trimIn;
    /**
     * 裁剪出点
     */
    private long trimOut;
    /**
     * 原始的开始时间
     */
    private long originInsertTime;
    /**
     * 原始的结束时间
     */
    private long originEndTime;
    /**
     * 保存原始的 入点位置
     */
    private long originTrimIn;
    /**
     * 保存原始的 出点的位置
     */
    private long originTrimOut;
    /**
     * 矩形绘制起始和终点
     */
    private RectF rectF;
    /**
     * 声音被拖走
     */
    private Boolean isRemove = false;

    /**
     * 频谱图路径
     */
    private String fftImgPath;
    /**
     * 频谱图Bitmap
     */
    private Bitmap fftImgBitmap;
    /**
     * 文字显示区域
     */
    private Rect textRect;

    /**
     * 图标显示区域
     */
    private Rect iconRect;

    public AudioInfoEntity() {
    }

    /**
     * endTime and originEndTime are both set to insertTime + duration, the full source length, not
     * the trimmed span. For example, insertTime 2000, duration 5000, trimIn 1000 and trimOut 4000
     * give endTime 7000, while getCutDuration returns 3000.
     */
    public AudioInfoEntity(String path,
                           String name,
                           long duration,
                           long insertTime,
                           long trimIn,
                           long trimOut) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.insertTime = insertTime;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.originTrimIn = trimIn;
        this.originTrimOut = trimOut;
        //矩形绘制类
        rectF = new RectF();
        textRect = new Rect();
        iconRect = new Rect();

        originInsertTime = insertTime;
        endTime = originInsertTime + duration;
        originEndTime = endTime;
    }

    /**
     * Computed on each call from the current trim points, so the cutDuration field is never read.
     * trimIn 1000 and trimOut 4000 give 3000, and a trimOut set below trimIn gives a negative
     * value.
     */
    public long getCutDuration() {
        //剪切持续时长永远是(裁剪出点-裁剪入点)
        return trimOut - trimIn;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public Bitmap getFftImgBitmap() {
        return fftImgBitmap;
    }

    public String getFftImgPath() {
        return fftImgPath;
    }

    public Rect getIconRect() {
        return iconRect;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public String getName() {
        return name;
    }

    public long getOriginEndTime() {
        return originEndTime;
    }

    public long getOriginInsertTime() {
        return originInsertTime;
    }

    public long getOriginTrimIn() {
        return originTrimIn;
    }

    public long getOriginTrimOut() {
        return originTrimOut;
    }

    public String getPath() {
        return path;
    }

    public RectF getRectF() {
        return rectF;
    }

    /**
     * Returns the boxed flag, which is false unless changed. If setRemove is passed null, this
     * returns null, which throws NullPointerException wherever a caller unboxes it to boolean.
     */
    public Boolean getRemove() {
        return isRemove;
    }

    public Rect getTextRect() {
        return textRect;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    /**
     * Only replaces duration; endTime and originEndTime keep the values the constructor derived
     * from the old duration.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFftImgBitmap(Bitmap fftImgBitmap) {
        this.fftImgBitmap = fftImgBitmap;
    }

    public void setFftImgPath(String fftImgPath) {
        this.fftImgPath = fftImgPath;
    }

    public void setIconRect(Rect iconRect) {
        this.iconRect = iconRect;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginEndTime(long originEndTime) {
        this.originEndTime = originEndTime;
    }

    public void setOriginInsertTime(long originInsertTime) {
        this.originInsertTime = originInsertTime;
    }

    public void setOriginTrimIn(long originTrimIn) {
        this.originTrimIn = originTrimIn;
    }

    public void setOriginTrimOut(long originTrimOut) {
        this.originTrimOut = originTrimOut;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public void setRemove(Boolean remove) {
        isRemove = remove;
    }

    public void setTextRect(Rect textRect) {
        this.textRect = textRect;
    }

    /**
     * Changing either trim point changes getCutDuration at once; originTrimIn and originTrimOut
     * are left as they were.
     */
    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }
}
