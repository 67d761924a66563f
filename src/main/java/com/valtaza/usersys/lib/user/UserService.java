/*
 * Retrofit interface for the account endpoints, resolved against the base URL given to UserApi.
 * Twelve calls are POSTs under "user/" taking a form RequestBody, which UserApi builds with the
 * field names the server expects. One call is a GET under "customerService/" with no body. Each
 * returns an RxJava Observable of the server's wrapper, where Void means only the code and message
 * carry meaning.
 */
package com.valtaza.usersys.lib.user;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.user.bean.CsContact;
import com.valtaza.usersys.lib.user.bean.ThirdLoginRet;
import com.valtaza.usersys.lib.user.bean.User;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings("rawtypes")
@Keep
public interface UserService {

    @POST("user/getVerifyCode")
    Observable<AppServerBaseApiRet<Void>> getVerifyCode(@Body RequestBody requestBody);

    @POST("user/modifyPhone")
    Observable<AppServerBaseApiRet<Void>> modifyPhone(@Body RequestBody requestBody);

    @POST("user/checkVerifyCode")
    Observable<AppServerBaseApiRet<Void>> checkVerifyCode(@Body RequestBody requestBody);

    @POST("user/register")
    Observable<AppServerBaseApiRet<Void>> register(@Body RequestBody requestBody);

    @POST("user/login")
    Observable<AppServerBaseApiRet<User>> login(@Body RequestBody requestBody);

    @POST("user/getUserInfo")
    Observable<AppServerBaseApiRet<User>> getUserInfo(@Body RequestBody requestBody);

    @POST("user/modifyPassword")
    Observable<AppServerBaseApiRet<Void>> modifyPassword(@Body RequestBody requestBody);

    /**
     * The only endpoint without a body or session fields. UserApi caches its result on disk for a
     * day.
     */
    @GET("customerService/getCsContact")
    Observable<AppServerBaseApiRet<CsContact>> getCsContact();

    @POST("user/updateUserInfo")
    Observable<AppServerBaseApiRet<Void>> updateUserInfo(@Body RequestBody requestBody);

    /**
     * Returns a ThirdLoginRet rather than a User, because the reply may ask for phone binding
     * instead of signing in.
     */
    @POST("user/loginByThird")
    Observable<AppServerBaseApiRet<ThirdLoginRet>> loginByThird(@Body RequestBody requestBody);

    @POST("user/registerLoginByCode")
    Observable<AppServerBaseApiRet<User>> registerLoginByCode(@Body RequestBody requestBody);

    @POST("user/thirdLoginBindPhone")
    Observable<AppServerBaseApiRet<User>> thirdLoginBindPhone(@Body RequestBody requestBody);

    @POST("user/delAccount")
    Observable<AppServerBaseApiRet<Void>> delAccount(@Body RequestBody requestBody);
}
