/*
 * Defines audio playback: onUpdatePlayTime passes both the position and the total length in
 * milliseconds.
 */
package stark.common.basic.media.audio;

/**
 * Plays an audio file and reports its state and play time to a listener.
 */
public interface IAudioPlayer {

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int currPosInMs, int durInMs);
    }
}
