/*
 * Static helpers for the list screens' tests. setUp clears state that outlives a test: utilcode's
 * preferences and the shared audio player. It also makes every media source a one-second clip.
 * tap, tapRow and tapDialog press a view and then drain the main looper. playingAsset and asset
 * both produce DataSource values through the same file-descriptor transform, so a test can compare
 * the clip playing against an asset path with equals.
 */
package flc.ast;

import com.valtaza.usersysui.lib.UsuTestSupport;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import player.AudioPlayManager;

/**
 * Shared set-up of the list tests.
 */
public final class ListsTestSupport {

    public static void setUp() throws Exception {
        // Binds utilcode to this test's application, which SPUtils needs before it can open its
        // preferences.
        Utils.init(RuntimeEnvironment.getApplication());
        // SPUtils keeps its preferences object in a static map that outlives a test.
        SPUtils.getInstance().clear();
        // Every clip lasts a second; an asset is known by its offset in the resource apk.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A descriptor becomes a key built from its offset. Two descriptors opened separately for
        // the same asset therefore give equal DataSources.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // The shared player outlives a test; a clip left playing by the one before is dropped.
        AudioPlayManager.getInstance().mediaPlayer.reset();
    }

    /** Installs an app with the given package name, e.g. "com.tencent.mm" for WeChat. */
    public static ShadowPackageManager install(String packageName) {
        // The shadow is returned so a caller can change the installed package further.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        pm.installPackage(info);
        return pm;
    }

    /** Taps a view, past the 500 ms double-tap guard, and runs what the tap posted. */
    public static void tap(View v) throws Exception {
        UsuTestSupport.click(v);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with the given id in row pos (the row itself for id 0). */
    public static void tapRow(RecyclerView rv, int pos, int id) throws Exception {
        // Measuring and laying out at 480 by 4000 px creates view holders for rows far down the
        // list. Without layout, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        // An id of 0 taps the whole row, which starts the row's own click action rather than a
        // button inside it.
        tap(id == 0 ? row : row.findViewById(id));
    }

    /** Taps the view with the given id in the dialog shown last. */
    public static void tapDialog(int id) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(id));
    }

    /** The text of the toast shown last (ToastUtils shows it in its own view). */
    public static String toast() {
        // Idling first lets a toast posted by the last tap reach the screen before it is read.
        ShadowLooper.idleMainLooper();
        return UsuTestSupport.lastToast();
    }

    /** Lets ms of main-looper time pass. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The asset clip the shared player has loaded, or null. */
    public static DataSource playingAsset() {
        MediaPlayer mp = AudioPlayManager.getInstance().mediaPlayer;
        // A paused or finished clip gives null, so tests use null to mean that nothing plays.
        return mp.isPlaying() ? shadowOf(mp).getDataSource() : null;
    }

    /** What playingAsset() answers while the given asset plays. */
    public static DataSource asset(String path) throws Exception {
        // Left open: closing it needs java.io opened to Robolectric, which surefire does not do.
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(path);
        // Built through the same transform as the player's source, so it equals playingAsset() for
        // this asset.
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }
}
