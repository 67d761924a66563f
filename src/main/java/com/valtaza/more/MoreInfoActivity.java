/*
 * Base activity for list-style settings screens. Subclasses supply the RecyclerView, the row
 * layout, the layout manager and the rows, and this class wires them together once the activity is
 * created. Tapping a row runs that row's own action with the activity.
 */
package com.valtaza.more;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.more.entity.MoreItem;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class MoreInfoActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public abstract RecyclerView getRvView();

    @LayoutRes
    public abstract int getItemLayoutId();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract List<MoreItem> getMoreItems();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs after super.onCreate so the base setup is done before the subclass's view and rows
        // are requested.
        super.onCreate(savedInstanceState);
        initRvView();
    }

    private void initRvView() {
        RecyclerView rvView = getRvView();
        // No RecyclerView means no list; a layout manager or adapter already set on the view is
        // kept rather than replaced.
        if (rvView == null) return;
        if (rvView.getLayoutManager() == null) {
            rvView.setLayoutManager(getLayoutManager());
        }
        if (rvView.getAdapter() == null) {
            MoreItemAdapter itemAdapter = new MoreItemAdapter(getItemLayoutId());
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Each click resolves the row by position and passes this activity to
                    // MoreItem.action.
                    MoreItem item = itemAdapter.getItem(position);
                    item.action(MoreInfoActivity.this);
                }
            });
            itemAdapter.setNewInstance(
                    getMoreItems()
            );
            rvView.setAdapter(itemAdapter);
        }
    }
}
