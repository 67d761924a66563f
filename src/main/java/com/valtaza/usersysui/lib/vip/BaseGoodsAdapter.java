/*
 * Shows a list of GoodsBean items and tracks which one is selected. Rows are drawn by an inner
 * provider that hands the layout and binding back to the subclass's getLayoutId and convert.
 */
package com.valtaza.usersysui.lib.vip;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public abstract class BaseGoodsAdapter extends StkProviderMultiAdapter<GoodsBean> {

    /**
     * Index of the selected row; it starts at 0, so the first loaded item counts as selected.
     */
    public int selPos = 0;

    public BaseGoodsAdapter(int layoutResId) {
        super(layoutResId);
        // Registers the single row type; without a provider the multi-type adapter has nothing to
        // bind items with.
        addItemProvider(new GoodsItemProvider());
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public abstract void convert(@NonNull BaseViewHolder helper, GoodsBean item);

    public GoodsBean getSelectedGoods() {
        // Returns null when the list is empty or selPos falls outside it.
        return (selPos >= 0 && selPos < getRealDataCount()) ? getItem(selPos) : null;
    }

    public void setSelPos(int selPos) {
        if (this.selPos != selPos) {
            this.selPos = selPos;
            // Rebinds every row, so a convert that reads selPos can move the highlight from the
            // old row to the new one. Setting the same index again skips the redraw.
            notifyDataSetChanged();
        }
    }

    public class GoodsItemProvider extends BaseItemProvider<GoodsBean> {
        @Override
        public int getLayoutId() {
            return BaseGoodsAdapter.this.getLayoutId();
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GoodsBean data) {
            BaseGoodsAdapter.this.convert(helper, data);
        }

        @Override
        public int getItemViewType() {
            // Fixed view type 1 for every goods row.
            return 1;
        }
    }
}
