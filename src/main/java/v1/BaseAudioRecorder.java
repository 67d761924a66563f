/*
 * Runs a state machine over one MediaRecorder. start moves IDLE to RECORDING; on Android N and
 * later, pause and resume switch between RECORDING and PAUSE; stop and reset return to IDLE and
 * free the recorder. Each change adds the running segment to elapsedTime and notifies the
 * registered RecorderStateListeners. A failed start releases what was built and leaves the state
 * IDLE without notifying.
 */
package v1;

import android.media.MediaRecorder;
import android.os.Build;

import com.valtaza.media.recorder.RecordState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A recorder on MediaRecorder. elapsedTime holds the time of the finished segments; while
 * RECORDING the running segment is the time since startTime. filePath names the last recording
 * and stays set after it stops.
 */
public abstract class BaseAudioRecorder {
    public RecordState state = RecordState.IDLE;
    public long startTime;
    public long elapsedTime;
    public MediaRecorder mediaRecorder;
    public String filePath;
    /**
     * Milliseconds; isLongEnough compares the total time recorded against this value.
     */
    public long minDuration = 3000L;
    private final List<RecorderStateListener> listeners = new CopyOnWriteArrayList<>();

    /** A prepared MediaRecorder writing to a new file; sets filePath. */
    protected abstract MediaRecorder createMediaRecorder() throws Exception;

    public void start() {
        // A start while recording or paused is ignored, so the current file and time are kept.
        if (state != RecordState.IDLE) return;
        try {
            mediaRecorder = createMediaRecorder();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // release nulls mediaRecorder, so after a failed start the state is still IDLE and
            // stop does nothing.
            release();
            return;
        }
        elapsedTime = 0;
        startTime = System.currentTimeMillis();
        state = RecordState.RECORDING;
        notifyStateChanged(state);
    }

    public void pause() {
        // MediaRecorder has no pause below API 24, so on older devices the call is ignored and
        // recording goes on.
        if (state == RecordState.RECORDING && mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Example: a segment started at t=1000 and paused at t=4000 adds 3000 ms.
            elapsedTime += System.currentTimeMillis() - startTime;
            // Listeners hear PAUSE before the recorder pauses and before state changes, so state
            // still reads RECORDING inside their callback.
            notifyStateChanged(RecordState.PAUSE);
            mediaRecorder.pause();
            state = RecordState.PAUSE;
        }
    }

    public void resume() {
        if (state == RecordState.PAUSE && mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Timing restarts here, so the paused time is never counted.
            startTime = System.currentTimeMillis();
            notifyStateChanged(RecordState.RECORDING);
            mediaRecorder.resume();
            state = RecordState.RECORDING;
        }
    }

    /** Ends the recording and finishes its file; the time recorded stays in elapsedTime. */
    public void stop() {
        if (state == RecordState.IDLE) return;
        // A paused segment was already added by pause, so only a running segment is added here.
        if (state == RecordState.RECORDING) elapsedTime += System.currentTimeMillis() - startTime;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace(); // nothing was recorded
        }
        release();
        state = RecordState.IDLE;
        notifyStateChanged(state);
    }

    /** Stops any recording and clears the time; filePath is kept. */
    public void reset() {
        stop();
        elapsedTime = 0;
    }

    /** True when the time recorded so far reaches minDuration. */
    public boolean isLongEnough() {
        // Example: 2000 ms before a pause plus 1500 ms since resume gives 3500, enough for the
        // 3000 default.
        long total = elapsedTime + (state == RecordState.RECORDING ? System.currentTimeMillis() - startTime : 0);
        return total >= minDuration;
    }

    public void notifyStateChanged(RecordState state) {
        for (RecorderStateListener listener : listeners) listener.onStateChanged(state);
    }

    public void addStateListener(RecorderStateListener listener) {
        // Duplicates are skipped by equals. The copy-on-write list lets a listener remove itself
        // while being notified.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeStateListener(RecorderStateListener listener) {
        listeners.remove(listener);
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
