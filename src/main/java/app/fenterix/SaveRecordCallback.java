/*
 * Saves the effect version of the recording. doBackground runs FmodSound.saveSound on savedPath
 * with voiceType and writes to path, a new wav under /appVocal. A result of 0 shows a success
 * toast; any other result deletes the output file and shows a failure toast. In both cases
 * resetIdle unlocks the panel.
 */
package app.fenterix;

import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.RxUtil;

import yzmy.hhyb.aogbq.R;

public class SaveRecordCallback implements RxUtil.Callback<Integer> {
    public final String path;
    public final RecordFloatView floatView;

    @Override
    public void accept(final Integer errorCode) {
        if (errorCode == 0) {
            ToastUtils.showShort(R.string.preserve_success);
            RecordFloatView.resetIdle(floatView);
        } else {
            FileUtils.delete(path);
            ToastUtils.showShort(R.string.preserve_fail);
            RecordFloatView.resetIdle(floatView);
        }
    }

    @Override
    public void doBackground(final ObservableEmitter<Integer> observableEmitter) {
        int result = FmodSound.INSTANCE.saveSound(floatView.savedPath, floatView.voiceType, path);
        observableEmitter.onNext(result);
    }

    public SaveRecordCallback(RecordFloatView recordFloatView, String path) {
        this.floatView = recordFloatView;
        this.path = path;
    }
}
