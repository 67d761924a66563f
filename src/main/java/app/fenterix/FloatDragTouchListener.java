package app.fenterix;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Objects;

/**
 * Drags the expanded panel by its header. It always consumes the touch.
 */
public final class FloatDragTouchListener implements View.OnTouchListener {
    public final RecordFloatView floatView;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        RecordFloatView floatView2 = this.floatView;
        Objects.requireNonNull(floatView2);
        int action = motionEvent.getAction();
        // Actions other than down and move are ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float rawX = motionEvent.getRawX() - floatView2.touchDownX;
                float rawY = motionEvent.getRawY() - floatView2.touchDownY;
                WindowManager.LayoutParams layoutParams = floatView2.mLayoutParams;
                // The panel window uses Gravity.RIGHT, so x counts from the right edge, and a
                // rightward drag must lower it.
                layoutParams.x = (int) (layoutParams.x - rawX);
                // Re-anchors on each move so every delta covers only the last step.
                floatView2.touchDownX = motionEvent.getRawX();
                WindowManager.LayoutParams layoutParams2 = floatView2.mLayoutParams;
                layoutParams2.y = (int) (layoutParams2.y + rawY);
                floatView2.touchDownY = motionEvent.getRawY();
                floatView2.updateViewLayoutParams();
            }
        } else {
            floatView2.touchDownX = motionEvent.getRawX();
            floatView2.touchDownY = motionEvent.getRawY();
        }
        return true;
    }

    public FloatDragTouchListener(RecordFloatView recordFloatView) {
        this.floatView = recordFloatView;
    }
}
