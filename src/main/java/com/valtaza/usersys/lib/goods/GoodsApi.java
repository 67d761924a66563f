/*
 * Fetches the goods list from the app server through a Retrofit service built on the base URL. It
 * also adds the current user's id and token as headers in the request-builder hook, reading both
 * from the UserApi given to the constructor. getGoodsList unwraps the server envelope and passes
 * code, message and data to the caller's callback.
 */
package com.valtaza.usersys.lib.goods;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.user.UserApi;

import java.util.List;

import okhttp3.Request;

import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

import goods.GoodsService;

/**
 * 提供 商品 相关网络请求api
 *
 */
@Keep
public class GoodsApi extends AppServerBaseApi<GoodsService> {

    /**
     * Supplies the uid and token headers. Both values are read each time the request-builder hook
     * runs, not captured in the constructor.
     */
    private UserApi userApi;

    public GoodsApi(String baseUrl, UserApi userApi) {
        super(baseUrl);
        this.userApi = userApi;
    }

    @NonNull
    @Override
    public GoodsService createApiService() {
        return initRetrofit(this.baseUrl).create(GoodsService.class);
    }

    /**
     * 获取所有商品列表
     */
    public void getGoodsList(LifecycleOwner owner, final INewReqRetCallback<List<GoodsBean>> reqCallback) {
        BaseApi.handleObservable(owner, getApiService().getGoodsList(), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, Object retObj) {
                // retObj is cast before the success check, but it is only dereferenced on the
                // success branch.
                AppServerBaseApiRet<List<GoodsBean>> baseRet = (AppServerBaseApiRet<List<GoodsBean>>) retObj;
                if (reqCallback != null) {
                    // On transport failure the code is forced to -1 and data to null, keeping the
                    // network error message. On success the server's own code, message and data
                    // pass through unchanged, so the caller still has to check the code. A null
                    // callback means the response is dropped.
                    int code = isSuccess ? baseRet.code : -1;
                    errMsg = isSuccess ? baseRet.message : errMsg;
                    List<GoodsBean> data = isSuccess ? baseRet.data : null;
                    reqCallback.onResult(code, errMsg, data);
                }
            }
        });
    }

    @Override
    public void onCreateRequestBuilder(@NonNull Request.Builder builder) {
        // String.valueOf turns the numeric uid into header text.
        builder.addHeader("x-uid", String.valueOf(userApi.getUid()));
        builder.addHeader("x-token", userApi.getToken());
    }
}
