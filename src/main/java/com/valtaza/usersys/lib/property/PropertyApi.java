/*
 * Client for the property-count endpoints, built from a base URL and the app's UserApi. Its
 * request-builder hook reads uid and token from that UserApi each time a request is built, so
 * calls always use whichever user is current rather than the one present at construction. Both
 * public methods run the call through BaseApi.handleObservable, passing the caller's
 * LifecycleOwner. Each then reduces the outcome to (code, message, value) for an optional
 * callback, with -1 and the transport error text when the call itself failed.
 */
package com.valtaza.usersys.lib.property;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.usersys.lib.property.bean.PropertyCount;
import com.valtaza.usersys.lib.user.UserApi;

import okhttp3.FormBody;
import okhttp3.Request;

import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

@Keep
public class PropertyApi extends AppServerBaseApi<IPropertyService> {

    /**
     * Used only for the identity headers. Before anyone logs in it supplies uid 0 and an empty
     * token.
     */
    private UserApi userApi;

    public PropertyApi(String baseUrl, UserApi userApi) {
        super(baseUrl);
        this.userApi = userApi;
    }

    @Override
    public IPropertyService createApiService() {
        return initRetrofit(baseUrl).create(IPropertyService.class);
    }


    @Override
    public void onCreateRequestBuilder(@NonNull Request.Builder builder) {
        // Headers are added per request from the live UserApi state. Because of this, logging in
        // or out after construction changes what later requests send without rebuilding the
        // service.
        builder.addHeader("x-uid", String.valueOf(userApi.getUid()));
        builder.addHeader("x-token", userApi.getToken());
    }


    public void getPropertyCount(LifecycleOwner owner, final INewReqRetCallback<Integer> resultCallback) {
        BaseApi.handleObservable(owner, getApiService().getPropertyCount(), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<PropertyCount> ret = (AppServerBaseApiRet) data;
                if (resultCallback != null) {
                    int code;
                    String retMsg;
                    Integer propertyCount = null;
                    // A transport failure is reported as code -1 with a null count. A server reply
                    // passes its own code and message through unchanged.
                    if (!success) {
                        code = -1;
                        retMsg = errMsg;
                    } else {
                        code = ret.code;
                        retMsg = ret.message;
                        // A reply with no data leaves the count null even when the code is 0.
                        // Callers must handle a null Integer.
                        if (ret.data != null) {
                            propertyCount = ret.data.count;
                        }
                    }
                    resultCallback.onResult(code, retMsg, propertyCount);
                }
            }
        });
    }

    public void consumePropertyCount(LifecycleOwner owner, int consumeCount, final INewReqRetCallback<Boolean> resultCallback) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // The amount is sent as a decimal string form field, for example 3 becomes
        // "consumeCount=3".
        bodyBuilder.add("consumeCount", String.valueOf(consumeCount));
        BaseApi.handleObservable(owner, getApiService().consumePropertyCount(bodyBuilder.build()),
                new BaseApi.IObserverCallback() {
                    @SuppressWarnings("all")
                    @Override
                    public void onResult(boolean success, String errMsg, Object data) {
                        AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                        if (resultCallback != null) {
                            int code;
                            String retMsg;
                            Boolean result;
                            if (!success) {
                                code = -1;
                                retMsg = errMsg;
                                result = false;
                            } else {
                                code = ret.code;
                                retMsg = ret.message;
                                // Only server code 0 counts as success. For example, code 1001
                                // yields (1001, message, false).
                                result = code == 0;
                            }
                            resultCallback.onResult(code, retMsg, result);
                        }
                    }
                });
    }
}
