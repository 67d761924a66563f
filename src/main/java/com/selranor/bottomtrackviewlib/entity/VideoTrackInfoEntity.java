/*
 * Describes one video or image segment on the main track: its source path and length, its timeline
 * position, three sets of trim points (plain, speed and curve speed) with saved originals, and the
 * thumbnail frames and rectangles used to draw it. Displayed length comes from getShowDuration,
 * which picks curveSpeedDuration when haveCurveSpeed is set and otherwise the speed cut span.
 * getEndTime, getWidth and getEndPositionPx all build on that length. The plain cut points and the
 * speed factor do not enter these results, so callers must keep the speed cut times or
 * curveSpeedDuration current. Cloning is shallow, so a clone shares lists, rectangles and bitmaps
 * with its source.
 */
package com.selranor.bottomtrackviewlib.entity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 视频轨道展示数据实体类
 *
 */
public class VideoTrackInfoEntity implements Cloneable {
    /**
     * 视频路径
     */
    private String videoPath;
    /**
     * 视频总时长
     */
    private long videoDuration;
    /**
     * 当前的开始时间
     */
    private long insertTime;
    /**
     * 视频的结束时间
     */
    private long endTime;
    /**
     * 裁剪入点
     */
    private long cutStartTime;
    /**
     * 裁剪出点
     */
    private long cutEndTime;
    /**
     * 保存原始的 入点位置
     */
    private long originCutStartTime;
    /**
     * 保存原始的 出点的位置
     */
    private long originCutEndTime;
    /**
     * 左边距离
     */
    private int leftMargin;

    /**
     * 预览帧的Rect和Bitmap
     */
    private VideoFrameInfo previewFrameInfo;
    /**
     * 该视频是否有特效
     */
    private boolean haveFilter;
    /**
     * 视频截图列表
     */
    private List<VideoFrameInfo> videoFrameInfoList;
    /**
     * 每秒都存一张照片
     */
    private List<VideoFrameInfo> allSecondsFrameList;

    /**
     * Pixel x of the segment's left edge, set by callers; getEndPositionPx adds the pixel length
     * to it.
     */
    private int startPositionPx;
    /**
     * Written only by setEndPositionPx; getEndPositionPx does not read it and recomputes from
     * startPositionPx instead.
     */
    private int endPositionPx;
    /**
     * 宽度
     */
    private int width;
    /**
     * Playback speed factor, 1.0 from the constructor. None of the duration getters here multiply
     * by it.
     */
    private float speed;
    /**
     * Trim points on the speed time scale. Their difference is getSpeedCutDuration, the displayed
     * length when no curve speed is active. Both start at 0, so a new segment shows zero length
     * until they are set.
     */
    private long speedCutStartTime;
    private long speedCutEndTime;
    private long speedOriginCutStartTime;
    private long speedOriginCutEndTime;

    /**
     * 曲线变速
     */
    private float curveSpeedRate = 1.0f;//保存多段曲线变速的速度倍率
    private boolean haveCurveSpeed = false;//是否曲线变速
    private long curveCutStartTime;//曲线变速入点,不参与持续时长计算
    private long curveCutEndTime;//曲线变速出点

    private long curveOriginCutStartTime;//曲线变速初始入点,不参与持续时长计算
    private long curveOriginCutEndTime;//曲线变速初始出点
    private long originCurveDuration = 0;//多段曲线变速初始时长
    /**
     * Displayed length while haveCurveSpeed is true. It stays 0 unless set, which gives zero width
     * and an end time equal to insertTime.
     */
    private long curveSpeedDuration = 0;//曲线变速时长

    private boolean isSplit = false;//该视频是不是被切断了
    private boolean isImage = false;//是否是图片数据
    private boolean isHeadVideo = false;// 是否是第一个视频
    private boolean isFootVideo = false;//是否是最后一个视频片段
    private RectF dragFrameRectF;// 拖拽时的绘制区域

    //动画持续时长
    private long animationDuration = 0;
    //动画类型
    private int animationType = -1;



    /**
     * Clones the receiver.
     *
     * @return A clone of the receiver.
     * @see Cloneable
     */
    @Override
    public Object clone() {
        // Shallow copy through Object.clone. Primitive and String fields are copied, but both
        // frame lists, previewFrameInfo and dragFrameRectF are shared, so changing them through
        // the clone changes the source too. The class implements Cloneable, so the catch branch
        // does not run in practice; if it did, null would be returned.
        VideoTrackInfoEntity o = null;
        try {
            o = (VideoTrackInfoEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Pairs one thumbnail bitmap with the rectangle it is drawn into. Its clone is shallow as
     * well, so the Rect and Bitmap are shared with the copy.
     */
    public static class VideoFrameInfo implements Cloneable {
        /**
         * 视频截图要显示的位置
         */
        private Rect rect;
        /**
         * 视频截图
         */
        private Bitmap bitmap;


        /**
         * Keeps the passed references as they are, so later changes to that Rect or Bitmap show up
         * here.
         */
        public VideoFrameInfo(Rect rect, Bitmap bitmap) {
            this.rect = rect;
            this.bitmap = bitmap;
        }

        /**
         * Clones the receiver.
         *
         * @return A clone of the receiver.
         * @see Cloneable
         */
        @Override
        public Object clone() {
            VideoFrameInfo o = null;
            try {
                o = (VideoFrameInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Rect getRect() {
            return rect;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }

    /**
     * Creates empty frame lists, speed 1.0, leftMargin 0 and a new drag rectangle. Every time and
     * cut field stays 0, so getShowDuration is 0 until the speed cut points or the curve duration
     * are set.
     */
    public VideoTrackInfoEntity(String videoPath, long videoDuration, int width) {
        this.videoPath = videoPath;
        this.width = width;
        this.videoDuration = videoDuration;
        videoFrameInfoList = new ArrayList<>();
        allSecondsFrameList = new ArrayList<>();
        leftMargin = 0;
        speed = 1.0f;
        dragFrameRectF = new RectF();
    }

    /**
     * Appends in call order with no duplicate check; it throws if setAllSecondsFrameList has
     * replaced the list with null.
     */
    public void addVideoAllSecondsFrame(VideoFrameInfo videoFrameInfo) {
        allSecondsFrameList.add(videoFrameInfo);
    }

    public void addVideoFrame(VideoFrameInfo videoFrame) {
        videoFrameInfoList.add(videoFrame);
    }

    public List<VideoFrameInfo> getAllSecondsFrameList() {
        return allSecondsFrameList;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public int getAnimationType() {
        return animationType;
    }

    public long getCurveCutEndTime() {
        return curveCutEndTime;
    }

    public long getCurveCutStartTime() {
        return curveCutStartTime;
    }

    public long getCurveOriginCutEndTime() {
        return curveOriginCutEndTime;
    }

    public long getCurveOriginCutStartTime() {
        return curveOriginCutStartTime;
    }

    public long getCurveSpeedDuration() {
        return curveSpeedDuration;
    }

    public float getCurveSpeedRate() {
        return curveSpeedRate;
    }

    /**
     * Plain cut span from cutEndTime - cutStartTime, e.g. 2000 and 7000 give 5000. It does not
     * feed getShowDuration or the pixel getters.
     */
    public long getCutDuration() {
        return cutEndTime - cutStartTime;
    }

    public long getCutEndTime() {
        return cutEndTime;
    }

    public long getCutStartTime() {
        return cutStartTime;
    }

    public RectF getDragFrameRectF() {
        return dragFrameRectF;
    }

    /**
     * Right edge in pixels: startPositionPx plus display length times pixelNumOnSec, truncated by
     * the int cast. For example, start 100, show duration 4000 and pixelNumOnSec 0.05 give 300.
     */
    public int getEndPositionPx(float pixelNumOnSec) {
        return (int) (startPositionPx + getShowDuration() * pixelNumOnSec);
    }



    /**
     * Computed rather than stored, so there is no endTime setter. For example, insertTime 10000
     * with show duration 4000 gives 14000, and moving the end means changing insertTime or the
     * durations.
     */
    public long getEndTime() {
        return insertTime + getShowDuration();
    }

    public long getInsertTime() {
        return insertTime;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public long getOriginCurveDuration() {
        return originCurveDuration;
    }

    public long getOriginCutEndTime() {
        return originCutEndTime;
    }

    public long getOriginCutStartTime() {
        return originCutStartTime;
    }

    public VideoFrameInfo getPreviewFrameInfo() {
        return previewFrameInfo;
    }

    /**
     * For example, speed cut times 1000 and 3000 give 2000. If haveCurveSpeed is switched on while
     * curveSpeedDuration is still 0, the result drops to 0.
     */
    public long getShowDuration() {
        return haveCurveSpeed ? curveSpeedDuration : getSpeedCutDuration();
    }

    public float getSpeed() {
        return speed;
    }

    public long getSpeedCutDuration() {
        return speedCutEndTime - speedCutStartTime;
    }

    public long getSpeedCutEndTime() {
        return speedCutEndTime;
    }

    public long getSpeedCutStartTime() {
        return speedCutStartTime;
    }

    public long getSpeedOriginCutEndTime() {
        return speedOriginCutEndTime;
    }

    public long getSpeedOriginCutStartTime() {
        return speedOriginCutStartTime;
    }

    public int getStartPositionPx() {
        return startPositionPx;
    }


    public long getVideoDuration() {
        return videoDuration;
    }

    public List<VideoFrameInfo> getVideoFrameInfoList() {
        return videoFrameInfoList;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Same formula as getEndPositionPx without the start offset, and it ignores the stored width
     * field. The cast truncates, so 4000 * 0.0333 = 133.2 becomes 133.
     */
    public int getWidth(float pixelNumOnSec) {
        return (int) (getShowDuration() * pixelNumOnSec);
    }

    public boolean isFootVideo() {
        return isFootVideo;
    }

    public boolean isHaveCurveSpeed() {
        return haveCurveSpeed;
    }

    public boolean isHaveFilter() {
        return haveFilter;
    }

    public boolean isHeadVideo() {
        return isHeadVideo;
    }

    public boolean isImage() {
        return isImage;
    }

    public boolean isSplit() {
        return isSplit;
    }

    /**
     * Replaces the list reference rather than copying it. Passing null makes
     * getAllSecondsFrameList return null and makes later addVideoAllSecondsFrame calls throw
     * NullPointerException.
     */
    public void setAllSecondsFrameList(List<VideoFrameInfo> allSecondsFrameList) {
        this.allSecondsFrameList = allSecondsFrameList;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public void setCurveCutEndTime(long curveCutEndTime) {
        this.curveCutEndTime = curveCutEndTime;
    }

    public void setCurveCutStartTime(long curveCutStartTime) {
        this.curveCutStartTime = curveCutStartTime;
    }

    public void setCurveOriginCutEndTime(long curveOriginCutEndTime) {
        this.curveOriginCutEndTime = curveOriginCutEndTime;
    }

    public void setCurveOriginCutStartTime(long curveOriginCutStartTime) {
        this.curveOriginCutStartTime = curveOriginCutStartTime;
    }

    public void setCurveSpeedDuration(long curveSpeedDuration) {
        this.curveSpeedDuration = curveSpeedDuration;
    }

    public void setCurveSpeedRate(float curveSpeedRate) {
        this.curveSpeedRate = curveSpeedRate;
    }

    public void setCutEndTime(long cutEndTime) {
        this.cutEndTime = cutEndTime;
    }

    public void setCutStartTime(long cutStartTime) {
        this.cutStartTime = cutStartTime;
    }

    public void setDragFrameRectF(RectF dragFrameRectF) {
        this.dragFrameRectF = dragFrameRectF;
    }

    public void setEndPositionPx(int endPositionPx) {
        this.endPositionPx = endPositionPx;
    }

    public void setFootVideo(boolean footVideo) {
        isFootVideo = footVideo;
    }

    /**
     * Switches which duration getShowDuration reports, so toggling it moves getEndTime, getWidth
     * and getEndPositionPx at once.
     */
    public void setHaveCurveSpeed(boolean haveCurveSpeed) {
        this.haveCurveSpeed = haveCurveSpeed;
    }

    public void setHaveFilter(boolean haveFilter) {
        this.haveFilter = haveFilter;
    }

    public void setHeadVideo(boolean headVideo) {
        isHeadVideo = headVideo;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setOriginCurveDuration(long originCurveDuration) {
        this.originCurveDuration = originCurveDuration;
    }

    public void setOriginCutEndTime(long originCutEndTime) {
        this.originCutEndTime = originCutEndTime;
    }

    public void setOriginCutStartTime(long originCutStartTime) {
        this.originCutStartTime = originCutStartTime;
    }

    public void setPreviewFrameInfo(VideoFrameInfo previewFrameInfo) {
        this.previewFrameInfo = previewFrameInfo;
    }

    /**
     * Stores only the factor; the speed cut times and the displayed length are not recalculated
     * here.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedCutEndTime(long speedCutEndTime) {
        this.speedCutEndTime = speedCutEndTime;
    }

    public void setSpeedCutStartTime(long speedCutStartTime) {
        this.speedCutStartTime = speedCutStartTime;
    }

    public void setSpeedOriginCutEndTime(long speedOriginCutEndTime) {
        this.speedOriginCutEndTime = speedOriginCutEndTime;
    }

    public void setSpeedOriginCutStartTime(long speedOriginCutStartTime) {
        this.speedOriginCutStartTime = speedOriginCutStartTime;
    }

    public void setSplit(boolean split) {
        isSplit = split;
    }

    public void setStartPositionPx(int startPositionPx) {
        this.startPositionPx = startPositionPx;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoFrameInfoList(List<VideoFrameInfo> videoFrameInfoList) {
        this.videoFrameInfoList = videoFrameInfoList;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Updates the stored width field; getWidth(float) still derives its value from the display
     * duration.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
