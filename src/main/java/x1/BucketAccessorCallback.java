/*
 * Adapts ObaCreator's callback to UserOssClient. It keeps the client that asked and that client's
 * AccessorCallback. When ObaCreator delivers an OssBucketAccessor, it passes all three to the
 * static UserOssClient.onAccessorResult, which also handles a null accessor.
 */
package x1;

import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.OssBucketAccessor;

/**
 * Hands the accessor that ObaCreator made (null when none) back to the UserOssClient that asked.
 */
public class BucketAccessorCallback implements ObaCreator.BucketAccessorCallback {
    private final UserOssClient client;
    private final UserOssClient.AccessorCallback accessorCallback;

    public BucketAccessorCallback(UserOssClient client, UserOssClient.AccessorCallback accessorCallback) {
        this.client = client;
        this.accessorCallback = accessorCallback;
    }

    @Override
    public void onGetAccessor(OssBucketAccessor oba) {
        UserOssClient.onAccessorResult(client, accessorCallback, oba);
    }
}
