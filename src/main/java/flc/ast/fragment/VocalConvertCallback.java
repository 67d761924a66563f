/*
 * Runs the voice-pitch step for HomeFragment and picks what follows. doBackground stores a
 * tmpVocal.wav output path in the owner and emits FmodSound's result for mOriginalPath and the
 * selected voice type; accept treats 0 as success. On success with no earlier mix, it either hands
 * off to adjustMusicBg or opens the result screen with the pitched file. If a mix path already
 * exists, it re-mixes the new voice with the stored background file.
 */
package flc.ast.fragment;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import flc.ast.activity.ChangeResultActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.hhyb.aogbq.R;

//调节音调
public class VocalConvertCallback implements RxUtil.Callback<Integer> {
    /**
     * Fragment whose path fields this callback both reads and writes.
     */
    public final HomeFragment owner;

    public VocalConvertCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Integer result) {
        // Any non-zero result closes the dialog and shows the failure toast.
        if (result == 0) {
            if (TextUtils.isEmpty(owner.mBgMixPath)) {
                owner.dismissDialog();
                // Marks the output as pitch-adjusted before deciding whether a background is
                // added.
                owner.mCurrentType = 1;
                if (owner.mClickBgMusic) {
                    owner.adjustMusicBg();
                } else {
                    ChangeResultActivity.sConvertPath = owner.mVocalSoundPath;
                    owner.startActivity(ChangeResultActivity.class);
                }
            } else {    //已经加了背景调音调则需要再次合并
                ArrayList<EpAudio> epAudios = new ArrayList<>();
                epAudios.add(new EpAudio(owner.mVocalSoundPath));
                epAudios.add(new EpAudio(owner.mBgMusicPath));
                owner.mBgMixPath = FileUtil.generateFilePathByName("/tmpVocal", "tmpMix.wav");
                // Completion handling for this re-mix is done by VocalEditorListener, which gets
                // this callback.
                EpEditor.audioMix(epAudios, owner.mBgMixPath, new VocalEditorListener(this));
            }
        } else {
            owner.dismissDialog();
            ToastUtils.showShort(R.string.change_failure_tips);
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Integer> emitter) {
        owner.mVocalSoundPath = FileUtil.generateFilePathByName("/tmpVocal", "tmpVocal.wav");
        emitter.onNext(FmodSound.INSTANCE.saveSound(owner.mOriginalPath, owner.mVocalSoundAdapter.selectedVocalSound.getVocalSoundType(), owner.mVocalSoundPath));
    }
}
