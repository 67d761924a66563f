/*
 * Binds each CollectionBean to the shared item_voice_list row. The row shows the entry's name and
 * a select icon that is marked selected on every row, whatever the bean holds. The play image is
 * chosen from the bean's play flag.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.CollectionBean;
import flc.ast.databinding.ItemVoiceListBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.hhyb.aogbq.R;

public class CollectionAdapter extends BaseDBRVAdapter<CollectionBean, ItemVoiceListBinding> {
    public CollectionAdapter() {
        super(R.layout.item_voice_list, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVoiceListBinding> holder, CollectionBean item) {
        super.convert(holder, item);
        ItemVoiceListBinding dataBinding = holder.getDataBinding();
        dataBinding.tvVoiceName.setText(item.getCollectionName());
        dataBinding.tvVoiceName.setSelected(true);
        dataBinding.ivVoiceSelect.setSelected(true);
        boolean isPlay = item.isPlay();
        // A true flag shows aazant and a false flag shows aabofang, so callers change the flag and
        // rebind the row to swap the image.
        dataBinding.ivVoicePlay.setImageResource(isPlay ?R.drawable.aazant : R.drawable.aabofang);
    }
}
