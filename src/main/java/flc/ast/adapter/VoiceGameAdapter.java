/*
 * Binds each VoiceListBean to an item_voice_game_list row that shows its name. The play view's
 * selected state follows the bean's play flag, so callers update the flag and rebind the row to
 * change it.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VoiceListBean;
import flc.ast.databinding.ItemVoiceGameListBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.hhyb.aogbq.R;

public class VoiceGameAdapter extends BaseDBRVAdapter<VoiceListBean, ItemVoiceGameListBinding> {
    public VoiceGameAdapter() {
        super(R.layout.item_voice_game_list, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemVoiceGameListBinding> holder, VoiceListBean item) {
        super.convert(holder, item);
        ItemVoiceGameListBinding dataBinding = holder.getDataBinding();
        dataBinding.tvVoiceGameName.setText(item.getVoiceName());
        boolean isPlay = item.isPlay();
        dataBinding.ivVoiceGamePlay.setSelected(isPlay);
    }
}
