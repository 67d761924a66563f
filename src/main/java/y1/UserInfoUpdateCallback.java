/*
 * Last step after a new head image is uploaded under objKey. It receives the server's answer to
 * storing the new URL, and through client.mAccessor it leaves storage holding a single head object
 * whichever way the answer goes.
 */
package y1;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCallback;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Result of saving the uploaded head's URL: on success the old head object is deleted and the
 * listener gets the new key; otherwise the new object is deleted and the listener fails.
 */
public class UserInfoUpdateCallback implements INewReqRetCallback<Boolean> {
    private final UserOssClient client;
    private final String objKey;
    private final String oldHeadUrl;
    private final ObaCallback listener;

    public UserInfoUpdateCallback(UserOssClient client, String objKey, String oldHeadUrl, ObaCallback listener) {
        this.client = client;
        this.objKey = objKey;
        this.oldHeadUrl = oldHeadUrl;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String msg, @Nullable Boolean result) {
        // A null result counts as failure like false, so a reply without a body also removes the
        // new upload.
        if (result != null && result) {
            // Without an old URL there is no old object to remove. Otherwise the accessor turns
            // the URL back into its object key.
            if (!TextUtils.isEmpty(oldHeadUrl)) {
                // The null callback means the delete's outcome is neither awaited nor reported.
                client.mAccessor.delete(client.mAccessor.getObjKeyFromUrl(oldHeadUrl), null);
            }
            if (listener != null) {
                listener.onSuccess(objKey);
            }
        } else {
            client.mAccessor.delete(objKey, null);
            if (listener != null) {
                listener.onFail();
            }
        }
    }
}
