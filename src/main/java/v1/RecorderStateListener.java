/*
 * Receives each state BaseAudioRecorder reports, on the thread that called the transition method.
 */
package v1;

import com.valtaza.media.recorder.RecordState;

public interface RecorderStateListener {
    void onStateChanged(RecordState state);
}
