/*
 * Callback a requester invokes with one loaded page; the three-argument form also reports whether
 * more pages remain and does nothing unless overridden.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class StkLoadDataCallback<Data>
{
    @Deprecated(since = "请调用下面的重载方法")
    public abstract void onLoadedData(boolean isSuccess, @Nullable List<Data> datalist);

    public void onLoadedData(boolean isSuccess, @Nullable List<Data> datalist, boolean hasMoreData) {
    }
}
