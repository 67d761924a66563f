/*
 * Builds and caches an OssBucketAccessor. It asks the server for bucket details, creates an OSS
 * client for the returned endpoint, and hands the accessor to the caller's callback. The client's
 * credential provider fetches STS credentials from the same OssApi on demand and blocks its
 * calling thread until the server answers. The accessor and the latest STS info are kept in
 * fields, so later calls reuse the first accessor that was built.
 */
package com.valtaza.usersys.lib.oss;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.blankj.utilcode.util.Utils;
import com.valtaza.usersys.lib.oss.bean.BucketInfo;
import com.valtaza.usersys.lib.oss.bean.StsInfo;

import java.util.concurrent.CountDownLatch;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * OssBucketAccessor 的创建类
 *
 */
@Keep
public class ObaCreator {

    private OssApi mOssApi;
    private OssBucketAccessor mAccessor;

    /**
     * Last successful STS response. A failed refresh leaves it unchanged, so the provider then
     * returns the previous credentials.
     */
    private StsInfo mStsInfo;

    public ObaCreator(@NonNull OssApi ossApi) {
        mOssApi = ossApi;
    }

    private OSSClient createClient(@NonNull String endPoint) {
        Context context = Utils.getApp();
        OSSCredentialProvider credentialProvider = createOSSCredentialProvider();
        ClientConfiguration conf = ClientConfiguration.getDefaultConf();
        conf.setUserAgentMark(context.getPackageName() + "/"
                + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        return new OSSClient(context, endPoint, credentialProvider, conf);
    }

    private OSSCredentialProvider createOSSCredentialProvider() {
        return new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                // The latch turns the asynchronous token request into a blocking call, because
                // getFederationToken must return its token directly.
                final CountDownLatch latch = new CountDownLatch(1);
                mOssApi.getStsToken(new INewReqRetCallback<StsInfo>() {
                    @Override
                    public void onResult(int code, String msg, @Nullable StsInfo result) {
                        if (result != null) {
                            mStsInfo = result;
                        }
                        // Counted down whether or not a result arrived, so a failed request also
                        // releases the wait.
                        latch.countDown();
                    }
                });
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Null is returned only when no STS request has succeeded yet.
                return mStsInfo != null ? new OSSFederationToken(mStsInfo.AccessKeyId, mStsInfo.AccessKeySecret, mStsInfo.SecurityToken, mStsInfo.Expiration) : null;
            }
        };
    }

    /**
     * If an accessor is cached, it is returned through the callback right away. Otherwise bucket
     * info is requested and the callback fires when that response arrives. Two calls made before
     * the first response each send a request, and each successful response builds and stores a new
     * accessor.
     */
    public void getOssBucketAccessor(@NonNull BucketAccessorCallback callback) {
        if (mAccessor != null) {
            callback.onGetAccessor(mAccessor);
            return;
        }
        mOssApi.getBucketInfo(new INewReqRetCallback<BucketInfo>() {
            @Override
            public void onResult(int code, String msg, @Nullable BucketInfo result) {
                if (result != null) {
                    OSSClient client = createClient(result.endPoint);
                    mAccessor = new OssBucketAccessor(client, result.bucketName, result.bucketDomain);
                    callback.onGetAccessor(mAccessor);
                } else {
                    // A failure reports null and caches nothing, so the next call requests bucket
                    // info again.
                    callback.onGetAccessor(null);
                }
            }
        });
    }

    /**
     * Receives the accessor, or null when the bucket info request failed.
     */
    public interface BucketAccessorCallback {
        void onGetAccessor(OssBucketAccessor oba);
    }

}
