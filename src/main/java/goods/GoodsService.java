/*
 * Retrofit interface: getGoodsList sends a GET and emits the server's wrapped GoodsBean list
 * through RxJava; Keep stops shrinking from removing the methods Retrofit reads by reflection.
 */
package goods;

import androidx.annotation.Keep;

import com.valtaza.usersys.lib.goods.bean.GoodsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Goods requests of GoodsApi, relative to its base URL.
 */
@Keep
public interface GoodsService {

    @GET("goods/getGoodsList")
    Observable<AppServerBaseApiRet<List<GoodsBean>>> getGoodsList();
}
