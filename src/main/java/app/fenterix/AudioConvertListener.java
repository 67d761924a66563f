/*
 * Shows a short failure toast when audio format conversion fails; the success and progress
 * callbacks do nothing, and the constructor keeps nothing.
 */
package app.fenterix;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import yzmy.hhyb.aogbq.R;

public class AudioConvertListener implements OnEditorListener {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        ToastUtils.showShort(R.string.convert_fail);
    }

    @Override
    public void onProgress(final float progress) {
    }

    public AudioConvertListener(RecordFloatView recordFloatView) {
    }
}
