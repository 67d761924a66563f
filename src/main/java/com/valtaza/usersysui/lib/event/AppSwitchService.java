package com.valtaza.usersysui.lib.event;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.basic.appserver.AppServerBaseApiRet;

import http.Body;
import http.Post;

public interface AppSwitchService {

    @Post("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody body);
}
