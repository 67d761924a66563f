/*
 * Multi-type adapter with a single provider that puts each AboutItem's title into one row layout
 * and hides the divider under the final row.
 */
package com.valtaza.more.about;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yzmy.hhyb.aogbq.R;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new DefAboutItemProvider());
    }

    /**
     * An inner, non-static class, so convert can reach the enclosing adapter's getRealDataCount.
     */
    public class DefAboutItemProvider extends BaseItemProvider<AboutItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_def_about;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, AboutItem aboutItem) {
            baseViewHolder.setText(R.id.tvTitle, aboutItem.getTitle());
            // hide the divider below the last item
            baseViewHolder.setVisible(R.id.viewDivider, baseViewHolder.getAdapterPosition() != DefAboutItemAdapter.this.getRealDataCount() - 1);
        }
    }
}
