/*
 * Retrofit interface for the property-count endpoints. A GET reads the current count and a POST
 * with a form body consumes some of it. Each returns an RxJava Observable of the server's wrapped
 * reply.
 */
package com.valtaza.usersys.lib.property;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.property.bean.PropertyCount;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings("rawtypes")
@Keep
public interface IPropertyService {

    @GET("userProperty/getPropertyCount")
    Observable<AppServerBaseApiRet<PropertyCount>> getPropertyCount();

    @POST("userProperty/consumePropertyCount")
    Observable<AppServerBaseApiRet<Void>> consumePropertyCount(@Body RequestBody requestBody);
}
