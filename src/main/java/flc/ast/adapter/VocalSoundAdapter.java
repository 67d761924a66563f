/*
 * Binds each VocalSoundBean to an item_rv_audio_tone_style row that shows its icon. A selection
 * marker is shown only on rows whose bean equals selectedVocalSound.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ItemRvAudioToneStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.hhyb.aogbq.R;

public class VocalSoundAdapter extends BaseDBRVAdapter<VocalSoundBean, ItemRvAudioToneStyleBinding> {

    /**
     * Null hides the marker on every row.
     */
    public VocalSoundBean selectedVocalSound;

    public VocalSoundAdapter() {
        super(R.layout.item_rv_audio_tone_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAudioToneStyleBinding> holder, VocalSoundBean item) {
        super.convert(holder, item);
        ItemRvAudioToneStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivToneStyleIcon.setImageResource(item.getVocalSoundIcon());
        if (selectedVocalSound != null && selectedVocalSound.equals(item)) {
            dataBinding.ivToneStyleSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so the row layout does not shift when the
            // selection moves. This branch also clears a marker left on a recycled view.
            dataBinding.ivToneStyleSelected.setVisibility(View.INVISIBLE);
        }
    }

}
