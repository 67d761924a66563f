/*
 * Describes one cover image shown over the track: the media path, whether that path is a video,
 * the bitmap once one is supplied and the rectangle it is drawn into.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * 视频图片的覆盖物实体类
 */
public class CoverEntity {

    private Bitmap coverBitmap;
    private String path;
    private Rect rect;
    private boolean isVideo = false;//是否是视频，默认不是


    /**
     * The rectangle starts empty, and coverBitmap stays null until setCoverBitmap is called.
     */
    public CoverEntity(String path, boolean isVideo) {
        this.path = path;
        this.isVideo = isVideo;
        rect = new Rect();
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public String getPath() {
        return path;
    }

    public Rect getRect() {
        return rect;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
