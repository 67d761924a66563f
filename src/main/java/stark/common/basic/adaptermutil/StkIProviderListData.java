/*
 * Hooks that let StkProviderMultiAdapter rewrite item lists with the grid span count when storing
 * them and when reading valid data back.
 */
package stark.common.basic.adaptermutil;

import java.util.Collection;
import java.util.List;

public interface StkIProviderListData<T>
{

    /**
     * 设置item处理数据回调
     */
    Collection<T> setList(Collection<T> list, int spanCount);

    /**
     * 设置item处理数据回调
     */
    Collection<T> addData(Collection<T> list, int spanCount);

    /**
     * 设置item处理数据回调
     * 获取view数据
     */
    List<T> getData(List<T> list);
}
