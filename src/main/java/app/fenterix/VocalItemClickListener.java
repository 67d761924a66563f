/*
 * Applies a tapped voice effect. It stores the choice in voiceType and in the adapter's selection,
 * then locks the panel with showProgress. It then starts ChangeVoiceCallback, which renders the
 * recording into a new wav under /tmpVocal and then previews it.
 */
package app.fenterix;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.RecordVocalAdapter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.hhyb.aogbq.R;

public class VocalItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final RecordFloatView floatView;

    /**
     * 人声音效选择处理
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Taps are dropped while showProgress holds the view busy; resetIdle allows them again.
        if (!floatView.idle) {
            return;
        }
        floatView.voiceType = floatView.adapter.getItem(position).getVocalSoundType();
        RecordVocalAdapter adapter = floatView.adapter;
        adapter.selectedRecordVocal = adapter.getItem(position);
        floatView.adapter.notifyDataSetChanged();

        floatView.showProgress(floatView.mContext.getString(R.string.change_voice_title));

        // Each tap gets a new file path, and ChangeVoiceCallback deletes that file only when the
        // render fails.
        final String outputPath = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
        ChangeVoiceCallback changeVoiceCallback = new ChangeVoiceCallback(floatView, outputPath);
        RxUtil.create(changeVoiceCallback);
    }

    public VocalItemClickListener(RecordFloatView recordFloatView) {
        this.floatView = recordFloatView;
    }
}
