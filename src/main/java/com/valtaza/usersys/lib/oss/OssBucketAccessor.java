/*
 * Performs uploads, deletes, existence checks and URL building against one OSS bucket through a
 * single OSSClient. Each upload source (Uri, file path, byte array) becomes a PutObjectRequest for
 * the bound bucket. The request then goes either through asyncUpload, which reports progress and
 * completion to an optional ObaCallback, or through the blocking upload, which returns true only
 * on HTTP 200. getUrl builds a public object URL and swaps in the bucket domain when one is set.
 * getObjKeyFromUrl goes the other way, taking the URL path without its leading slash.
 */
package com.valtaza.usersys.lib.oss;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 对指定阿里云OSS bucket 相关操作的访问器
 *
 */
@Keep
public class OssBucketAccessor {

    /**
     * Log tag used by getUrl.
     */
    private static final String TAG = OssBucketAccessor.class.getSimpleName();

    /**
     * Every request this accessor builds targets this bucket.
     */
    private String bucketName;
    private OSSClient ossClient;
    // 用于替换网址 host 的域名
    private String bucketDomain;


    public OssBucketAccessor(OSSClient ossClient, String name, String domain) {
        this.ossClient = ossClient;
        this.bucketName = name;
        this.bucketDomain = domain;
    }

    /**
     * 获取 {@link #bucketDomain}
     */
    public String getBucketDomain() {
        return bucketDomain;
    }

    /**
     * 获取 {@link #bucketName}
     */
    public String getBucketName() {
        return bucketName;
    }

    /**
     * The progress listener is attached to the request before asyncPutObject is called, so the SDK
     * has it when the put starts. A null callback still lets the upload run, with nothing
     * reported.
     */
    private void asyncUpload(@NonNull final PutObjectRequest request, final ObaCallback callback) {
        request.setProgressCallback(new OSSProgressCallback() {
            @Override
            public void onProgress(Object request, long curSize, long totalSize) {
                if (callback != null) {
                    try {
                        // Progress is a whole percentage truncated toward zero; for example, 512
                        // of 2048 bytes gives 512/2048*100 = 25. Once curSize reaches totalSize it
                        // is pinned to 100, which also avoids a 0/0 ratio when the total is zero.
                        int progress = curSize < totalSize ? (int) ((float) curSize / totalSize * 100f) : 100;
                        callback.onProgress(progress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest o, ClientException e, ServiceException e1) {
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onSuccess(PutObjectRequest o, PutObjectResult r) {
                if (callback != null) {
                    // Reports the object key taken from the request, which is the key the caller
                    // passed in.
                    callback.onSuccess(o.getObjectKey());
                }
            }
        });
    }

    /**
     * Synchronous put on the calling thread. An exception, a null result or any status other than
     * 200 all yield false.
     */
    private boolean upload(@NonNull PutObjectRequest request) {
        boolean isSuccess = false;
        try {
            PutObjectResult result = ossClient.putObject(request);
            if (result != null && result.getStatusCode() == 200) {
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * The three asyncUpload overloads differ only in the source handed to PutObjectRequest: a
     * content Uri, a local file path, or in-memory bytes.
     */
    public void asyncUpload(@NonNull String objectKey, @NonNull Uri filePathUri, ObaCallback callback) {
        asyncUpload(new PutObjectRequest(bucketName, objectKey, filePathUri), callback);
    }

    public void asyncUpload(@NonNull String objectKey, @NonNull String filePath, ObaCallback callback) {
        asyncUpload(new PutObjectRequest(bucketName, objectKey, filePath), callback);
    }

    public void asyncUpload(@NonNull String objectKey, @NonNull byte[] data, ObaCallback callback) {
        asyncUpload(new PutObjectRequest(bucketName, objectKey, data), callback);
    }


    /**
     * 上传文件
     *
     * @return true-上传成功，false-上传失败
     */
    public boolean upload(@NonNull String objectKey, @NonNull Uri filePathUri) {
        return upload(new PutObjectRequest(bucketName, objectKey, filePathUri));
    }

    /**
     * 上传文件
     *
     * @return true-上传成功，false-上传失败
     */
    public boolean upload(@NonNull String objectKey, @NonNull String filePath) {
        return upload(new PutObjectRequest(bucketName, objectKey, filePath));
    }

    /**
     * 上传数据
     *
     * @return true-上传成功，false-上传失败
     */
    public boolean upload(@NonNull String objectKey, @NonNull byte[] data) {
        return upload(new PutObjectRequest(bucketName, objectKey, data));
    }

    /**
     * Deletes asynchronously. On success the callback gets the deleted key; on any failure it gets
     * a bare onFail.
     */
    public void delete(@NonNull String objectKey, ObaCallback callback) {
        final DeleteObjectRequest request = new DeleteObjectRequest(bucketName, objectKey);
        ossClient.asyncDeleteObject(request, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest o, DeleteObjectResult r) {
                if (callback != null) {
                    callback.onSuccess(o.getObjectKey());
                }
            }

            @Override
            public void onFailure(DeleteObjectRequest o, ClientException e, ServiceException e1) {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    /**
     * Blocking existence check. An exception returns false, the same as a missing object, so false
     * does not tell "absent" apart from "request failed".
     */
    public boolean doesObjectExist(String objectKey) {
        try {
            return ossClient.doesObjectExist(bucketName, objectKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getObjKeyFromUrl(String imgUrl) {
        String path = Uri.parse(imgUrl).getPath();
        if (path != null && path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    /**
     * Exposes the underlying client for operations this accessor does not wrap.
     */
    public OSSClient getOssClient() {
        return ossClient;
    }

    public String getUrl(String objectKey) {
        String url = ossClient.presignPublicObjectURL(bucketName, objectKey);
        Log.i(TAG, "getUrl: url = " + url);

        // 设置了 bucketDomain 时替换网址的 host
        if (!TextUtils.isEmpty(bucketDomain)) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            url = url.replace(host, bucketDomain);
        }
        return url;
    }

}
