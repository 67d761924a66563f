package v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.media.recorder.RecordState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioRecorderTest {

    @Test
    public void recordsPausesResumesStopsAndRefusesTooShort() {
        AudioRecorder recorder = AudioRecorder.getInstance();
        List<RecordState> seen = new ArrayList<>();
        RecorderStateListener listener = seen::add;
        recorder.addStateListener(listener);
        recorder.addStateListener(listener);

        recorder.start();
        assertEquals(RecordState.RECORDING, recorder.state);
        assertTrue(recorder.filePath.startsWith(PathUtils.getInternalAppFilesPath() + "/work/rec/"));
        ShadowMediaRecorder shadow = shadowOf(recorder.mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(recorder.filePath, shadow.getOutputPath());
        assertFalse(recorder.isLongEnough()); // just started, minDuration is 3 s

        recorder.startTime -= 2000; // 2 s recorded, then paused
        recorder.pause();
        assertEquals(RecordState.PAUSE, recorder.state);
        long paused = recorder.elapsedTime;
        assertTrue(paused >= 2000 && !recorder.isLongEnough());

        recorder.resume();
        assertEquals(RecordState.RECORDING, recorder.state);
        recorder.startTime -= 1500; // 1.5 s more: 3.5 s in all
        assertTrue(recorder.isLongEnough());

        String file = recorder.filePath;
        recorder.stop();
        assertEquals(RecordState.IDLE, recorder.state);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertNull(recorder.mediaRecorder);
        assertTrue(recorder.elapsedTime >= 3500);

        recorder.reset();
        assertEquals(0, recorder.elapsedTime);
        assertEquals(file, recorder.filePath);
        assertFalse(recorder.isLongEnough());
        assertEquals(Arrays.asList(RecordState.RECORDING, RecordState.PAUSE, RecordState.RECORDING, RecordState.IDLE), seen);

        recorder.removeStateListener(listener);
        recorder.start();
        recorder.reset();
        assertEquals(4, seen.size());
        assertFalse(file.equals(recorder.filePath));
    }
}
