/*
 * Plays one file at a time with a MediaPlayer and reports its state through IListener. play always
 * releases any old player first, prepares the new one synchronously and starts it through resume.
 * A self-rescheduling tick on the main Handler then reports the position until playback stops,
 * pauses or completes.
 */
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * IAudioPlayer on a MediaPlayer. While playing, the listener gets the play time every
 * {@link #TICK_MS} ms on the main thread; at the end it gets the full time and a stop.
 */
public class AudioPlayerImpl implements IAudioPlayer {
    private static final long TICK_MS = 200;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private IListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the player is gone or no longer playing, so the loop also
            // ends on its own. At 200 ms, a 1 s clip gets about five reports before the final one
            // from completion.
            if (mPlayer != null && mPlayer.isPlaying()) {
                notifyTime(mPlayer.getCurrentPosition());
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        release();
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mTick);
            // Reports the full duration, so the last report is the end of the file, not the last
            // tick.
            notifyTime(mp.getDuration());
            notifyChange(false);
        });
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            // Drops the failed player, so isPlaying is false and a later resume does nothing.
            release();
            notifyChange(false);
            return;
        }
        resume();
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mTick);
            notifyChange(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            notifyChange(true);
            // Posting at once gives a first report without waiting TICK_MS.
            mHandler.post(mTick);
        }
    }

    @Override
    public void stop() {
        // Notifies only when a player existed, so a repeated stop sends no extra change.
        if (mPlayer != null) {
            release();
            notifyChange(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void release() {
        mHandler.removeCallbacks(mTick);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void notifyTime(int currPosInMs) {
        if (mListener != null) mListener.onUpdatePlayTime(currPosInMs, mPlayer.getDuration());
    }

    private void notifyChange(boolean isPlaying) {
        if (mListener != null) mListener.onPlayChange(isPlaying);
    }
}
