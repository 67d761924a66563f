/*
 * Binds each VocalSoundBean to an item_record_vocal row that shows its name. The name is drawn in
 * the darker color when the bean equals selectedRecordVocal and in the lighter color otherwise.
 * Equality compares icon, name and type.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ItemRecordVocalBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.hhyb.aogbq.R;

public class RecordVocalAdapter extends BaseDBRVAdapter<VocalSoundBean, ItemRecordVocalBinding> {

    /**
     * Null leaves every row in the lighter color.
     */
    public VocalSoundBean selectedRecordVocal;

    public RecordVocalAdapter() {
        super(R.layout.item_record_vocal, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRecordVocalBinding> holder, VocalSoundBean item) {
        super.convert(holder, item);
        ItemRecordVocalBinding dataBinding = holder.getDataBinding();
        dataBinding.tvRecordVocalName.setText(item.getVocalSoundName());
        // Both branches set a color explicitly, because a recycled row view keeps the last color
        // it was given.
        if (selectedRecordVocal != null && selectedRecordVocal.equals(item)) {
            dataBinding.tvRecordVocalName.setTextColor(Color.parseColor("#3B645D"));
        } else {
            dataBinding.tvRecordVocalName.setTextColor(Color.parseColor("#6BA9A0"));
        }
    }
}
