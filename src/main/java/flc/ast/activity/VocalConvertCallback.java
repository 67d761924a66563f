/*
 * Runs one voice-effect conversion for the recording screen as an RxUtil callback. The background
 * step writes an effect version of the original WAV. accept then either plays it or, when a
 * background mix is active, mixes it again with the current background music. It reads and writes
 * the activity's public path and type fields directly, and hands mix completion to
 * MixEditorListener.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import flc.ast.bean.VocalSoundBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.hhyb.aogbq.R;

public class VocalConvertCallback implements RxUtil.Callback<Integer> {
    public final RecordingEndActivity recordingActivity;
    public final VocalSoundBean bean;

    @Override
    public void doBackground(ObservableEmitter<Integer> emitter) {
        // Fixed output name, so each conversion overwrites the previous effect file.
        recordingActivity.mVocalSoundPath = FileUtil.generateFilePathByName("/tmpVocal", "tmpVocal.wav");
        emitter.onNext(FmodSound.INSTANCE.saveSound(recordingActivity.mOriginalPath, bean.getVocalSoundType(), recordingActivity.mVocalSoundPath));
    }

    @Override
    public void accept(Integer result) {
        // The code treats 0 as success; any other value closes the dialog with a failure toast.
        if (result == 0) {
            ToastUtils.showShort(R.string.convert_success);
            if (TextUtils.isEmpty(recordingActivity.mBgMixPath)) {
                recordingActivity.dismissDialog();
                recordingActivity.mIAudioPlayer.play(recordingActivity.mVocalSoundPath);
                recordingActivity.mCurrentType = 1;
            } else {
                // The dialog stays open here; MixEditorListener closes it when the mix ends. These
                // entries carry no volume setting.
                ArrayList<EpAudio> list = new ArrayList<>();
                list.add(new EpAudio(recordingActivity.mVocalSoundPath));
                list.add(new EpAudio(recordingActivity.mBgMusicPath));
                recordingActivity.mBgMixPath = FileUtil.generateFilePathByName("/tmpVocal", "tmpMix.wav");
                EpEditor.audioMix(list, recordingActivity.mBgMixPath, new MixEditorListener(this));
            }
        } else {
            recordingActivity.dismissDialog();
            ToastUtils.showShort(R.string.convert_fail);
        }
    }

    public VocalConvertCallback(RecordingEndActivity activity, VocalSoundBean vocalSoundBean) {
        this.recordingActivity = activity;
        this.bean = vocalSoundBean;
    }
}
