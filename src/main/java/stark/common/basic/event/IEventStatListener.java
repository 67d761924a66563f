/*
 * Combines a view click listener with the adapter's item and item-child click listeners. One
 * object can then receive all three kinds of clicks.
 */
package stark.common.basic.event;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IEventStatListener extends View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Restates the inherited adapter callbacks, marking the adapter and view as non-null.
     */
    @Override
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos);

    @Override
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos);
}
