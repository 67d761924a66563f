/*
 * Multi-provider adapter that types null items as TYPE_EMPTY and all others as TYPE_VIEW. If a
 * TYPE_EMPTY provider is registered when setList or setNewInstance runs, lists pass through the
 * StkIProviderListDataProxy hooks along with spanCount, so an installed handler can rewrite them,
 * for example by adding null placeholder slots. getValidData runs the reverse hook to read the
 * data back.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T>
{
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_VIEW = 1;

    /**
     * Used only as an argument to the list-data hooks.
     */
    private int spanCount = 1;
    /**
     * Recomputed on each setList and setNewInstance, so providers must be added before data is
     * set; addData reuses the last value.
     */
    private boolean hasEmptyView = false;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    private Collection<? extends T> onDataHandle(Collection<? extends T> list) {
        if (hasEmptyView) {
            list = StkIProviderListDataProxy.getInstance().setList(list, spanCount);
        }
        return list;
    }

    @Override
    public void addData(Collection<? extends T> newData) {
        super.addData(hasEmptyView ? StkIProviderListDataProxy.getInstance().addData(newData, spanCount) : newData);
    }

    /**
     * 类型确定，区分 view/emptyview
     *
     * @return 0-Empty TYPE_EMPTY；1-View TYPE_VIEW
     */
    @Override
    public int getItemType(List<? extends T> data, int position) {
        // A null entry is what selects the empty-slot provider.
        if (data.get(position) == null) {
            return TYPE_EMPTY;
        }
        return TYPE_VIEW;
    }

    /**
     * Counts every stored item, including any placeholder slots that getValidData filters out.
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

    /**
     * 注意这里取数据时需要排除 EmptView 占用的位置
     */
    public List<T> getValidData() {
        List<T> data = super.getData();
        if (hasEmptyView) {
            data = StkIProviderListDataProxy.getInstance().getData(data);
        }
        return data;
    }

    /**
     * 重载函数设置新数据
     *
     * @param list new list data
     */
    @Override
    public void setList(Collection<? extends T> list) {
        hasEmptyView = getItemProvider(TYPE_EMPTY) != null;
        super.setList(onDataHandle(list));
    }

    /**
     * 重载函数设置新数据
     *
     * @param list new list data
     */
    @Override
    public void setNewInstance(List<T> list) {
        hasEmptyView = getItemProvider(TYPE_EMPTY) != null;
        // The hook returns a Collection while the parent needs a List, so the result is copied; a
        // null list passes through unchanged.
        super.setNewInstance((hasEmptyView && list != null) ? new ArrayList<T>(onDataHandle(list)) : list);
    }
}
