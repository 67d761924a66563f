/*
 * Builds the subclass's API service lazily on first request and reuses it afterwards.
 */
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

/**
 * Description: 子Api
 */
public abstract class BaseApiSub<T> extends BaseApi {

    /**
     * Public, so it can be assigned directly; getApiService only creates one while it is null.
     */
    public T apiService;

    public T getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    @NonNull
    public abstract T createApiService();
}
