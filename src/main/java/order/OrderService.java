/*
 * Retrofit interface: addOrder POSTs the given RequestBody unchanged and emits the wrapped
 * OrderInfo reply through RxJava; Keep protects it from shrinking.
 */
package order;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.order.bean.OrderInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Order requests of OrderApi, relative to its base URL; the body is OrderApi's form.
 */
@Keep
public interface OrderService {

    @POST("order/addOrder")
    Observable<AppServerBaseApiRet<OrderInfo>> addOrder(@Body RequestBody requestBody);
}
