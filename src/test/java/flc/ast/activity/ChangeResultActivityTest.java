/*
 * Plays, renames, saves and exports one converted voice file on ChangeResultActivity. The file is
 * a real 440 Hz WAV written into tmpVocal under the app's files path. The media player shadow
 * reports 1.5 s for every source, so the time labels can be checked after 1.1 s of looper time.
 * Saving copies the file into appVocal, and exporting writes it through a MediaStore insert
 * captured by the content-resolver shadow. Destroying the activity removes tmpVocal and keeps
 * appVocal.
 */
package flc.ast.activity;

import static flc.ast.VoiceTestUtil.await;
import static flc.ast.VoiceTestUtil.lastToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.os.Looper;
import android.provider.MediaStore;

import com.blankj.utilcode.util.PathUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import flc.ast.VoiceTestUtil;
import flc.ast.dialog.RenameDialog;
import yzmy.hhyb.aogbq.R;

/** V2, started as HomeFragment starts it after the pay gate: sConvertPath set, then the activity. */
@RunWith(RobolectricTestRunner.class)
public class ChangeResultActivityTest {

    @Test
    public void playsRenamesSavesAndExports() throws Exception {
        String root = PathUtils.getInternalAppFilesPath();
        new File(root + "/tmpVocal").mkdirs();
        // Must be set before the activity is built, since the screen reads it when created.
        ChangeResultActivity.sConvertPath = VoiceTestUtil.wav(root + "/tmpVocal/tmpVocal.wav", 440);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        ActivityController<ChangeResultActivity> controller = Robolectric.buildActivity(ChangeResultActivity.class).setup();
        ChangeResultActivity activity = controller.get();
        assertEquals("tmpVocal.wav", activity.mDataBinding.nameText.getText().toString());
        assertTrue(activity.mIAudioPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // 1100 ms played shows as 00:01, and the 1500 ms length also shows as 00:01, as whole
        // seconds.
        assertEquals("00:01", activity.mDataBinding.startTimeText.getText().toString());
        assertEquals("00:01", activity.mDataBinding.endTimeText.getText().toString());
        // The play view toggles: pressed while playing it pauses and deselects. Pressed again, it
        // resumes.
        activity.mDataBinding.changeVoicePlay.performClick();
        assertFalse(activity.mIAudioPlayer.isPlaying());
        assertFalse(activity.mDataBinding.changeVoicePlay.isSelected());

        activity.mDataBinding.changeVoicePlay.performClick();
        assertTrue(activity.mIAudioPlayer.isPlaying());

        activity.mDataBinding.nameLayout.performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        // The name is typed without an extension, and the .wav suffix is kept.
        rename.mDataBinding.etName.setText("myvoice");
        rename.mDataBinding.ivConfirm.performClick();
        assertFalse(rename.isShowing());
        String renamed = root + "/tmpVocal/myvoice.wav";
        // The file is renamed inside tmpVocal, and the static path follows it.
        assertEquals(renamed, ChangeResultActivity.sConvertPath);
        assertEquals("myvoice.wav", activity.mDataBinding.nameText.getText().toString());
        // Read after the rename, to compare both later copies byte for byte.
        byte[] audio = Files.readAllBytes(new File(renamed).toPath());

        activity.mDataBinding.saveButton.performClick();
        // Saving copies on a background thread, so the looper is run until the success toast
        // appears.
        await(() -> activity.getString(R.string.preserve_success).equals(lastToast()));
        assertArrayEquals(audio, Files.readAllBytes(new File(root + "/appVocal/myvoice.wav").toPath()));

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream exported = new ByteArrayOutputStream();
        // The exported bytes land in this buffer, so they can be compared with the file.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), exported); // the first insert is row 1
        activity.mDataBinding.downloadButton.performClick();
        // Export finishes within one idle, with no background wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.save_success), lastToast());
        // The display name is the renamed file's name.
        assertEquals("myvoice.wav", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Audio.Media.DISPLAY_NAME));
        assertArrayEquals(audio, exported.toByteArray());

        controller.destroy(); // the temporary folder goes, my works stay
        assertFalse(new File(root + "/tmpVocal").exists());
        assertTrue(new File(root + "/appVocal/myvoice.wav").exists());
    }
}
