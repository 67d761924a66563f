/*
 * Multi-provider adapter that pages its own data. It acts as its own requester, so subclasses
 * implement reqLoadData, and its constructor builds a StkLoadMoreModel after letting onConfig
 * adjust the page settings.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;

// 加载更多Provider适配器
public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T>
        implements LoadMoreModule, StkLoadMoreRequester<T>
{
    private StkLoadMoreModel mLoadMoreModel;

    public StkProviderLoadMoreAdapter(int spanCount) {
        super(spanCount);

        StkLoadMoreModel.LoadConfig loadConfig = new StkLoadMoreModel.LoadConfig();
        // onConfig runs inside this constructor, before subclass fields are initialized, so
        // overrides must not depend on them.
        onConfig(loadConfig);
        mLoadMoreModel = new StkLoadMoreModel(this, this, loadConfig);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
    }

    /**
     * Loads the start page; later pages are requested through onLoadMore as the list scrolls.
     */
    public void reqFirstPageData(@Nullable StkLoadDataCallback<T> callback) {
        mLoadMoreModel.reqFirstPageData(callback);
    }
}
