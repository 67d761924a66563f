package stark.common.basic.media.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioPlayerImplTest {

    @Test
    public void playTicksUntilTheEndAndPauseStopsTheTicks() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/clip.wav"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<Boolean> changes = new ArrayList<>();
        List<int[]> ticks = new ArrayList<>();
        AudioPlayerImpl player = new AudioPlayerImpl();
        player.setListener(new IAudioPlayer.IListener() {
            public void onPlayChange(boolean isPlaying) {
                changes.add(isPlaying);
            }

            public void onUpdatePlayTime(int currPosInMs, int durInMs) {
                ticks.add(new int[]{currPosInMs, durInMs});
            }
        });
        player.play("/clip.wav");
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(3, ticks.size()); // at 0, 200 and 400 ms
        assertEquals(400, ticks.get(2)[0]);
        assertEquals(1000, ticks.get(2)[1]);

        player.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, ticks.size());
        assertFalse(player.isPlaying());

        player.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertArrayEquals(new int[]{1000, 1000}, ticks.get(ticks.size() - 1)); // the end
        assertEquals(Arrays.asList(true, false, true, false), changes);
        assertFalse(player.isPlaying());

        player.play("/missing.wav"); // unknown to the shadow player: reported as not playing
        assertEquals(false, changes.get(changes.size() - 1));
        assertFalse(player.isPlaying());
    }
}
