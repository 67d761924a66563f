/*
 * Wraps the two OSS-related server endpoints, bucket info and STS token. Each enveloped response
 * is turned into a code, message and data callback. Both requests pass a null lifecycle owner to
 * handleObservable. This class adds no uid or token headers of its own.
 */
package com.valtaza.usersys.lib.oss;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.usersys.lib.oss.bean.BucketInfo;
import com.valtaza.usersys.lib.oss.bean.StsInfo;

import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * 提供 OSS 获取bucket和ststoken的网络请求
 *
 */
@Keep
public class OssApi extends AppServerBaseApi<OssService> {

    public OssApi(String baseUrl) {
        super(baseUrl);
    }

    @NonNull
    @Override
    public OssService createApiService() {
        return initRetrofit(this.baseUrl).create(OssService.class);
    }

    /**
     * 获取 bucket 信息
     *
     * @param reqCallback req 回调
     */
    public void getBucketInfo(@NonNull final INewReqRetCallback<BucketInfo> reqCallback) {
        // Unlike the goods and order calls, no lifecycle owner is passed. The callback is required
        // to be non-null, so it is called without a null check.
        BaseApi.handleObservable(null, getApiService().getBucketInfo(), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, Object retObj) {
                AppServerBaseApiRet<BucketInfo> baseRet = (AppServerBaseApiRet<BucketInfo>) retObj;
                // Transport failure reports -1 with the network error message and no data. Success
                // passes through the server's code, message and data, and that data may itself be
                // null.
                if (!isSuccess) {
                    reqCallback.onResult(-1, errMsg, null);
                } else {
                    reqCallback.onResult(baseRet.code, baseRet.message, baseRet.data);
                }
            }
        });
    }

    /**
     * 获取 STS token 信息
     *
     * @param reqCallback req 回调
     */
    public void getStsToken(@NonNull final INewReqRetCallback<StsInfo> reqCallback) {
        // ObaCreator's credential provider blocks until this callback runs. Each branch below
        // calls reqCallback exactly once, which is what releases that wait.
        BaseApi.handleObservable(null, getApiService().getStsToken(), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, Object retObj) {
                AppServerBaseApiRet<StsInfo> baseRet = (AppServerBaseApiRet<StsInfo>) retObj;
                if (!isSuccess) {
                    reqCallback.onResult(-1, errMsg, null);
                } else {
                    reqCallback.onResult(baseRet.code, baseRet.message, baseRet.data);
                }
            }
        });
    }
}
