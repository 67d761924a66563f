/*
 * Handles the three buttons of the expanded panel, chosen by index: 0 collapses it to the small
 * record button, 1 plays or pauses the preview, and any other value saves the effect version of
 * the recording. Collapsing also puts the effect choice back to its default, pauses playback and
 * deletes two temporary audio folders. Saving first locks the panel with showProgress, then hands
 * the work to SaveRecordCallback.
 */
package app.fenterix;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.adapter.RecordVocalAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import u1.AudioPlayer;

import yzmy.hhyb.aogbq.R;

public final class ControlClickListener implements View.OnClickListener {
    public final RecordFloatView floatView;
    public final int index;

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                floatView.binding.icTopMain.getRoot().setVisibility(View.GONE);
                floatView.binding.touchView.setVisibility(View.VISIBLE);
                floatView.binding.ivRecord.setVisibility(View.VISIBLE);
                // Matches the placement in createLayoutParams, flush with the right edge and 185
                // dp above the bottom; on a 1080 px wide screen with a 150 px button, x is 930.
                floatView.smallParams.x = DensityUtil.getWith(floatView.mContext) - floatView.smallParams.width;
                floatView.smallParams.y = DensityUtil.getHeight(floatView.mContext) - floatView.smallParams.height - SizeUtils.dp2px(185.0F);
                // RecordPressListener moves whichever params mLayoutParams holds, so this swap
                // makes later drags move the small window.
                floatView.mLayoutParams = floatView.smallParams;
                RecordVocalAdapter adapter = floatView.adapter;
                // Resets the selection, and the effect with it, to the last list item, which
                // createContentView also checks by default.
                adapter.selectedRecordVocal = adapter.getItem(adapter.getData().size() - 1);
                floatView.voiceType = adapter.selectedRecordVocal.getVocalSoundType();
                floatView.adapter.notifyDataSetChanged();
                floatView.updateViewLayoutParams();
                AudioPlayer audioPlayer = floatView.player;
                if (audioPlayer.playing) {
                    audioPlayer.pause();
                }
                FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/tmpVocal");
                FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/rec");
                return;
            case 1:
                AudioPlayer player = floatView.player;
                // A stopped player starts again from savedPath with the current effect code, a
                // playing one pauses, and one that is neither resumes from where it paused.
                if (player.stopped) {
                    player.vocalType = floatView.voiceType;
                    player.play(floatView.savedPath);
                    return;
                } else if (player.playing) {
                    player.pause();
                    return;
                } else {
                    player.resume();
                    return;
                }
            default:
                // TextUtils.isEmpty is true for both null and "", so nothing is saved until a
                // finished recording has set savedPath.
                if (TextUtils.isEmpty(floatView.savedPath)) {
                    ToastUtils.showShort(R.string.record_tips2);
                    return;
                }
                floatView.showProgress(floatView.mContext.getString(R.string.save_change_voice_title));
                String savePath = FileUtil.generateFilePath("/appVocal", AudioFormat.WAV.getSuffix());
                // Any preview is stopped before the save starts, and the panel stays locked until
                // SaveRecordCallback calls resetIdle.
                if (floatView.player != null) {
                    floatView.player.stop();
                }
                RxUtil.create(new SaveRecordCallback(floatView, savePath));
                return;
        }
    }

    public ControlClickListener(RecordFloatView recordFloatView, int index) {
        this.index = index;
        this.floatView = recordFloatView;
    }
}
