/*
 * Process-wide singleton that forwards each list-data hook to a replaceable delegate, starting
 * with the pass-through default. setListDataProxy swaps the delegate for every adapter that goes
 * through getInstance. The holder class creates the instance on the first getInstance call, since
 * the JVM initializes a class only when it is first used.
 */
package stark.common.basic.adaptermutil;

import java.util.Collection;
import java.util.List;

/**
 * {@link StkProviderMultiAdapter} 列表数据处理代理
 */
public class StkIProviderListDataProxy<T> implements StkIProviderListData<T>
{
    /**
     * Replaced by setListDataProxy; setting null makes every later hook call throw
     * NullPointerException.
     */
    private StkIProviderListData<T> mProxy = new StkIProviderListDataDefault<>();

    private StkIProviderListDataProxy() {
    }

    @Override
    public Collection<T> addData(Collection<T> list, int spanCount) {
        return mProxy.addData(list, spanCount);
    }

    @Override
    public List<T> getData(List<T> list) {
        return mProxy.getData(list);
    }

    @Override
    public Collection<T> setList(Collection<T> list, int spanCount) {
        return mProxy.setList(list, spanCount);
    }

    /**
     * Raw type, so the element type of the new delegate is not checked.
     */
    public void setListDataProxy(StkIProviderListData listDataProxy) {
        mProxy = listDataProxy;
    }

    public static class StkIProviderListDataProxyHolder
    {
        @SuppressWarnings("rawtypes")
        private static StkIProviderListDataProxy sManager = new StkIProviderListDataProxy();

        private StkIProviderListDataProxyHolder() {
        }
    }

    @SuppressWarnings("rawtypes")
    public static StkIProviderListDataProxy getInstance() {
        return StkIProviderListDataProxyHolder.sManager;
    }
}
