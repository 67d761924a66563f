/*
 * Retrofit endpoint that posts a form body to the switch path and emits the server's wrapped
 * AppSwitchBean reply as an RxJava Observable.
 */
package com.valtaza.usersysui.lib.event;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppSwitchService {

    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody body);
}
