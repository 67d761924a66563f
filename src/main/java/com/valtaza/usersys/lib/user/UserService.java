package com.valtaza.usersys.lib.user;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.user.bean.CsContact;
import com.valtaza.usersys.lib.user.bean.ThirdLoginRet;
import com.valtaza.usersys.lib.user.bean.User;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.basic.appserver.AppServerBaseApiRet;

import z3.a_2;
import z3.f_2;
import z3.o_2;

/**
 * Paths are relative to the base URL of UserApi. The request bodies are form bodies built in
 * UserApi, and their field names must match what each path expects.
 */
@SuppressWarnings("rawtypes")
@Keep
public interface UserService {

    @o_2("user/getVerifyCode")
    Observable<AppServerBaseApiRet<Void>> getVerifyCode(@a_2 RequestBody requestBody);

    @o_2("user/modifyPhone")
    Observable<AppServerBaseApiRet<Void>> modifyPhone(@a_2 RequestBody requestBody);

    @o_2("user/checkVerifyCode")
    Observable<AppServerBaseApiRet<Void>> checkVerifyCode(@a_2 RequestBody requestBody);

    @o_2("user/register")
    Observable<AppServerBaseApiRet<Void>> register(@a_2 RequestBody requestBody);

    @o_2("user/login")
    Observable<AppServerBaseApiRet<User>> login(@a_2 RequestBody requestBody);

    @o_2("user/getUserInfo")
    Observable<AppServerBaseApiRet<User>> getUserInfo(@a_2 RequestBody requestBody);

    @o_2("user/modifyPassword")
    Observable<AppServerBaseApiRet<Void>> modifyPassword(@a_2 RequestBody requestBody);

    /**
     * Takes no body. UserApi caches a non-empty answer for a day.
     */
    @f_2("customerService/getCsContact")
    Observable<AppServerBaseApiRet<CsContact>> getCsContact();

    @o_2("user/updateUserInfo")
    Observable<AppServerBaseApiRet<Void>> updateUserInfo(@a_2 RequestBody requestBody);

    @o_2("user/loginByThird")
    Observable<AppServerBaseApiRet<ThirdLoginRet>> loginByThird(@a_2 RequestBody requestBody);

    @o_2("user/registerLoginByCode")
    Observable<AppServerBaseApiRet<User>> registerLoginByCode(@a_2 RequestBody requestBody);

    @o_2("user/thirdLoginBindPhone")
    Observable<AppServerBaseApiRet<User>> thirdLoginBindPhone(@a_2 RequestBody requestBody);

    /**
     * UserApi adds uid and token to this body and logs out locally on code 0.
     */
    @o_2("user/delAccount")
    Observable<AppServerBaseApiRet<Void>> delAccount(@a_2 RequestBody requestBody);
}
