/*
 * Lets the user place an image under a fixed square frame and crop it. One Matrix holds the
 * image's placement. fitImage sets it to cover the frame when the image or size changes, pinch
 * gestures scale it about the focus point, and one-finger moves translate it. onDraw dims
 * everything outside the frame, and clip replays the same matrix onto a bitmap the size of the
 * frame.
 */
package stark.common.basic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image cropper: the image can be dragged and pinch-zoomed under a centred square frame (the
 * rest is dimmed); clip() returns the part of the image inside the frame.
 */
public class StkClipImageView extends AppCompatImageView {
    private final Matrix mMatrix = new Matrix();
    private final Paint mMaskPaint = new Paint();
    private final ScaleGestureDetector mScaleDetector;
    /**
     * The last touch position, used to turn each one-finger move into a delta.
     */
    private float mLastX, mLastY;
    /**
     * Set once the current image is fitted to the current size. A new image or size clears it so
     * that the next fit runs.
     */
    private boolean mFitted;

    public StkClipImageView(Context context) {
        this(context, null);
    }

    public StkClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mMaskPaint.setColor(Color.argb(128, 0, 0, 0));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    /**
     * The square frame: 80% of the smaller side, centred.
     */
    public RectF getClipRect() {
        // For example, a 1000×1500 view gives a side of 800 at left 100 and top 350.
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mFitted = false;
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFitted = false;
        fitImage();
    }

    // Scales the image to cover the frame and centres it.
    private void fitImage() {
        Drawable d = getDrawable();
        // Waits until the view is laid out and the drawable has a size. A drawable without an
        // intrinsic size is never fitted.
        if (mFitted || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        RectF clip = getClipRect();
        // The larger ratio makes the image cover the frame on both axes. A 400×200 image under an
        // 800 frame gets scale max(2, 4) = 4, which makes it 1600×800.
        float scale = Math.max(clip.width() / d.getIntrinsicWidth(), clip.height() / d.getIntrinsicHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f, (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(mMatrix);
        mFitted = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                setImageMatrix(mMatrix);
            }
            // Storing the position on every one-finger event, including down, keeps the first move
            // from jumping.
            mLastX = event.getX();
            mLastY = event.getY();
        } else {
            // While several fingers are down only the first pointer is tracked, so the one-finger
            // moves that follow start from a recent point.
            mLastX = event.getX(0);
            mLastY = event.getY(0);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mask = new Path();
        // Even-odd fill paints the outer rectangle minus the inner one, so the frame stays clear.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(getClipRect(), Path.Direction.CW);
        canvas.drawPath(mask, mMaskPaint);
    }

    /**
     * The image inside the frame, at screen size; null while the view has no size or no image.
     */
    public Bitmap clip() {
        Drawable d = getDrawable();
        RectF clip = getClipRect();
        if (d == null || clip.width() < 1) return null;
        Bitmap bitmap = Bitmap.createBitmap((int) clip.width(), (int) clip.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the frame's top-left and then applying the view matrix puts the frame's
        // on-screen area at the bitmap's origin.
        canvas.translate(-clip.left, -clip.top);
        canvas.concat(mMatrix);
        d.draw(canvas);
        return bitmap;
    }
}
