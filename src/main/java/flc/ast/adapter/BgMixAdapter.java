/*
 * Binds each BgMixBean to an item_bg_mix row by showing its icon. A row is marked selected when
 * its bean equals the adapter's selectedBgMix. BgMixBean.equals compares icon, name and url, so
 * every bean with those same three values shows as selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.BgMixBean;
import flc.ast.databinding.ItemBgMixBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.hhyb.aogbq.R;

public class BgMixAdapter extends BaseDBRVAdapter<BgMixBean, ItemBgMixBinding> {

    /**
     * Callers set this field, and null leaves every row unselected. Rows already on screen keep
     * their old state until they are bound again.
     */
    public BgMixBean selectedBgMix;

    public BgMixAdapter() {
        super(R.layout.item_bg_mix, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemBgMixBinding> holder, BgMixBean item) {
        super.convert(holder, item);
        ItemBgMixBinding dataBinding = holder.getDataBinding();
        dataBinding.ivBgMixIcon.setImageResource(item.getBgMixIcon());
        if (selectedBgMix != null && selectedBgMix.equals(item)) {
            dataBinding.ivBgMixIcon.setSelected(true);
        } else {
            dataBinding.ivBgMixIcon.setSelected(false);
        }
    }

}
