/*
 * Turns touches on the small record button into taps and drags. A down sets pressPending and posts
 * a 500 ms timer that clears it; moving past the touch slop also clears it, and every move drags
 * the window. An up that still finds pressPending set counts as a tap and calls toggleRecording.
 */
package app.fenterix;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import yzmy.hhyb.aogbq.R;

public class RecordPressListener implements View.OnTouchListener {
    public final RecordFloatView floatView;

    /**
     * 处理悬浮按钮的点击与拖动：短按切换录音，移动则拖动按钮
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                floatView.binding.touchView.removeCallbacks(floatView.longPressTask);
                if (floatView.pressPending) {
                    // startVisible is read before toggleRecording, which sets it back to true
                    // after a stop; only a tap made from the start state switches to the stop icon
                    // and shows the timer.
                    boolean wasStart = floatView.startVisible;
                    floatView.toggleRecording();
                    if (wasStart) {
                        floatView.startVisible = false;
                        floatView.binding.ivRecord.setImageResource(R.drawable.aajieshu);
                        floatView.binding.tvRecordTime.setVisibility(View.VISIBLE);
                    }
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                float rawX = motionEvent.getRawX() - floatView.touchDownX;
                float rawY = motionEvent.getRawY() - floatView.touchDownY;
                boolean sufficientMovement;
                // Slop is checked on the change since the previous event, not since the down
                // point; with a slop of 24 px, a 30 px jump on either axis cancels the tap.
                if (Math.abs(rawX) >= floatView.touchSlop) {
                    sufficientMovement = true;
                } else {
                    sufficientMovement = Math.abs(rawY) >= floatView.touchSlop;
                }
                if (sufficientMovement) {
                    floatView.pressPending = false;
                }
                WindowManager.LayoutParams layoutParams = floatView.mLayoutParams;
                // x is added here because the small params use left/top gravity, where x grows to
                // the right.
                layoutParams.x = (int) (layoutParams.x + rawX);
                floatView.touchDownX = motionEvent.getRawX();
                layoutParams.y = (int) (layoutParams.y + rawY);
                floatView.touchDownY = motionEvent.getRawY();
                floatView.updateViewLayoutParams();
            }
        } else {
            floatView.touchDownX = motionEvent.getRawX();
            floatView.touchDownY = motionEvent.getRawY();
            floatView.pressPending = true;
            floatView.binding.touchView.removeCallbacks(floatView.longPressTask);
            floatView.binding.touchView.postDelayed(floatView.longPressTask, 500);
        }
        return true;
    }

    public RecordPressListener(RecordFloatView recordFloatView) {
        this.floatView = recordFloatView;
    }
}
