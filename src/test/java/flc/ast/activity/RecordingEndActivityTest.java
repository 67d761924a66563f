/*
 * Exercises the post-recording editor. It loads the recording named by the static changeVoicePath,
 * plays it, and lets a voice (listView1) and a background (listView) be applied before the
 * recording is renamed, saved into my works and exported. Every MediaPlayer data source is
 * recorded in `played` by the media-info provider, so after each tap the test can tell which file
 * is playing. Processing runs off the main thread, so steps wait for a new play with the loading
 * dialog gone. As the assertions show, mCurrentType is 0 for the original, 1 for a voice and 2 for
 * a mix.
 */
package flc.ast.activity;

import static flc.ast.VoiceTestUtil.await;
import static flc.ast.VoiceTestUtil.lastToast;
import static flc.ast.VoiceTestUtil.loadingShown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import flc.ast.VoiceTestUtil;
import flc.ast.adapter.BgMixAdapter;
import flc.ast.adapter.VocalSoundAdapter;
import flc.ast.databinding.ActivityRecordingEndBinding;
import flc.ast.dialog.RenameDialog;
import yzmy.hhyb.aogbq.R;

/** V4, started as RecordingAudioActivity starts it: changeVoicePath set, then the activity. */
@RunWith(RobolectricTestRunner.class)
public class RecordingEndActivityTest {
    /**
     * Internal files root, under which the editor uses work/rec, tmpVocal and appVocal.
     */
    private final String root = PathUtils.getInternalAppFilesPath();
    /**
     * Every data source given to the editor's player, in order; filled by the provider set in
     * setUp.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        // The recordings directory must exist before the wav is written into it; the test later
        // checks that destroying the editor removes it.
        new File(root + "/work/rec").mkdirs();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            // Each clip reports 1500 ms of duration and no preparation delay, so playback starts
            // as soon as it is prepared.
            return new ShadowMediaPlayer.MediaInfo(1500, 0);
        });
    }

    /**
     * Invokes the adapter's item click listener directly, so the row need not be laid out or on
     * screen.
     */
    private static void click(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** Taps the row; then waits until the editor plays path with the type of result given. */
    private void tapAndAwaitPlaying(RecordingEndActivity activity, RecyclerView list, int row, Supplier<String> path, int type) throws Exception {
        // The count is taken before the tap so that the wait passes only on a new play.
        int before = played.size();
        click(list, row);
        await(() -> played.size() > before && !loadingShown());
        // The path is read through a Supplier after the wait, because the editor sets that field
        // while it processes.
        assertEquals(DataSource.toDataSource(path.get()), played.get(played.size() - 1));
        assertTrue(activity.mIAudioPlayer.isPlaying());
        assertEquals(type, activity.mCurrentType);
    }

    @Test
    public void playsChangesVoiceMixesRenamesSavesAndExports() throws Exception {
        // Writes a wav file at the recording path and hands it over the way the recording screen
        // does.
        RecordingEndActivity.changeVoicePath = VoiceTestUtil.wav(root + "/work/rec/rec.wav", 330);
        ActivityController<RecordingEndActivity> controller = Robolectric.buildActivity(RecordingEndActivity.class).setup();
        RecordingEndActivity activity = controller.get();
        ActivityRecordingEndBinding b = activity.mDataBinding;
        // Runs the load and the first play.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loadingShown());
        assertEquals("rec.wav", b.nameText.getText().toString());
        assertEquals(DataSource.toDataSource(RecordingEndActivity.changeVoicePath), played.get(0));
        // After 1100 ms of playback the start time reads 00:01, in whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00:01", b.startTimeText.getText().toString());
        // Tapping the play button again pauses playback.
        b.changeVoicePlay.performClick();
        assertFalse(activity.mIAudioPlayer.isPlaying());

        tapAndAwaitPlaying(activity, b.listView1, 1, () -> activity.mVocalSoundPath, 1); // a voice
        assertEquals(activity.getString(R.string.convert_success), lastToast());
        byte[] voice = Files.readAllBytes(new File(activity.mVocalSoundPath).toPath());
        // The voice file must differ from the original recording byte for byte.
        assertFalse(Arrays.equals(Files.readAllBytes(new File(activity.mOriginalPath).toPath()), voice));

        // Picking a background mixes it with the current voice and plays the mix, type 2.
        tapAndAwaitPlaying(activity, b.listView, 0, () -> activity.mBgMixPath, 2); // a background
        assertEquals(activity.getString(R.string.add_success), lastToast());
        // While a background is chosen, each newly picked voice is mixed again rather than played
        // alone.
        tapAndAwaitPlaying(activity, b.listView1, 2, () -> activity.mBgMixPath, 2); // another voice: mixed again
        tapAndAwaitPlaying(activity, b.listView1, 1, () -> activity.mBgMixPath, 2); // the first voice again: applied
        assertEquals(activity.getString(R.string.add_success), lastToast());
        // The voice path stays set under the mix, because taking the background off falls back to
        // it.
        assertFalse(activity.mVocalSoundPath.isEmpty());

        new File(activity.mBgMusicPath).delete(); // the background copy is gone: mixing fails
        click(b.listView1, 3);
        // Waits for the mix-failure toast with loading closed; that toast is centered.
        await(() -> activity.getString(R.string.mix_falure_tips).equals(lastToast()) && !loadingShown());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

        // Tapping the chosen background again takes it off: the mix path is emptied, the selection
        // cleared, and the voice plays alone.
        tapAndAwaitPlaying(activity, b.listView, 0, () -> activity.mVocalSoundPath, 1); // the background taken off
        assertEquals("", activity.mBgMixPath);
        assertNull(((BgMixAdapter) b.listView.getAdapter()).selectedBgMix);
        // Read again because the save and export below must match this voice.
        voice = Files.readAllBytes(new File(activity.mVocalSoundPath).toPath());

        b.renameLayout.performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.mDataBinding.etName.setText("myrec");
        rename.mDataBinding.ivConfirm.performClick();
        // Rename moves the original recording within work/rec and adds .wav; the shown name
        // follows.
        assertEquals(root + "/work/rec/myrec.wav", activity.mOriginalPath);
        assertTrue(new File(activity.mOriginalPath).exists());
        assertEquals("myrec.wav", b.nameText.getText().toString());

        b.saveButton.performClick(); // the changed voice goes into my works under the name shown
        await(() -> activity.getString(R.string.preserve_success).equals(lastToast()));
        // The saved work holds the current voice bytes, not the original recording, under the
        // renamed name.
        assertArrayEquals(voice, Files.readAllBytes(new File(root + "/appVocal/myrec.wav").toPath()));

        ByteArrayOutputStream exported = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), exported); // the first insert is row 1
        b.downloadButton.performClick();
        // Runs the export on the main looper before its toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.save_success), lastToast());
        assertArrayEquals(voice, exported.toByteArray());

        // Row 3 was the last voice picked; tapping it again deselects it, so the original plays
        // with type 0.
        tapAndAwaitPlaying(activity, b.listView1, 3, () -> activity.mOriginalPath, 0); // the voice taken off
        assertNull(((VocalSoundAdapter) b.listView1.getAdapter()).selectedVocalSound);

        controller.destroy();
        // Destroying the editor removes both its temporary directory and the recordings directory.
        assertFalse(new File(root + "/tmpVocal").exists() || new File(root + "/work/rec").exists());
    }

    @Test
    public void aRecordingThatCannotBeReadIsRefused() throws Exception {
        RecordingEndActivity.changeVoicePath = root + "/work/rec/none.m4a"; // Robolectric's recorder writes no file
        RecordingEndActivity activity = Robolectric.buildActivity(RecordingEndActivity.class).setup().get();
        // A missing recording ends in the convert-fail toast with loading closed, and nothing is
        // ever played.
        await(() -> activity.getString(R.string.convert_fail).equals(lastToast()) && !loadingShown());
        assertTrue(played.isEmpty());
    }
}
