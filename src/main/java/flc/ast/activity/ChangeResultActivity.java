/*
 * Plays one converted audio file whose path a caller must place in the static sConvertPath before
 * this screen opens, and lets the user rename it, save a copy or export it. initView creates the
 * player, so initData can show the name and start playback right away. Rename changes the file on
 * disk and then rewrites sConvertPath, so later save and export calls read the new path. Closing
 * the screen stops playback and deletes two working folders.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChangeResultBinding;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.hhyb.aogbq.R;

public class ChangeResultActivity extends BaseAc<ActivityChangeResultBinding> {

    /**
     * Every action here reads it, and a successful rename rewrites it, so it keeps naming the file
     * that exists on disk.
     */
    public static String sConvertPath;
    public IAudioPlayer mIAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_change_result;
    }

    @Override
    public void initView() {
        mIAudioPlayer = new AudioPlayerImpl();
        // Each time update sets the seek bar's range and position in milliseconds and both labels
        // as mm:ss; for example, 83000 ms shows as 01:23.
        mIAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                mDataBinding.changeVoicePlay.setSelected(isPlaying);
            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {
                mDataBinding.voiceSeekBar.setMax(totalTime);
                mDataBinding.voiceSeekBar.setProgress(curTime);
                mDataBinding.startTimeText.setText(TimeUtils.millis2String(curTime, "mm:ss"));
                mDataBinding.endTimeText.setText(TimeUtils.millis2String(totalTime, "mm:ss"));
            }
        });
        mDataBinding.changeVoicePlay.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.downloadButton.setOnClickListener(this);
        // The bar only shows progress from the listener; the user cannot drag it to seek.
        mDataBinding.voiceSeekBar.setEnabled(false);
        mDataBinding.nameLayout.setOnClickListener(this);
        mDataBinding.changeVoiceBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.nameText.setText(FileUtils.getFileName(sConvertPath));
        mIAudioPlayer.play(sConvertPath);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSave) {
            showDialog(getString(R.string.preserve_loading));
            // The copy runs in doBackground, and its boolean result reaches accept, which closes
            // the loading dialog and picks the success or failure toast.
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // The copy is named after the displayed name, which a successful rename keeps
                    // equal to the file's current name.
                    String nPath = FileUtil.generateFilePathByName("/appVocal", mDataBinding.nameText.getText().toString());
                    emitter.onNext(FileUtils.copy(sConvertPath, nPath));
                }

                @Override
                public void accept(Boolean aBoolean) {
                    dismissDialog();
                    ToastUtils.showShort(aBoolean ? R.string.preserve_success : R.string.preserve_fail);
                }
            });
        } else if (id == R.id.ivDownload) {
            FileP2pUtil.copyPrivateAudioToPublic(mContext, sConvertPath);
            ToastUtils.showShort(R.string.save_success);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivChangeVoiceBack) {
            finish();
        } else if (id == R.id.ivChangeVoicePlay) {
            if (mIAudioPlayer.isPlaying()) {
                mIAudioPlayer.pause();
            } else {
                mIAudioPlayer.resume();
            }
        } else if (id == R.id.llName) {
            showRenameDialog();
        } else {
            super.onClick(v);
        }
    }

    private void showRenameDialog() {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void onNameConfirmed(String generatedName) {
                // FileUtils.rename keeps the folder and returns false on failure, for example when
                // the name already exists; .wav is always appended to the typed name.
                if (FileUtils.rename(sConvertPath, generatedName + ".wav")) {
                    mDataBinding.nameText.setText(generatedName + ".wav");
                    // Everything up to and including the last slash is kept, so /a/tmpVocal/x.wav
                    // renamed to y becomes /a/tmpVocal/y.wav.
                    sConvertPath = sConvertPath.subSequence(0, sConvertPath.lastIndexOf("/") + 1) + generatedName + ".wav";
                } else {
                    ToastUtils.showShort(R.string.name_exist_please_input_hint);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIAudioPlayer != null) {
            mIAudioPlayer.stop();
        }
        // Both working folders under the app's internal files path are removed each time this
        // screen is destroyed, after playback has stopped.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/tmpVocal");
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/rec");
    }
}
