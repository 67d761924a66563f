/*
 * Uploads a user's head image to an OSS bucket and stores the new image URL in the user's profile.
 * The bitmap is compressed to WEBP in the background; then a bucket accessor is obtained, reusing
 * the one in mAccessor when it is cached, and is passed together with the bytes to an upload
 * callback. When the object key reaches onSuccess, the accessor turns it into a URL and userApi
 * updates a copy of the user with that URL. Accessor callbacks from other packages reach the
 * private cache step through onAccessorResult.
 */
package com.valtaza.usersys.lib;

import android.graphics.Bitmap;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.OssBucketAccessor;
import com.valtaza.usersys.lib.user.UserApi;
import com.valtaza.usersys.lib.user.bean.User;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.RxUtil;

import x1.BucketAccessorCallback;
import y1.UploadAccessorCallback;
import y1.UserInfoUpdateCallback;

@Keep
public class UserOssClient {
    private UserApi userApi;
    /**
     * This is the cached accessor. Within this class only storeAccessor sets it, and only to a
     * non-null value; getAccessor and onSuccess read it.
     */
    public OssBucketAccessor mAccessor;
    private ObaCreator obaCreator;

    public UserOssClient(UserApi userApi, ObaCreator obaCreator) {
        this.userApi = userApi;
        this.obaCreator = obaCreator;
    }

    /**
     * A static entry point that hands a fetched accessor to the given client's private
     * storeAccessor.
     */
    public static void onAccessorResult(UserOssClient client, AccessorCallback accessorCallback, OssBucketAccessor accessor) {
        client.storeAccessor(accessorCallback, accessor);
    }

    private void asyncUploadHead(final Bitmap bitmap, final ObaCallback listener) {
        // The key is built before compression starts, so its timestamp is the time of the call.
        final String objKey = getHeadObjKey();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The quality setting is 100. The boolean result reports whether compression wrote
                // into out.
                emitter.onNext(bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out));
            }

            @Override
            public void accept(Boolean aBoolean) {
                // A null or false result counts as failure and goes straight to listener.onFail.
                if (aBoolean != null && aBoolean) {
                    getAccessor(new UploadAccessorCallback(listener, objKey, out));
                } else {
                    if (listener != null) {
                        listener.onFail();
                    }
                }
            }
        });
    }

    private String getHeadObjKey() {
        // For example, uid 42 at millisecond 123456 gives app/head/42_123456.webp. The timestamp
        // keeps keys from uploads made at different times apart.
        return "app/head/" + userApi.getUid() + "_" + System.currentTimeMillis() + ".webp";
    }

    private void storeAccessor(AccessorCallback accessorCallback, OssBucketAccessor accessor) {
        // A failed fetch keeps any earlier cached accessor, but the callback still receives the
        // null.
        if (accessor != null) {
            mAccessor = accessor;
        }
        accessorCallback.onGetAccessor(accessor);
    }

    public void asyncUploadUserHead(final Bitmap bitmap, final ObaCallback listener) {
        asyncUploadHead(bitmap, new ObaCallback() {
            @Override
            public void onSuccess(String objKey) {
                // This relies on mAccessor having been cached during the fetch that led to this
                // upload.
                String headUrl = mAccessor.getUrl(objKey);
                User user = userApi.getUser().copy();
                // The previous URL is kept so that it can be passed to the update callback along
                // with the new object key.
                String oldHeadUrl = user.head_url;
                user.head_url = headUrl;
                userApi.updateUserInfo(null, user, new UserInfoUpdateCallback(UserOssClient.this, objKey, oldHeadUrl, listener));
            }

            @Override
            public void onFail() {
                // The listener may be null, so failure and progress are forwarded only when it is
                // set.
                if (listener != null) {
                    listener.onFail();
                }
            }

            @Override
            public void onProgress(int currentProgress) {
                if (listener != null) {
                    listener.onProgress(currentProgress);
                }
            }
        });
    }

    public void getAccessor(@NonNull AccessorCallback accessorCallback) {
        // When an accessor is already cached, the callback runs synchronously with no new fetch.
        if (mAccessor != null) {
            accessorCallback.onGetAccessor(mAccessor);
            return;
        }
        // Otherwise a new accessor is fetched, and this client is passed along with the caller's
        // callback.
        obaCreator.getOssBucketAccessor(new BucketAccessorCallback(this, accessorCallback));
    }

    /**
     * Gets the accessor, or null when none could be had.
     */
    public interface AccessorCallback {
        void onGetAccessor(OssBucketAccessor oba);
    }
}
