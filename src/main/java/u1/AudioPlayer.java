/*
 * Wraps AudioPlayerImpl and registers itself as that player's listener, so it can update playing
 * and stopped before passing each event on to the public listener. play can first render the file
 * with FmodSound into a cache file.
 */
package u1;

import android.content.Context;

import com.demon.fmodsound.FmodSound;

import java.io.File;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Plays a WAV file with the voice vocalType (an FmodSound type; 0 plays it as it is). playing
 * and stopped mirror the state: stopped is true before the first play and after a stop or the
 * end of the file, false while playing or paused.
 */
public class AudioPlayer implements IAudioPlayer.IListener {
    public IAudioPlayer.IListener listener;
    public int vocalType;
    public boolean playing;
    public boolean stopped = true;
    private final Context context;
    private final AudioPlayerImpl player = new AudioPlayerImpl();

    public AudioPlayer(Context context) {
        this.context = context;
        player.setListener(this);
    }

    public void play(String path) {
        String source = path;
        if (vocalType != 0) {
            // Every voiced play overwrites the same cache file, so only the latest rendering is
            // kept.
            String voiced = new File(context.getCacheDir(), "playVocal.wav").getPath();
            // A non-zero result from saveSound leaves the source as the original path, so a failed
            // rendering plays the file without the voice.
            if (FmodSound.INSTANCE.saveSound(path, vocalType, voiced) == 0) source = voiced;
        }
        stopped = false;
        player.play(source);
    }

    public void pause() {
        // playing is set only by onPlayChange, so a pause before the player reports playback is
        // dropped.
        if (playing) {
            player.pause();
            // If pausing produces an onPlayChange(false), that sets stopped; clearing it after the
            // call keeps a paused player from reading as stopped.
            stopped = false;
        }
    }

    public void resume() {
        player.resume();
    }

    public void stop() {
        player.stop();
        stopped = true;
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        playing = isPlaying;
        if (!isPlaying) stopped = true;
        // The public listener is optional and read on each event, so it can be set or swapped at
        // any time.
        if (listener != null) listener.onPlayChange(isPlaying);
    }

    @Override
    public void onUpdatePlayTime(int currPosInMs, int durInMs) {
        if (listener != null) listener.onUpdatePlayTime(currPosInMs, durInMs);
    }
}
