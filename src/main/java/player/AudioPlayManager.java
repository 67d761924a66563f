/*
 * A lazily created singleton that wraps a single MediaPlayer. Each play call resets the player and
 * loads an asset's byte range, so starting a clip stops the current one. Completion is reported to
 * whatever onPlayCompleteListener is set when the clip ends.
 */
package player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays the app's asset clips on one shared MediaPlayer; a new clip replaces the one playing.
 */
public class AudioPlayManager {
    private static AudioPlayManager sInstance;

    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public OnPlayCompleteListener onPlayCompleteListener;

    private AudioPlayManager() {
        // The field is read on each completion, so the listener can be swapped or set to null at
        // any time.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onPlayCompleteListener != null) onPlayCompleteListener.onPlayComplete(mp);
        });
    }

    public static synchronized AudioPlayManager getInstance() {
        // getInstance is synchronized, so two threads can't each create an instance.
        if (sInstance == null) sInstance = new AudioPlayManager();
        return sInstance;
    }

    /** Plays the asset at assetPath, e.g. "voice/pack/clip.mp3". */
    public void play(Context context, String assetPath) {
        // openFd works only for assets stored uncompressed. Any failure, e.g. a missing path, is
        // printed and play returns without sound.
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetPath)) {
            // reset brings the player back to idle from any state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnPlayCompleteListener {
        void onPlayComplete(MediaPlayer mp);
    }
}
