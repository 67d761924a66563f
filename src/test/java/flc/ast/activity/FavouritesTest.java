/*
 * Covers favourites stored as a list of CollectionBean through SPUtil. Starring a clip in
 * PackageDetailActivity adds it, and MyCollectActivity lists, plays and unstars them, showing an
 * empty layout when none are left. Every test starts from ListsTestSupport.setUp, so the store and
 * the shared player are empty. Each source lasts one second, so a clip has stopped after
 * idle(1000).
 */
package flc.ast.activity;

import static flc.ast.ListsTestSupport.asset;
import static flc.ast.ListsTestSupport.idle;
import static flc.ast.ListsTestSupport.playingAsset;
import static flc.ast.ListsTestSupport.tapDialog;
import static flc.ast.ListsTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import flc.ast.ListsTestSupport;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.adapter.VoiceListAdapter;
import flc.ast.bean.CollectionBean;
import player.AudioPlayManager;
import stark.common.basic.utils.SPUtil;
import yzmy.hhyb.aogbq.R;

@RunWith(RobolectricTestRunner.class)
// The app class (flc.ast.App) is not in this branch yet.
public class FavouritesTest {

    @Before
    public void setUp() throws Exception {
        ListsTestSupport.setUp();
    }

    private static List<CollectionBean> saved() {
        // The TypeToken carries the generic list type that Gson needs to read the stored value
        // back.
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<CollectionBean>>() {}.getType());
    }

    private static PackageDetailActivity openPack(String title) {
        // The screen reads these static fields when built, so they are set first.
        PackageDetailActivity.sVoicePackTitle = title;
        PackageDetailActivity.sVoiceIcon = R.drawable.aapdd;
        return Robolectric.buildActivity(PackageDetailActivity.class).setup().get();
    }

    @Test
    public void packClipPlaysAndItsStarIsKeptAcrossScreens() throws Exception {
        PackageDetailActivity detail = openPack("Funny");
        RecyclerView rv = detail.mDataBinding.listView;
        VoiceListAdapter adapter = (VoiceListAdapter) rv.getAdapter();
        tapRow(rv, 1, R.id.ivPlay);
        assertEquals(asset(adapter.getItem(1).getVoicePath()), playingAsset());
        // The 1000 ms clip has ended, so nothing plays and the row's play flag is cleared.
        idle(1000);
        assertNull(playingAsset());
        assertFalse(adapter.getItem(1).isPlay());

        tapRow(rv, 1, R.id.ivStar);
        // Starring stores the clip's voice path as its collection path.
        assertEquals(1, saved().size());
        assertEquals(adapter.getItem(1).getVoicePath(), saved().get(0).getCollectionPath());

        // A new screen marks stars from the stored list, so only row 1 is selected.
        VoiceListAdapter again = (VoiceListAdapter) openPack("Funny").mDataBinding.listView.getAdapter();
        assertFalse(again.getItem(0).isSelected());
        assertTrue(again.getItem(1).isSelected());
        // Unstarring from yet another fresh screen removes the only entry.
        tapRow(openPack("Funny").mDataBinding.listView, 1, R.id.ivStar);
        assertTrue(saved().isEmpty());
    }

    @Test
    public void favouritesPlayAndUnstarDownToTheEmptyState() throws Exception {
        MyCollectActivity empty = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // With nothing stored, the empty layout shows.
        assertEquals(View.VISIBLE, empty.mDataBinding.noDataLayout.getVisibility());

        PackageDetailActivity detail = openPack("Robot");
        // Two clips are starred, and the list shows them in that order.
        tapRow(detail.mDataBinding.listView, 0, R.id.ivStar);
        tapRow(detail.mDataBinding.listView, 1, R.id.ivStar);
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView rv = collect.mDataBinding.listView;
        CollectionAdapter adapter = (CollectionAdapter) rv.getAdapter();
        assertEquals(View.GONE, collect.mDataBinding.noDataLayout.getVisibility());
        assertEquals(2, adapter.getItemCount());
        String first = adapter.getItem(0).getCollectionPath();
        String second = adapter.getItem(1).getCollectionPath();

        tapRow(rv, 1, R.id.ivPlay);
        assertEquals(asset(second), playingAsset());
        // Tapping the playing row again stops it.
        tapRow(rv, 1, R.id.ivPlay);
        assertNull(playingAsset());

        // Unstarring the last row leaves the first entry stored.
        tapRow(rv, 1, R.id.ivStar);
        assertEquals(1, saved().size());
        assertEquals(first, saved().get(0).getCollectionPath());
        // The removed row was the last one; the row left still plays.
        tapRow(rv, 0, R.id.ivPlay);
        assertEquals(asset(first), playingAsset());
        tapRow(rv, 0, R.id.ivStar);
        // Unstarring the row that plays also stops the player.
        assertNull(playingAsset());
        assertTrue(saved().isEmpty());
        assertEquals(View.VISIBLE, collect.mDataBinding.noDataLayout.getVisibility());
        // The list itself is hidden in the empty state.
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void closingFavouritesStopsPlaybackTheSendCountdownAndThePlayerListener() throws Exception {
        // Sets a three-second send delay and WeChat's tip flag, with WeChat installed. Tapping the
        // row and choosing WeChat then starts the send countdown while a clip plays.
        SPUtils.getInstance().put("delayPlayTime", 3);
        SPUtils.getInstance().put("hasTipsWeiXin", true);
        ListsTestSupport.install("com.tencent.mm");
        tapRow(openPack("Robot").mDataBinding.listView, 0, R.id.ivStar);
        ActivityController<MyCollectActivity> collect = Robolectric.buildActivity(MyCollectActivity.class).setup();
        tapRow(collect.get().mDataBinding.listView, 0, R.id.ivPlay);
        tapRow(collect.get().mDataBinding.listView, 0, 0);
        tapDialog(R.id.ivWechat);
        // The whole lifecycle runs to destroy while the countdown is pending.
        collect.pause().stop().destroy();
        assertNull(playingAsset());
        // 3500 ms passes the 3 s delay. Nothing plays, so the countdown did not fire after
        // destroy.
        idle(3500);
        assertNull(playingAsset());
        // The shared player outlives the activity, so the listener must be cleared when the
        // activity closes.
        assertNull(AudioPlayManager.getInstance().onPlayCompleteListener);
    }
}
