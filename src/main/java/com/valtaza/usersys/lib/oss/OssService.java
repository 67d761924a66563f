package com.valtaza.usersys.lib.oss;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.oss.bean.BucketInfo;
import com.valtaza.usersys.lib.oss.bean.StsInfo;

import io.reactivex.Observable;

import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.POST;

/**
 * OSS网络请求
 *
 */
@Keep
public interface OssService {
    /**
     * 获取STS token
     */
    @POST("sts/getStsToken")
    Observable<AppServerBaseApiRet<StsInfo>> getStsToken();

    /**
     * 获取 bucket 信息
     */
    @POST("sts/getBucketInfo")
    Observable<AppServerBaseApiRet<BucketInfo>> getBucketInfo();
}
