/*
 * Keeps the play button's selected state equal to whether the player is playing; play-time updates
 * are ignored.
 */
package app.fenterix;

import stark.common.basic.media.audio.IAudioPlayer;

public class PlayerStateListener implements IAudioPlayer.IListener {
    public final RecordFloatView floatView;

    @Override
    public void onPlayChange(final boolean isPlaying) {
        floatView.binding.icTopMain.ivPlay.setSelected(isPlaying);
    }

    @Override
    public void onUpdatePlayTime(final int currPosInMs, final int durInMs) {
    }

    public PlayerStateListener(RecordFloatView recordFloatView) {
        this.floatView = recordFloatView;
    }
}
