/*
 * Binds each VoiceListBean to the same item_voice_list layout that CollectionAdapter uses. Here
 * the select icon follows the bean's selected state instead of always being selected. The play
 * image switches between aazant and aabofang by the play flag.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VoiceListBean;
import flc.ast.databinding.ItemVoiceListBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.hhyb.aogbq.R;

public class VoiceListAdapter extends BaseDBRVAdapter<VoiceListBean, ItemVoiceListBinding> {
    public VoiceListAdapter() {
        super(R.layout.item_voice_list, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVoiceListBinding> holder, VoiceListBean item) {
        super.convert(holder, item);
        ItemVoiceListBinding dataBinding = holder.getDataBinding();
        dataBinding.tvVoiceName.setText(item.getVoiceName());
        dataBinding.tvVoiceName.setSelected(true);
        // VoiceListBean does not declare isSelected itself; the value comes from the SelBean it
        // extends.
        dataBinding.ivVoiceSelect.setSelected(item.isSelected());
        boolean isPlay = item.isPlay();
        dataBinding.ivVoicePlay.setImageResource(isPlay ?R.drawable.aazant : R.drawable.aabofang);
    }
}
