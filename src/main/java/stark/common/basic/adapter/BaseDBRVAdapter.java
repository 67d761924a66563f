/*
 * Binds each list item to a data-binding layout by setting one binding variable to the item and
 * flushing it right away, on top of BaseQuickAdapter with load-more support enabled through its
 * own BaseLoadMoreModule.
 */
package stark.common.basic.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<Data, DB extends ViewDataBinding> extends
        BaseQuickAdapter<Data, BaseDataBindingHolder<DB>> implements LoadMoreModule
{
    /**
     * Binding variable id that convert sets to the current item on every bind.
     */
    private int mVariable;

    public BaseDBRVAdapter(@LayoutRes int layoutResId, int variableId) {
        super(layoutResId);
        mVariable = variableId;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> dbBaseDataBindingHolder, Data data) {
        DB dataBinding = dbBaseDataBindingHolder.getDataBinding();
        // A holder without a binding is skipped, so the row keeps whatever it last showed.
        if (dataBinding != null) {
            dataBinding.setVariable(mVariable, data);
            // Flushing now makes a recycled row show the new item in this pass rather than on the
            // next frame.
            dataBinding.executePendingBindings();
        }
    }

    /**
     * Number of data items from getDefItemCount, or 0 if that call throws.
     */
    public int getRealDataCount() {
        int count = 0;
        try {
            count = getDefItemCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
}
