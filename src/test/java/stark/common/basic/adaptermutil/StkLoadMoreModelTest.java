/*
 * Drives StkProviderLoadMoreAdapter through Paged, a subclass whose reqLoadData answers according
 * to its answer field and records page plus answer in asked. more(answer) sets the answer, asks
 * the load-more module to load, idles the main looper and returns the resulting status. With a
 * page size of 2 over the five-item SOURCE, the full pages are a–b, c–d and then e alone. The
 * other tests check that added pages pass through the global list-data proxy, and that a callback
 * held from before a refresh leaves the list unchanged.
 */
package stark.common.basic.adaptermutil;

import static org.junit.Assert.assertEquals;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// F12: a load-more adapter pages through its source: first page, more pages, a failed page retried,
// an empty answer that still has more, and the end.
@RunWith(RobolectricTestRunner.class)
public class StkLoadMoreModelTest {
    /**
     * Five items at two per page give three pages, the last with one item.
     */
    static final List<String> SOURCE = Arrays.asList("a", "b", "c", "d", "e");

    static class Paged extends StkProviderLoadMoreAdapter<String> {
        final List<String> asked = new ArrayList<>();
        String answer = "page"; // page | fail | none | later
        StkLoadDataCallback<String> pending;

        Paged() {
            super(1);
        }

        @Override
        public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
            config.pageSize(2);
        }

        @Override
        public void reqLoadData(int page, int size, @NonNull StkLoadDataCallback<String> callback) {
            asked.add(page + answer);
            // "later" keeps the callback to answer by hand; "fail" reports failure; "none"
            // succeeds with no data. Any other answer returns the slice after what is shown: with
            // 2 items and size 2 that is c and d, and with 4 items it is only e.
            if (answer.equals("later")) pending = callback;
            else if (answer.equals("fail")) callback.onLoadedData(false, null);
            else if (answer.equals("none")) callback.onLoadedData(true, null, true);
            else callback.onLoadedData(true, new ArrayList<>(SOURCE.subList(getData().size(), Math.min(5, getData().size() + size))));
        }

        LoadMoreStatus more(String answer) {
            this.answer = answer;
            getLoadMoreModule().loadMoreToLoading();
            ShadowLooper.idleMainLooper();
            return getLoadMoreModule().getLoadMoreStatus();
        }
    }

    @Test
    public void pagesToTheEnd() {
        Paged adapter = new Paged();
        // Asks for page 1; the idle delivers a and b.
        adapter.reqFirstPageData(null);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b"), adapter.getData());

        assertEquals(LoadMoreStatus.Fail, adapter.more("fail"));
        assertEquals(LoadMoreStatus.Complete, adapter.more("none"));
        assertEquals(LoadMoreStatus.Complete, adapter.more("page"));
        // Page 4 returns only e, fewer than the page size of 2, and the status becomes End.
        assertEquals(LoadMoreStatus.End, adapter.more("page"));

        assertEquals(SOURCE, adapter.getData());
        // A failed page is asked again; an empty answer with more to come moves on.
        assertEquals(Arrays.asList("1page", "2fail", "2none", "3page", "4page"), adapter.asked);
    }

    @Test
    public void addedPagesGoThroughTheListDataHook() {
        // The proxy is a process-wide singleton, so the finally block puts a default back for
        // later tests.
        StkIProviderListDataProxy.getInstance().setListDataProxy(new StkIProviderListDataDefault<String>() {
            @Override
            public Collection<String> addData(Collection<String> list, int spanCount) {
                List<String> withSlot = new ArrayList<>(list);
                withSlot.add(null); // an ad slot after each added page
                return withSlot;
            }
        });
        try {
            StkProviderMultiAdapter<String> adapter = new StkProviderMultiAdapter<>();
            adapter.addItemProvider(new StkEmptyProvider<>(50));
            adapter.setList(Arrays.asList("a"));
            // Only addData passes through the hook: setList kept "a" alone, while addData appended
            // b and then the null slot.
            adapter.addData(Arrays.asList("b"));
            assertEquals(Arrays.asList("a", "b", null), adapter.getData());
        } finally {
            StkIProviderListDataProxy.getInstance().setListDataProxy(new StkIProviderListDataDefault<>());
        }
    }

    @Test
    public void aPageAskedBeforeARefreshIsDropped() {
        Paged adapter = new Paged();
        adapter.reqFirstPageData(null);
        ShadowLooper.idleMainLooper();
        adapter.more("later");
        adapter.answer = "page";
        // The list is cleared and page 1 asked again while the "later" callback from the old round
        // is still held.
        adapter.setList(new ArrayList<>());
        adapter.reqFirstPageData(null);
        ShadowLooper.idleMainLooper();
        // The old callback answers with x; the check below shows that x was not added.
        adapter.pending.onLoadedData(true, Arrays.asList("x"), true);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b"), adapter.getData());
        // Paging resumes from the refreshed two items and adds c and d.
        adapter.more("page");
        assertEquals(Arrays.asList("a", "b", "c", "d"), adapter.getData());
    }
}
