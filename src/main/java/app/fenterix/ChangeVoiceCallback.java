/*
 * Applies the selected voice effect to the recorded wav in the background and writes the result to
 * path. A result code of 0 makes the player preview savedPath with the same effect code. Any other
 * code deletes the output file and shows a failure toast. Both outcomes call resetIdle, which ends
 * the busy state that showProgress opened.
 */
package app.fenterix;

import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.RxUtil;

import u1.AudioPlayer;

import yzmy.hhyb.aogbq.R;

public class ChangeVoiceCallback implements RxUtil.Callback<Integer> {
    public final String path;
    public final RecordFloatView floatView;

    @Override
    public void accept(final Integer errorCode) {
        if (errorCode == 0) {
            AudioPlayer player = floatView.player;
            player.vocalType = floatView.voiceType;
            player.play(floatView.savedPath);
            RecordFloatView.resetIdle(floatView);
        } else {
            FileUtils.delete(path);
            ToastUtils.showShort(R.string.handle_failure);
            RecordFloatView.resetIdle(floatView);
        }
    }

    @Override
    public void doBackground(final ObservableEmitter<Integer> observableEmitter) {
        int result = FmodSound.INSTANCE.saveSound(floatView.savedPath, floatView.voiceType, path);
        observableEmitter.onNext(result);
    }

    public ChangeVoiceCallback(RecordFloatView recordFloatView, String path) {
        this.floatView = recordFloatView;
        this.path = path;
    }
}
