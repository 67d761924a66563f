package com.valtaza.usersys.lib.property;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.property.bean.PropertyCount;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.basic.appserver.AppServerBaseApiRet;

import z3.a_2;
import z3.f_2;
import z3.o_2;

/**
 * Paths are relative to the base URL given to PropertyApi. Raw type warnings are suppressed for
 * the whole interface.
 */
@SuppressWarnings("rawtypes")
@Keep
public interface IPropertyService {

    @f_2("userProperty/getPropertyCount")
    Observable<AppServerBaseApiRet<PropertyCount>> getPropertyCount();

    /**
     * The form body is built by PropertyApi.consumePropertyCount.
     */
    @o_2("userProperty/consumePropertyCount")
    Observable<AppServerBaseApiRet<Void>> consumePropertyCount(@a_2 RequestBody requestBody);
}
