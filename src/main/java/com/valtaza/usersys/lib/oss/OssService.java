package com.valtaza.usersys.lib.oss;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.oss.bean.BucketInfo;
import com.valtaza.usersys.lib.oss.bean.StsInfo;

import io.reactivex.Observable;

import stark.common.basic.appserver.AppServerBaseApiRet;

import z3.o_2;

/**
 * OSS网络请求
 *
 */
@Keep
public interface OssService {
    /**
     * 获取STS token
     */
    @o_2("sts/getStsToken")
    Observable<AppServerBaseApiRet<StsInfo>> getStsToken();

    /**
     * 获取 bucket 信息
     */
    @o_2("sts/getBucketInfo")
    Observable<AppServerBaseApiRet<BucketInfo>> getBucketInfo();
}
