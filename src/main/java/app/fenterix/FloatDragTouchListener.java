/*
 * Drags the expanded panel by its drag handle. Each move shifts the window by the finger's
 * movement since the previous event, then stores the new raw position in the shared touch fields.
 */
package app.fenterix;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class FloatDragTouchListener implements View.OnTouchListener {
    public final RecordFloatView floatView;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Actions other than down and move are ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float rawX = motionEvent.getRawX() - floatView.touchDownX;
                float rawY = motionEvent.getRawY() - floatView.touchDownY;
                WindowManager.LayoutParams layoutParams = floatView.mLayoutParams;
                // x is subtracted because expandedParams uses right gravity, where x counts in
                // from the right edge; a finger moving from rawX 500 to 520 lowers x by 20, so the
                // panel moves 20 px right.
                layoutParams.x = (int) (layoutParams.x - rawX);
                floatView.touchDownX = motionEvent.getRawX();
                layoutParams.y = (int) (layoutParams.y + rawY);
                floatView.touchDownY = motionEvent.getRawY();
                floatView.updateViewLayoutParams();
            }
        } else {
            floatView.touchDownX = motionEvent.getRawX();
            floatView.touchDownY = motionEvent.getRawY();
        }
        return true;
    }

    public FloatDragTouchListener(RecordFloatView recordFloatView) {
        this.floatView = recordFloatView;
    }
}
