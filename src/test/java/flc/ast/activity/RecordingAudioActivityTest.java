/*
 * Drives the recording screen through a full cycle on the shared AudioRecorder singleton: start, a
 * too-short confirm refused, pause with the time frozen, resume, restart into a new file, and
 * finally a confirm that hands the file to the end screen. Recording time is advanced by the
 * record helper rather than by idling alone. The permission is granted before the activity is
 * built. The final checks show the path going through the static
 * RecordingEndActivity.changeVoicePath, not an intent extra.
 */
package flc.ast.activity;

import static flc.ast.VoiceTestUtil.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.media.recorder.RecordState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.databinding.ActivityRecordingAudioBinding;
import v1.AudioRecorder;
import yzmy.hhyb.aogbq.R;

/** V3, opened as VoiceFragment opens it after the pay gate and the RECORD_AUDIO grant. */
@RunWith(RobolectricTestRunner.class)
public class RecordingAudioActivityTest {

    /** The recorder times with the wall clock: its segment start is moved back, then a tick runs. */
    private static void record(AudioRecorder recorder, long ms) {
        // Moving startTime back by ms makes the elapsed time grow by ms; the idle that follows
        // lets the screen's display tick run and redraw the time.
        recorder.startTime -= ms;
        idle(1000);
    }

    private static void idle(long ms) {
        // Runs every main-looper task that falls due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void recordsPausesResumesRestartsAndConfirms() {
        // Granted before the activity is built, as the caller would have done.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordingAudioActivity activity = Robolectric.buildActivity(RecordingAudioActivity.class).setup().get();
        ActivityRecordingAudioBinding b = activity.mDataBinding;
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.minDuration = 3000L; // as in a new process: the floating recorder sets its own 2 s
        assertEquals("00:00", b.tvRecordTime.getText().toString());
        assertEquals(activity.getString(R.string.click_record_text), b.tvStateHint.getText().toString());
        assertEquals(View.INVISIBLE, b.tvRecordConfirm.getVisibility());

        b.ivRecordPlay.performClick();
        assertEquals(RecordState.RECORDING, recorder.state);
        assertEquals(activity.getString(R.string.recording_name), b.tvStateHint.getText().toString());
        assertTrue(b.ivRecordPlay.isSelected());
        // 2000 ms shows 00:02, which is below the 3000 ms minimum, so the confirm below must be
        // refused.
        record(recorder, 2000);
        assertEquals("00:02", b.tvRecordTime.getText().toString());
        b.tvRecordConfirm.performClick(); // 3 s at least
        // The toast is the tips text, the minimum in whole seconds (3000 ms gives 3), then the
        // seconds word.
        assertEquals(activity.getString(R.string.record_time_tips) + 3 + activity.getString(R.string.second_name), lastToast());

        b.ivRecordPlay.performClick(); // pause: the time stands
        assertEquals(RecordState.PAUSE, recorder.state);
        assertEquals(activity.getString(R.string.stop_name), b.tvStateHint.getText().toString());
        // Five idle seconds while paused leave the shown time at 00:02.
        idle(5000);
        assertEquals("00:02", b.tvRecordTime.getText().toString());
        b.ivRecordPlay.performClick(); // resume
        // Resuming and adding 1000 ms brings the total to 3 s, shown as 00:03.
        record(recorder, 1000);
        assertEquals("00:03", b.tvRecordTime.getText().toString());

        // Kept to prove that a restart records into a new file.
        String first = recorder.filePath;
        b.tvRecordAgain.performClick();
        // Restarting drops the recorder back to IDLE, resets the time, and hides the again button.
        assertEquals(RecordState.IDLE, recorder.state);
        assertEquals("00:00", b.tvRecordTime.getText().toString());
        assertEquals(View.INVISIBLE, b.tvRecordAgain.getVisibility());

        b.ivRecordPlay.performClick();
        // The new recording lies under work/rec in internal files, the directory the end screen's
        // test later expects to be removed.
        assertTrue(!first.equals(recorder.filePath) && recorder.filePath.startsWith(PathUtils.getInternalAppFilesPath() + "/work/rec/"));
        // 3000 ms reaches the minimum, so this confirm is accepted and the recorder returns to
        // IDLE.
        record(recorder, 3000);
        b.tvRecordConfirm.performClick();
        assertEquals(RecordState.IDLE, recorder.state);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordingEndActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(recorder.filePath, RecordingEndActivity.changeVoicePath);
        // The recording screen finishes itself once the end screen is started.
        assertTrue(activity.isFinishing());
    }
}
