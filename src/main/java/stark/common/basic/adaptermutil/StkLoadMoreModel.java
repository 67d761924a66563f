/*
 * Drives paged loading for a BaseQuickAdapter. reqFirstPageData resets the page counter, asks the
 * requester for the start page and replaces the adapter list on success. When the user nears the
 * end, the load-more module calls onLoadMore, which advances the page, requests it and appends the
 * result. Results are applied through AppHandlers.post so requesters may answer from any thread,
 * and mCurPage is the shared state that links each reply to its request. The constructor needs the
 * adapter to supply a load-more module, because it configures that module directly.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import stark.common.basic.utils.AppHandlers;

// 加载更多逻辑
@SuppressWarnings("rawtypes")
public class StkLoadMoreModel<Data> implements OnLoadMoreListener
{
    private static final String TAG = StkLoadMoreModel.class.getSimpleName();

    private static final int DEF_PAGE_SIZE = 10;

    private BaseQuickAdapter mAdapter;
    private StkLoadMoreRequester<Data> mRequester;

    /**
     * Page number of the first page; mCurPage below is the page most recently requested.
     */
    private int mStartPage = 1;
    private int mCurPage = mStartPage;
    private int mPageSize = DEF_PAGE_SIZE;
    /**
     * How close to the end of the list scrolling must come before onLoadMore fires.
     */
    private int mPreLoadNumber = DEF_PAGE_SIZE;

    public static class LoadConfig
    {
        private int startPage = 1;
        private int pageSize = DEF_PAGE_SIZE;
        private int preLoadNumber = DEF_PAGE_SIZE;

        public LoadConfig startPage(int startPage) {
            // Negative starts clamp to 0, e.g. -3 becomes 0.
            this.startPage = (startPage < 0 ? 0 : startPage);
            return this;
        }

        public LoadConfig pageSize(int pageSize) {
            // Zero or negative sizes fall back to 10.
            this.pageSize = (pageSize < 1 ? DEF_PAGE_SIZE : pageSize);
            return this;
        }

        public LoadConfig preLoadNumber(int preLoadNumber) {
            // Zero or negative values fall back to 10.
            this.preLoadNumber = (preLoadNumber < 1 ? DEF_PAGE_SIZE : preLoadNumber);
            return this;
        }
    }

    public StkLoadMoreModel(@NonNull BaseQuickAdapter adapter,
                            @NonNull StkLoadMoreRequester loadMoreRequester,
                            @NonNull LoadConfig config) {
        mAdapter = adapter;
        mRequester = loadMoreRequester;
        mStartPage = config.startPage;
        mPageSize = config.pageSize;
        mPreLoadNumber = config.preLoadNumber;

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // 预加载数只在大于 1 时生效
        if (mPreLoadNumber > 1) {
            loadMoreModule.setPreLoadNumber(mPreLoadNumber);
        }

        loadMoreModule.setOnLoadMoreListener(this);
        loadMoreModule.setEnableLoadMore(true);
    }

    private void onLoadedFirstPageData(boolean isSuccess, @Nullable List<Data> datalist) {
        // size is used only in the log line; the checks below test the list again.
        int size = (datalist == null ? 0 : datalist.size());
        Log.i(TAG, "onLoadedFirstPageData: load " + (isSuccess ? "success" : "failure")
                + ", data size = " + size);
        if (!isSuccess) {
            return;
        }
        // An empty or failed first page leaves the current list untouched rather than clearing it.
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        mAdapter.setList(datalist);
    }

    private void onLoadedMoreData(boolean isSuccess, @Nullable List<Data> datalist, boolean hasMoreData) {
        Log.i(TAG, "onLoadedMoreData: load " + (isSuccess ? "success" : "failure")
                + ", data size = " + (datalist == null ? 0 : datalist.size()));
        if (!isSuccess) {
            // Rolling the page back makes the retry ask for the same page: if page 3 fails,
            // mCurPage returns to 2 and the next onLoadMore requests 3 again.
            --mCurPage;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (hasMoreData) {
            if (datalist != null) mAdapter.addData(datalist);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            if (datalist != null) {
                mAdapter.addData(datalist);
            }
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onLoadMore() {
        ++mCurPage;
        // The page is captured so a reply can be matched against mCurPage when it is applied.
        final int reqPage = mCurPage;
        Log.i(TAG, "onLoadMore: is load " + mCurPage + " page");
        mRequester.reqLoadData(mCurPage, mPageSize, new StkLoadDataCallback<Data>()
        {
            @Override
            public void onLoadedData(boolean isSuccess, @Nullable List<Data> datalist) {
                // Legacy replies infer more data from a full page: with pageSize 10, 10 items
                // count as more and 7 items lead to loadMoreEnd.
                onLoadedData(isSuccess, datalist, datalist != null && datalist.size() >= mPageSize);
            }

            @Override
            public void onLoadedData(boolean isSuccess, @Nullable List<Data> datalist,
                                     boolean hasMoreData) {
                // Adapter changes are posted through AppHandlers so the requester can answer from
                // any thread. A page asked before a refresh reset mCurPage is dropped.
                AppHandlers.post(new Runnable()
                {
                    @Override
                    public void run() {
                        if (reqPage != mCurPage) {
                            return;
                        }
                        onLoadedMoreData(isSuccess, datalist, hasMoreData);
                    }
                });
            }
        });
    }

    public void reqFirstPageData(@Nullable StkLoadDataCallback<Data> callback) {
        Log.i(TAG, "reqFirstPageData");
        // Resetting the counter makes replies to load-more requests still in flight count as
        // stale.
        mCurPage = mStartPage;
        mRequester.reqLoadData(mCurPage, mPageSize, new StkLoadDataCallback<Data>()
        {
            @Override
            public void onLoadedData(boolean isSuccess, @Nullable List<Data> datalist) {
                // The flag is ignored for the first page, so true is only a filler.
                onLoadedData(isSuccess, datalist, true);
            }

            @Override
            public void onLoadedData(boolean isSuccess, @Nullable List<Data> datalist,
                                     boolean hasMoreData) {
                if (callback != null) {
                    // The caller's callback runs on the requester's thread in its deprecated
                    // two-argument form, before the adapter update is posted.
                    callback.onLoadedData(isSuccess, datalist);
                }
                AppHandlers.post(new Runnable()
                {
                    @Override
                    public void run() {
                        onLoadedFirstPageData(isSuccess, datalist);
                    }
                });
            }
        });
    }
}
