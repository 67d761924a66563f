package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import util.FileCleaner;

import yzmy.hhyb.aogbq.R;

public class MixEditorListener implements OnEditorListener {
    public final VocalConvertCallback callback;

    @Override
    public void onSuccess() {
        callback.recordingActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.recordingActivity.dismissDialog();
                ToastUtils.b(R.string.add_success);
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
                // centered toast (gravity 17 = CENTER, no offset)
                ToastUtils toastUtils = ToastUtils.e;
                toastUtils.a = 17;
                toastUtils.b = 0;
                toastUtils.c = 0;
                ToastUtils.a("", 0, toastUtils);
                FileCleaner.delete(callback.recordingActivity.mBgMusicPath);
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
