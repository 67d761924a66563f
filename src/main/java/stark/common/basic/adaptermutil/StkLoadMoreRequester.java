/*
 * Source of pages: loads page curPage holding up to pageSize items and reports the result through
 * callback.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

// 加载更多逻辑请求器
public interface StkLoadMoreRequester<Data>
{
    void reqLoadData(int curPage, int pageSize, @NonNull StkLoadDataCallback<Data> callback);
}
