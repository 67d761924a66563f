package flc.ast.fragment;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ChangeResultActivity;

import util.FileUtil;

import yzmy.hhyb.aogbq.R;

/**
 * Reports the end of an audio edit started by HomeFragment.
 */
public class VocalEditorListener implements OnEditorListener {
    final HomeFragment.VocalConvertCallback owner;

    public VocalEditorListener(HomeFragment.VocalConvertCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // The work goes through runOnUiThread because it dismisses dialogs and starts activities.
        owner.homeFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.homeFragment.dismissDialog();
                // mClickBgMusic selects the outcome. If set, the background-music step continues.
                // Otherwise the result path is placed in a static field before the result screen
                // opens.
                if (owner.homeFragment.mClickBgMusic) {
                    owner.homeFragment.adjustMusicBg();
                } else {
                    ChangeResultActivity.sConvertPath = owner.homeFragment.mVocalSoundPath;
                    owner.homeFragment.startActivity(ChangeResultActivity.class);
                }
            }
        });
    }

    @Override
    public void onFailure() {
        owner.homeFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.homeFragment.dismissDialog();
                ToastUtils.b(R.string.mix_falure_tips);
                // On failure the file at mBgMusicPath is deleted.
                FileUtil.delete(owner.homeFragment.mBgMusicPath);
            }
        });
    }

    @Override
    public void onProgress(float v) {

    }
}
