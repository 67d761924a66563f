/*
 * Runs the floating recorder service end to end under Robolectric. startService() initialises
 * utilcode, grants the microphone, gives every media source a 1000 ms length and starts the
 * service through RecordService.start. It then checks that exactly one view was added to the
 * window manager and keeps it as floatView, where view(id) looks ids up. tap() zeroes
 * FastClickUtil's last-click time and sends a down/up pair to the touch button. waitFor() polls
 * conditions that background work completes, idling the main looper between sleeps. Files are
 * checked under the internal files path in tmpVocal, appVocal and work/rec.
 */
package flc.ast.service;

import com.valtaza.usersysui.lib.UsuTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import app.fenterix.RecordFloatView;

import flc.ast.adapter.RecordVocalAdapter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import stark.common.basic.utils.FastClickUtil;
import standin.audio.Pcm;
import v1.AudioRecorder;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
public class RecordServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String root;
    private ServiceController<RecordService> service;
    private View floatView;

    @Before
    public void startService() throws Exception {
        // Utils.init comes first because PathUtils resolves paths through the initialised
        // application.
        Utils.init(app);
        root = PathUtils.getInternalAppFilesPath();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every data source the shadow player sees reports 1000 ms and no preparation delay, so
        // playback can be prepared without real media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecordService.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RecordService.class.getName(), started.getComponent().getClassName());
        // create() then startCommand(0, 1) runs the service lifecycle with flags 0 and start id 1;
        // only after this are the notification and float view checked.
        service = Robolectric.buildService(RecordService.class, started).create().startCommand(0, 1);
        // The notification's tap intent must be an immutable PendingIntent.
        assertTrue(shadowOf(service.get()).getLastForegroundNotification().contentIntent.isImmutable());
        List<View> shown = shownViews();
        assertEquals(1, shown.size());
        floatView = shown.get(0);
    }

    @Test
    public void recordsPicksAVoicePlaysSavesCollapsesAndHidesWhenStopped() throws Exception {
        tap(); // starts recording
        AudioRecorder recorder = AudioRecorder.getInstance();
        assertEquals(View.VISIBLE, view(R.id.tvRecordTime).getVisibility());
        // The toast is built as record_time_tips + 2 + second_name, so the minimum it reports is
        // 2.
        tap(); // too short
        assertEquals(app.getString(R.string.record_time_tips) + 2 + app.getString(R.string.second_name),
                UsuTestSupport.lastToast());
        // Moving startTime back 2000 ms makes the recorder count 2 s without waiting in real time,
        // which meets the minimum the last toast named.
        recorder.startTime -= 2000; // 2 s recorded
        // One second of a 440 Hz sine at half amplitude, 8000 samples at 8000 Hz, is written to
        // the recorder's file path.
        new Pcm(new float[][]{tone()}, 8000).writeWav(recorder.filePath); // what the microphone gave
        tap(); // stops: the panel opens and the recording is converted to WAV
        assertEquals(View.VISIBLE, view(R.id.icTopMain).getVisibility());
        assertEquals(View.GONE, view(R.id.touchView).getVisibility());
        File tmp = new File(root, "tmpVocal");
        // Conversion runs off the main thread; one file longer than 44 bytes, the size of a WAV
        // header, means it holds audio samples.
        waitFor(() -> tmp.list() != null && tmp.list().length == 1 && tmp.listFiles()[0].length() > 44);

        RecyclerView list = (RecyclerView) view(R.id.rvVocal);
        RecordVocalAdapter adapter = (RecordVocalAdapter) list.getAdapter();
        // Picking row 0 selects it and disables Save while the effect is applied; the wait ends
        // when Save is enabled again.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0); // horror
        assertSame(adapter.getItem(0), adapter.selectedRecordVocal);
        assertFalse(view(R.id.ivSave).isEnabled());
        waitFor(() -> view(R.id.ivSave).isEnabled());
        View play = view(R.id.ivPlay);
        // Selected means playing, and each click toggles it.
        assertTrue(play.isSelected()); // playing with the voice
        play.performClick();
        assertFalse(play.isSelected());
        play.performClick();
        assertTrue(play.isSelected());

        // Save disables the button until writing ends, so the wait finishes once the output is
        // written.
        view(R.id.ivSave).performClick();
        waitFor(() -> view(R.id.ivSave).isEnabled());
        assertEquals(app.getString(R.string.preserve_success), UsuTestSupport.lastToast());
        File[] works = new File(root, "appVocal").listFiles();
        assertEquals(1, works.length);
        assertTrue(works[0].getName().endsWith(".wav") && works[0].length() > 44);

        view(R.id.ivCollapse).performClick();
        assertEquals(View.GONE, view(R.id.icTopMain).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.touchView).getVisibility());
        // After collapse the selection is the adapter's last row, not the row picked earlier.
        assertSame(adapter.getItem(adapter.getItemCount() - 1), adapter.selectedRecordVocal);
        // floatView is private in the service, so it is read by reflection to get the voiceType
        // the next recording uses.
        Field shown = RecordService.class.getDeclaredField("floatView");
        shown.setAccessible(true);
        // The next recording plays with the effect that is checked again.
        assertEquals(adapter.selectedRecordVocal.getVocalSoundType(), ((RecordFloatView) shown.get(service.get())).voiceType);
        // Collapsing deletes the temporary conversion folder and the raw recording folder, while
        // the saved work stays.
        assertFalse(tmp.exists() || new File(root, "work/rec").exists());
        assertTrue(works[0].exists());

        // stopService, then destroy() runs onDestroy, after which the window manager must hold no
        // views.
        app.stopService(new Intent(app, RecordService.class));
        service.destroy();
        assertTrue(shownViews().isEmpty());
    }

    @Test
    public void unreadableRecordingFailsCleanlyAndEmptySaveIsRefused() throws Exception {
        // With nothing recorded, Save only shows a toast and stays enabled.
        view(R.id.ivSave).performClick(); // nothing recorded yet
        assertEquals(app.getString(R.string.record_tips2), UsuTestSupport.lastToast());
        assertTrue(view(R.id.ivSave).isEnabled());

        tap();
        AudioRecorder.getInstance().startTime -= 2000;
        // Nothing was written to the recorder's file, so conversion fails and convert_fail is
        // shown.
        tap(); // the microphone gave nothing readable
        waitFor(() -> app.getString(R.string.convert_fail).equals(UsuTestSupport.lastToast()));
        RecyclerView list = (RecyclerView) view(R.id.rvVocal);
        RecordVocalAdapter adapter = (RecordVocalAdapter) list.getAdapter();
        // Row 1 is picked with no usable recording; applying it fails with handle_failure, and
        // both buttons must be enabled again.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        waitFor(() -> app.getString(R.string.handle_failure).equals(UsuTestSupport.lastToast()));
        assertTrue(view(R.id.ivSave).isEnabled() && view(R.id.ivCollapse).isEnabled());
        view(R.id.ivSave).performClick();
        // Saving after these failures shows preserve_fail, and appVocal must be missing or empty.
        waitFor(() -> app.getString(R.string.preserve_fail).equals(UsuTestSupport.lastToast()));
        assertTrue(view(R.id.ivCollapse).isEnabled());
        assertFalse(new File(root, "appVocal").exists() && new File(root, "appVocal").list().length > 0);
    }

    private List<View> shownViews() {
        // Robolectric's window manager shadow lists the views added to it, which is how the
        // overlay is found with no real screen.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private View view(int id) {
        return floatView.findViewById(id);
    }

    /** A tap on the small button, past its 500 ms double-tap guard. */
    private void tap() throws Exception {
        // FastClickUtil keeps the last click time in a static field; zeroing it lets taps made in
        // quick succession through.
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        View touch = view(R.id.touchView);
        long t = SystemClock.uptimeMillis();
        // A down at t and an up 50 ms later make one tap on the touch view; the idle then runs
        // whatever the tap posted.
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float[] tone() {
        float[] x = new float[8000];
        // Sample i has phase i·2π·440/8000, so 8000 samples last one second at 8000 Hz; for
        // example, i = 1 gives about 0.3456 rad. Scaling by 0.5 keeps every value within −0.5 to
        // 0.5.
        for (int i = 0; i < x.length; i++) x[i] = (float) Math.sin(i * 2 * Math.PI * 440 / 8000) * 0.5f;
        return x;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s. Each round idles the main looper so results posted
        // from worker threads land, and the final assert fails the test once time runs out.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
