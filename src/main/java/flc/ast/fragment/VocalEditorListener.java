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
    final VocalConvertCallback owner;

    public VocalEditorListener(VocalConvertCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // The work goes through runOnUiThread because it dismisses dialogs and starts activities.
        owner.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.owner.dismissDialog();
                // mClickBgMusic selects the outcome. If set, the background-music step continues.
                // Otherwise the result path is placed in a static field before the result screen
                // opens.
                if (owner.owner.mClickBgMusic) {
                    owner.owner.adjustMusicBg();
                } else {
                    ChangeResultActivity.sConvertPath = owner.owner.mVocalSoundPath;
                    owner.owner.startActivity(ChangeResultActivity.class);
                }
            }
        });
    }

    @Override
    public void onFailure() {
        owner.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.owner.dismissDialog();
                ToastUtils.showShort(R.string.mix_falure_tips);
                // On failure the file at mBgMusicPath is deleted.
                FileUtils.delete(owner.owner.mBgMusicPath);
            }
        });
    }

    @Override
    public void onProgress(float v) {

    }
}
