/*
 * Declares the Retrofit endpoints for app configuration, promotion and statistics records. Each
 * call returns the raw reply body as a String, and every path resolves against the base URL of
 * whichever Retrofit instance creates this interface.
 */
package stark.common.core.appconfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * For the two POST methods, each map entry becomes one form-encoded field of the request body.
 */
public interface AppApi
{
    /**
     * 应用配置
     */
    @GET("a/conf/{paras}")
    Call<String> getConfig(@Path("paras") String paras);

    /**
     * 应用推广配置
     */
    @GET("a/promo/{paras}")
    Call<String> getPromo(@Path("paras") String paras);

    /**
     * 添加访问记录
     */
    @POST("stat/addVisitRecord")
    @FormUrlEncoded
    Call<String> addVisitRecord(@FieldMap Map<String, Object> params);

    /**
     * 添加事件记录
     */
    @POST("stat/addEventRecord")
    @FormUrlEncoded
    Call<String> addEventRecord(@FieldMap Map<String, Object> params);

}
