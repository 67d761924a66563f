/*
 * Checks the pack tab: its preview list, the play toggles on preview and detail rows, and that
 * each pack tile opens a detail screen for the matching asset folder. Pack names come from the
 * voiceListName string array, and clip files are listed from assets under voice/<pack>. Because of
 * that, the assertions follow the bundled content rather than fixed lists. Playback is observed
 * through ListsTestSupport.playingAsset(), which the test expects to be null when nothing plays.
 */
package flc.ast.fragment;

import static flc.ast.ListsTestSupport.asset;
import static flc.ast.ListsTestSupport.idle;
import static flc.ast.ListsTestSupport.playingAsset;
import static flc.ast.ListsTestSupport.tap;
import static flc.ast.ListsTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import flc.ast.ListsTestSupport;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PackageDetailActivity;
import flc.ast.adapter.VoiceGameAdapter;
import flc.ast.adapter.VoiceListAdapter;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
public class PackageFragmentTest {

    @Before
    public void setUp() throws Exception {
        ListsTestSupport.setUp();
    }

    @Test
    public void everyPackOpensItsClipsAndThePreviewPlays() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackageFragment tab = new PackageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        String[] packs = host.getResources().getStringArray(R.array.voiceListName);
        // Index i lines up with packs[i]: ten tiles for packs 0–9, then tvCount, the preview's
        // count label, for pack 10. The loop therefore expects that label to open the last pack as
        // well.
        int[] ids = {R.id.ivVoice1, R.id.ivVoice2, R.id.ivVoice3, R.id.ivVoice4, R.id.ivVoice5, R.id.ivVoice6,
                R.id.ivVoice7, R.id.ivVoice8, R.id.ivVoice9, R.id.ivVoice10, R.id.tvCount};
        // The preview shows two clips of the last pack and counts all of them.
        String[] party = host.getAssets().list("voice/" + packs[10]);
        // The counts below depend on this: the last pack holds 3 files, so the preview has 2 rows
        // while the label reads gong_text + 3 + tiao_text.
        assertEquals(3, party.length);
        assertEquals(2, tab.mDataBinding.rvList.getAdapter().getItemCount());
        assertEquals(host.getString(R.string.gong_text) + 3 + host.getString(R.string.tiao_text),
                tab.mDataBinding.tvCount.getText().toString());
        // Tapping row 1 and then row 0 shows that only one clip plays at a time: starting row 0
        // clears row 1's isPlay flag.
        tapRow(tab.mDataBinding.rvList, 1, R.id.ivPlay);
        assertEquals(asset("voice/" + packs[10] + "/" + party[1]), playingAsset());
        tapRow(tab.mDataBinding.rvList, 0, R.id.ivPlay);
        assertEquals(asset("voice/" + packs[10] + "/" + party[0]), playingAsset());
        VoiceGameAdapter preview = (VoiceGameAdapter) tab.mDataBinding.rvList.getAdapter();
        assertFalse(preview.getItem(1).isPlay());
        // A second tap on the playing clip stops it.
        tapRow(tab.mDataBinding.rvList, 0, R.id.ivPlay);
        assertNull(playingAsset());
        assertFalse(preview.getItem(0).isPlay());
        // The clip is started again; after idle(1000) the test expects playback over and the row
        // flag cleared with no further tap.
        tapRow(tab.mDataBinding.rvList, 0, R.id.ivPlay);
        idle(1000);
        assertNull(playingAsset());
        assertFalse(preview.getItem(0).isPlay());

        for (int i = 0; i < ids.length; i++) {
            tap(tab.getView().findViewById(ids[i]));
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(PackageDetailActivity.class.getName(), next.getComponent().getClassName());
            // The queued intent is used to build the detail activity, so only the extras it
            // carries can set the title and the list.
            PackageDetailActivity detail = Robolectric.buildActivity(PackageDetailActivity.class, next).setup().get();
            assertEquals(packs[i], detail.mDataBinding.titleText.getText().toString());
            String[] clips = host.getAssets().list("voice/" + packs[i]);
            // Every file in the pack's folder becomes one row here, unlike the two-row preview.
            assertEquals(clips.length, detail.mDataBinding.listView.getAdapter().getItemCount());
            tapRow(detail.mDataBinding.listView, 0, R.id.ivPlay);
            assertEquals(asset("voice/" + packs[i] + "/" + clips[0]), playingAsset());
            // Tapping the same row again stops it, leaving no asset playing and the row's isPlay
            // false.
            tapRow(detail.mDataBinding.listView, 0, R.id.ivPlay);
            assertNull(playingAsset());
            assertFalse(((VoiceListAdapter) detail.mDataBinding.listView.getAdapter()).getItem(0).isPlay());
        }

        // The tab still hosts its view after the loop, so the collect entry is tapped on the same
        // host.
        tap(tab.getView().findViewById(R.id.ivMyCollect));
        assertEquals(MyCollectActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
