/*
 * Turns the editor's finish signals into UI steps on the owning fragment, reached through
 * callback.owner, which supplies the flag and paths read here.
 */
package flc.ast.fragment;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ChangeResultActivity;

import com.blankj.utilcode.util.FileUtils;

import yzmy.hhyb.aogbq.R;

/**
 * Reports the end of an audio edit started by HomeFragment.
 */
public class VocalEditorListener implements OnEditorListener {
    final VocalConvertCallback callback;

    public VocalEditorListener(VocalConvertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // Posted to the activity's UI thread, so the dialog and navigation calls run on the main
        // thread whichever thread the editor reports from.
        callback.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.owner.dismissDialog();
                // mClickBgMusic picks the follow-up. It either adjusts the background music or
                // hands the vocal output path to the result screen through that screen's static
                // field.
                if (callback.owner.mClickBgMusic) {
                    callback.owner.adjustMusicBg();
                } else {
                    ChangeResultActivity.sConvertPath = callback.owner.mVocalSoundPath;
                    callback.owner.startActivity(ChangeResultActivity.class);
                }
            }
        });
    }

    @Override
    public void onFailure() {
        callback.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.owner.dismissDialog();
                ToastUtils.showShort(R.string.mix_falure_tips);
                // After a failed edit, the file at the background music path is removed.
                FileUtils.delete(callback.owner.mBgMusicPath);
            }
        });
    }

    @Override
    public void onProgress(float progress) {

    }
}
