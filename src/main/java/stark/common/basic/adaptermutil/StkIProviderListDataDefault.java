/*
 * Pass-through default for the list-data hooks: each method returns the list it receives
 * unchanged, so with no handler installed the adapter stores and returns items as given.
 */
package stark.common.basic.adaptermutil;

import java.util.Collection;
import java.util.List;

/**
 * Provider list data 各种操作处理默认实现类
 */
class StkIProviderListDataDefault<T> implements StkIProviderListData<T>
{
    public StkIProviderListDataDefault() {
    }

    @Override
    public Collection<T> addData(Collection<T> list, int spanCount) {
        return list;
    }

    @Override
    public List<T> getData(List<T> list) {
        return list;
    }

    @Override
    public Collection<T> setList(Collection<T> list, int spanCount) {
        return list;
    }
}
