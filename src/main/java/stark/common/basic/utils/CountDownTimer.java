/*
 * Counts whole seconds down from a starting value on the main thread and reports each tick and the
 * end to an optional listener. taskCountDown decrements, notifies, and re-posts itself every
 * second until the count reaches zero. start and restart cancel any pending tick before posting,
 * so only one chain runs at a time.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

/**
 * 倒计时计时器
 */
@Keep
public class CountDownTimer {

    public interface IListener {
        void onUpdateTime(int curSecs);
        void onEnd();
    }

    private int mOriTime;
    private int mTime;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private IListener listener;

    /**
     * Starting from 3, it reports 2, 1 and then 0 at one-second intervals, and calls onEnd right
     * after the 0 update.
     */
    private Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            mTime--;
            notifyUpdateTime(mTime);
            if (mTime <= 0) {
                notifyEnd();
            }
            else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTimer(int oriTime) {
        mOriTime = oriTime;
        mTime = oriTime;
    }

    private void notifyUpdateTime(int curTime) {
        if (listener != null) {
            listener.onUpdateTime(curTime);
        }
    }

    private void notifyEnd() {
        if (listener != null) {
            listener.onEnd();
        }
    }

    /**
     * Changes the live count, so a running timer at 3 after addTime(5) goes on from 8.
     */
    public void addTime(int add) {
        mTime += add;
    }

    /**
     * Resets to the stored original value even if the count had ended, unlike start().
     */
    public void restart() {
        mTime = mOriTime;
        mHandler.removeCallbacks(taskCountDown);
        mHandler.postDelayed(taskCountDown, 1000);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Only affects later restart() calls; the current count stays as it is.
     */
    public void setOriTime(int oriTime) {
        this.mOriTime = oriTime;
    }

    public void start() {
        // A count that has already ended does not restart; use restart() instead.
        if (mTime <= 0) {
            return;
        }
        mHandler.removeCallbacks(taskCountDown);
        mHandler.postDelayed(taskCountDown, 1000);
    }

    public void stop() {
        // The count is kept, so start() resumes from where it stopped.
        mHandler.removeCallbacks(taskCountDown);
    }

}
