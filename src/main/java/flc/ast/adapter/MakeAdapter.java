/*
 * Binds each MakeBean to an item_make row. The row shows the bean's name, the length of the audio
 * at its path as minutes and seconds, and a play view whose selected state follows the bean's play
 * flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.MakeBean;
import flc.ast.databinding.ItemMakeBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

import yzmy.hhyb.aogbq.R;

public class MakeAdapter extends BaseDBRVAdapter<MakeBean, ItemMakeBinding> {

    public MakeAdapter() {
        super(R.layout.item_make, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemMakeBinding> holder, MakeBean item) {
        super.convert(holder, item);

        ItemMakeBinding dataBinding = holder.getDataBinding();
        dataBinding.tvMakeName.setText(item.getMakeName());
        // The duration is read from the file at makePath each time the row is bound, then
        // formatted with the "mm:ss" pattern.
        dataBinding.tvMakeDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(item.getMakePath()), "mm:ss"));
        boolean isPlay = item.isPlay();
        dataBinding.ivMakePlay.setSelected(isPlay);
    }

}
