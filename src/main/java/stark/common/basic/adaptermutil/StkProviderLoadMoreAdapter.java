package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import loadmore.LoadMoreHelper;
import loadmore.LoadMoreHelperFactory;
import loadmore.LoadMoreProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;

// 加载更多Provider适配器
public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T>
        implements LoadMoreProvider, StkLoadMoreRequester<T>
{
    private StkLoadMoreModel mLoadMoreModel;

    public StkProviderLoadMoreAdapter(int spanCount) {
        super(spanCount);

        StkLoadMoreModel.LoadConfig loadConfig = new StkLoadMoreModel.LoadConfig();
        // Called from the constructor before subclass fields are set, so overrides should touch
        // only the config.
        onConfig(loadConfig);
        // This adapter is both the list and the requester, so subclasses implement reqLoadData.
        mLoadMoreModel = new StkLoadMoreModel(this, this, loadConfig);
    }

    @Override
    public LoadMoreHelper addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreHelperFactory.create(this, baseQuickAdapter);
    }

    /**
     * The default keeps the LoadConfig defaults.
     */
    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
    }

    public void reqFirstPageData(@Nullable StkLoadDataCallback<T> callback) {
        mLoadMoreModel.reqFirstPageData(callback);
    }
}
