/*
 * Exercises the saved-works screen against the internal "appVocal" directory. setUp seeds it with
 * two wav files, whose durations are registered on the metadata shadow, and one text file. The
 * files are written before the activity is built, so the list is read from them at setup. The
 * helpers find a row by its file name and open that row's menu before tapping an action. The tests
 * cover listing and play toggling, stopping when the screen closes, rename checks, export through
 * the media store, and deleting down to the empty state.
 */
package flc.ast.activity;

import static flc.ast.ListsTestSupport.tapDialog;
import static flc.ast.ListsTestSupport.tapRow;
import static flc.ast.ListsTestSupport.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;

import flc.ast.ListsTestSupport;
import flc.ast.adapter.MakeAdapter;
import stark.common.basic.media.audio.IAudioPlayer;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
// The app class (flc.ast.App) is not in this branch yet.
public class MyProductActivityTest {
    /**
     * The works directory the screen lists; tests check file existence here after rename and
     * delete.
     */
    private File dir;
    private MyProductActivity act;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        ListsTestSupport.setUp();
        // Must match the directory the screen reads, or the list comes up empty.
        dir = new File(PathUtils.getInternalAppFilesPath(), "appVocal");
        // 65000 ms is the duration the first test expects to see as 01:05.
        work("a.wav", "65000");
        work("b.wav", "3000");
        // A non-audio file in the same directory; the count of 2 asserted later means the screen
        // leaves it out.
        FileIOUtils.writeFileFromString(new File(dir, "notes.txt"), "not audio");
        act = Robolectric.buildActivity(MyProductActivity.class).setup().get();
        rv = act.mDataBinding.listView;
    }

    /**
     * The file body is only "RIFF" plus the name, not playable audio, so the listed duration comes
     * solely from the shadow metadata keyed by this exact path string.
     */
    private void work(String name, String durationMs) {
        File f = new File(dir, name);
        FileIOUtils.writeFileFromString(f, "RIFF" + name);
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
    }

    /**
     * Linear search by getMakeName, returning -1 when absent, which the rename test uses to prove
     * a name is gone; positions are looked up afresh because rename and delete change the list.
     */
    private int row(String name) {
        MakeAdapter adapter = (MakeAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getMakeName().equals(name)) return i;
        }
        return -1;
    }

    /**
     * Opens the named row's ivMore menu, then taps the given action view in the latest dialog.
     */
    private void edit(String name, int action) throws Exception {
        tapRow(rv, row(name), R.id.ivMore);
        tapDialog(action);
    }

    @Test
    public void worksAreListedWithNameAndDurationAndPlay() throws Exception {
        // Two rows, not three: notes.txt is not listed.
        assertEquals(2, rv.getAdapter().getItemCount());
        tapRow(rv, row("a.wav"), R.id.ivPlay);
        View a = rv.findViewHolderForAdapterPosition(row("a.wav")).itemView;
        // 65000 ms is 65 s, shown as minutes:seconds 01:05.
        assertEquals("01:05", ((TextView) a.findViewById(R.id.tvMakeDuration)).getText().toString());
        assertTrue(player(act).isPlaying());
        // A second tap on the same play button toggles playback off.
        tapRow(rv, row("a.wav"), R.id.ivPlay);
        assertFalse(player(act).isPlaying());
    }

    /**
     * Reads the private field mIAudioPlayer by reflection to get the live player; renaming that
     * field makes this throw NoSuchFieldException.
     */
    private static IAudioPlayer player(MyProductActivity screen) throws Exception {
        java.lang.reflect.Field f = MyProductActivity.class.getDeclaredField("mIAudioPlayer");
        f.setAccessible(true);
        return (IAudioPlayer) f.get(screen);
    }

    @Test
    public void closingTheScreenStopsPlaybackAndTheSendCountdown() throws Exception {
        // A 3 s send delay, and the tips flag set so that choosing a send target starts the
        // countdown without the tips dialog.
        SPUtils.getInstance().put("delayPlayTime", 3);
        SPUtils.getInstance().put("hasTipsWeiXin", true);
        // The target's package must be installed, or the send is refused instead of counting down.
        ListsTestSupport.install("com.tencent.mm");
        ActivityController<MyProductActivity> screen = Robolectric.buildActivity(MyProductActivity.class).setup();
        RecyclerView list = screen.get().mDataBinding.listView;
        // Row 0 plays while row 1's send countdown is started, so the test can show that teardown
        // stops both.
        tapRow(list, 0, R.id.ivPlay);
        IAudioPlayer player = player(screen.get());
        assertTrue(player.isPlaying());
        tapRow(list, 1, 0);
        tapDialog(R.id.ivWechat);
        // Runs the full teardown, and playback must stop at once.
        screen.pause().stop().destroy();
        assertFalse(player.isPlaying());
        // 3500 ms runs past the 3 s delay; a countdown that outlived the screen would start
        // playback again and fail the next assertion.
        ListsTestSupport.idle(3500);
        assertFalse(player.isPlaying());
    }

    @Test
    public void renameRefusesEmptyAndTakenNames() throws Exception {
        edit("a.wav", R.id.tvRename);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.etName);
        // Confirming with the field still empty gives the please-input toast.
        tapDialog(R.id.ivConfirm);
        assertEquals(act.getString(R.string.please_input_name_hint), toast());
        // "b" collides with the existing b.wav, so the extension is evidently added to the typed
        // name; the dialog stays open for another try.
        name.setText("b");
        tapDialog(R.id.ivConfirm);
        assertEquals(act.getString(R.string.name_exist_please_input_hint), toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // "c" becomes c.wav; the old file is gone and the list shows the new name.
        name.setText("c");
        tapDialog(R.id.ivConfirm);
        assertEquals(act.getString(R.string.rename_success), toast());
        assertFalse(new File(dir, "a.wav").exists());
        assertTrue(row("c.wav") >= 0 && row("b.wav") >= 0 && row("a.wav") < 0);
    }

    @Test
    public void exportCopiesTheFileToPublicMusic() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Resets the shadow's insert counter so that the first insert lands on id 1, the URI whose
        // output stream is captured next.
        shadowOf(act.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(act.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), out);
        edit("b.wav", R.id.tvDownload);
        assertEquals(act.getString(R.string.save_success), toast());
        // The media store row must carry the work's file name as its display name.
        assertEquals("b.wav", shadowOf(act.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Audio.Media.DISPLAY_NAME));
        // The bytes written to the media store stream must equal the file on disk byte for byte.
        assertArrayEquals(FileIOUtils.readFile2BytesByStream(new File(dir, "b.wav")), out.toByteArray());
    }

    @Test
    public void deleteNeedsConfirmAndTheLastLeavesTheEmptyState() throws Exception {
        edit("a.wav", R.id.tvDelete);
        // Cancel in the confirm dialog leaves the file in place.
        tapDialog(R.id.ivCancel);
        assertTrue(new File(dir, "a.wav").exists());
        edit("a.wav", R.id.tvDelete);
        tapDialog(R.id.ivConfirm);
        assertFalse(new File(dir, "a.wav").exists());
        // One work remains after the first delete.
        assertEquals(1, rv.getAdapter().getItemCount());
        edit("b.wav", R.id.tvDelete);
        tapDialog(R.id.ivConfirm);
        // Deleting the last work shows the empty layout and hides the list.
        assertEquals(View.VISIBLE, act.mDataBinding.noDataLayout.getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }
}
