/*
 * Asks the app server for feature switches by posting a form with a numeric type, then turns each
 * reply into a typed value for a callback. All three public getters send their request through
 * getAppSwitch and differ only in switch type and caching. The pay-method-show switch is kept in
 * memory and served from there on later calls. The pay and free-count switches always go to the
 * network, save each reply to disk and read that saved copy back when a reply has no data.
 */
package com.valtaza.usersysui.lib.event;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;

@Keep
class AppServerApi extends AppServerBaseApi<AppSwitchService> {

    /**
     * Switch type codes sent as the form's "type" field.
     */
    private static final int SWITCH_PAY = 5;

    private static final int SWITCH_PAY_METHOD_SHOW = 6;

    private static final int SWITCH_FREE_NUM_USE = 7;

    public AppServerApi(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Joining the class name and the suffix, then hashing with MD5Utils.strToMd5By16, gives each
     * switch its own key that stays the same across runs, so saved disk entries are found again.
     */
    private static String generateCacheKey(String cacheKeySuffix){
        String cacheKey = AppServerApi.class.getName() + "_" + cacheKeySuffix;
        return MD5Utils.strToMd5By16(cacheKey);
    }

    private void getAppSwitch(LifecycleOwner owner, int type, IReqRetCallback<AppSwitchBean> resultCallback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("type", Integer.toString(type));
        RequestBody requestBody = formBuilder.build();
        BaseApi.handleObservable(owner, getApiService().getAppSwitch(requestBody),
                (BaseApi.IObserverCallback<AppServerBaseApiRet<AppSwitchBean>>) (success, msg, retObj) -> {
                    // Reports success only when a reply object exists, uses the server's message
                    // over the transport message, and passes null data when no reply arrived.
                    if (resultCallback != null) {
                        resultCallback.onResult(retObj != null && success, retObj != null ? retObj.message : msg,
                                retObj != null ? retObj.data : null);
                    }
                });
    }

    @Override
    public AppSwitchService createApiService() {
        return initRetrofit(baseUrl).create(AppSwitchService.class);
    }

    public void getPayMethodShowSwitch(LifecycleOwner owner, IReqRetCallback<Integer> resultCallback) {
        final String cacheKey = generateCacheKey("getPayMethodShowSwitch");
        String json = CacheMemoryUtils.getInstance().get(cacheKey);
        AppSwitchBean appSwitchBeanByCache = null;
        // Cached JSON means an earlier call in this process got data, so that value is returned at
        // once with success true.
        if (!TextUtils.isEmpty(json)) {
            final AppSwitchBean appSwitchBean = GsonUtils.fromJson(json, AppSwitchBean.class);
            if (resultCallback != null) {
                if (appSwitchBean != null) {
                    appSwitchBeanByCache = appSwitchBean;
                    //有缓存值时直接返回，不再请求接口。
                    resultCallback.onResult(true, "success", appSwitchBeanByCache.value);
                    return;
                }
            }
        }
        getAppSwitch(owner, SWITCH_PAY_METHOD_SHOW, (success, msg, appSwitchBean) -> {
            // Falls back to 0 when no data came back, and this fallback is not cached, so the next
            // call asks the server again.
            int value = 0;
            if (appSwitchBean != null) {
                value = appSwitchBean.value;
                CacheMemoryUtils.getInstance().put(cacheKey, GsonUtils.toJson(appSwitchBean), -1);
            }
            if (resultCallback != null) {
                resultCallback.onResult(success, msg, value);
            }
        });
    }

    /**
     * 获取免费次数使用开关
     */
    public void getFreeNumUseSwitch(LifecycleOwner owner, IReqRetCallback<Boolean> resultCallback) {
        final String cacheKey = generateCacheKey("getFreeNumUseSwitch");
        getAppSwitch(owner, SWITCH_FREE_NUM_USE, (success, msg, appSwitchBean) -> {
            // Defaults to true, and any non-zero value means on: server value 0 gives false, 1
            // gives true, and a bean still at its -1 default also gives true.
            boolean value = true;
            if (appSwitchBean != null) {
                value = appSwitchBean.value != 0;
                CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean));
            } else {
                String json = CacheDiskStaticUtils.getString(cacheKey);
                if (!TextUtils.isEmpty(json)) {
                    value = GsonUtils.fromJson(json, AppSwitchBean.class).value != 0;
                }
            }
            if (resultCallback != null) {
                resultCallback.onResult(success, msg, value);
            }
        });
    }

    /**
     * 获取是否打开支付开关。
     */
    public void getPaySwitch(LifecycleOwner owner, IReqRetCallback<Boolean> resultCallback) {
        final String cacheKey = generateCacheKey("getPaySwitch");
        getAppSwitch(owner, SWITCH_PAY, (success, msg, appSwitchBean) -> {
            // Same rules as the free-count switch: non-zero is on, missing data falls back to the
            // disk copy, and true is used when nothing was ever saved.
            boolean value = true;
            if (appSwitchBean != null) {
                value = appSwitchBean.value != 0;
                CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean));
            } else {
                String json = CacheDiskStaticUtils.getString(cacheKey);
                if (!TextUtils.isEmpty(json)) {
                    AppSwitchBean appSwitchBeanFromCache = GsonUtils.fromJson(json, AppSwitchBean.class);
                    value = appSwitchBeanFromCache.value != 0;
                }
            }
            if (resultCallback != null) {
                resultCallback.onResult(success, msg, value);
            }
        });
    }
}
