/*
 * Second step of an upload: once UserOssClient supplies an accessor, the bytes already written to
 * out are sent under objKey. The ObaCallback then gets the upload's result from asyncUpload.
 */
package y1;

import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.oss.OssBucketAccessor;

import java.io.ByteArrayOutputStream;

/**
 * Uploads the compressed image under objKey once an accessor is there; no accessor fails the upload.
 */
public class UploadAccessorCallback implements UserOssClient.AccessorCallback {
    private final ObaCallback listener;
    private final String objKey;
    private final ByteArrayOutputStream out;

    public UploadAccessorCallback(ObaCallback listener, String objKey, ByteArrayOutputStream out) {
        this.listener = listener;
        this.objKey = objKey;
        this.out = out;
    }

    @Override
    public void onGetAccessor(OssBucketAccessor oba) {
        if (oba == null) {
            // The listener may be null; then a missing accessor ends the upload with no report.
            if (listener != null) {
                listener.onFail();
            }
            return;
        }
        // toByteArray copies the buffer as it is now, so anything written to out later is not
        // uploaded.
        oba.asyncUpload(objKey, out.toByteArray(), listener);
    }
}
