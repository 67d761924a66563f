/*
 * Reports to the recording screen how a remix ended, after VocalConvertCallback has mixed a new
 * voice effect with the chosen background music. Both outcomes are posted to the UI thread, close
 * the progress dialog and show a toast. On success the mix becomes the current result and plays.
 * On failure the copied background music file is deleted. Progress reports are ignored.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import android.view.Gravity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import yzmy.hhyb.aogbq.R;

public class MixEditorListener implements OnEditorListener {
    public final VocalConvertCallback callback;

    @Override
    public void onSuccess() {
        callback.recordingActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.recordingActivity.dismissDialog();
                ToastUtils.showShort(R.string.add_success);
                // 2 is the background-mix type, so save and export then read mBgMixPath.
                callback.recordingActivity.mCurrentType = 2;
                if (callback.recordingActivity.mIAudioPlayer != null) {
                    callback.recordingActivity.mIAudioPlayer.play(callback.recordingActivity.mBgMixPath);
                }
            }
        });
    }

    @Override
    public void onFailure() {
        callback.recordingActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.recordingActivity.dismissDialog();
                // centered toast, no offset
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(R.string.mix_falure_tips);
                FileUtils.delete(callback.recordingActivity.mBgMusicPath);
            }
        });
    }

    @Override
    public void onProgress(float progress) {

    }

    public MixEditorListener(VocalConvertCallback callback) {
        this.callback = callback;
    }
}
