/*
 * Builds the OkHttp client that the API wrapper uses to reach the app server. Each request passes
 * through a network interceptor that adds the package name and channel headers. It then calls the
 * subclass hook onCreateRequestBuilder, which can append more headers, and sends the rebuilt
 * request on. The proxy selector answers NO_PROXY for every URI, so connections go direct whatever
 * the device's proxy settings are.
 */
package stark.common.basic.appserver;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.utils.AppUtil;

/**
 * app服务端api
 */
public abstract class AppServerBaseApi<T> extends BaseApiSub<T> {

    public static final String HEADER_PKGNAME = "x-pkgname";
    /**
     * This class never adds HEADER_TOKEN or HEADER_UID itself; a subclass can add them in
     * onCreateRequestBuilder.
     */
    public static final String HEADER_TOKEN = "x-token";
    public static final String HEADER_UID = "x-uid";
    public static final String HEADER_APP_CHANNEL = "x-app-channel";

    public String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public OkHttpClient setClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A network interceptor runs for each request actually sent on the network, including
        // redirects, so every hop carries these headers.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // addHeader appends rather than replaces, so a header of the same name already on
                // the request stays beside this one.
                requestBuilder.addHeader(HEADER_PKGNAME, AppUtils.getAppPackageName());
                requestBuilder.addHeader(HEADER_APP_CHANNEL, AppUtil.getChannel(Utils.getApp()));
                // The hook runs after both standard headers are on the builder, so a subclass can
                // add to them before build.
                onCreateRequestBuilder(requestBuilder);
                request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // 不使用代理
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {

            }
        });
        return builder.build();
    }

    /**
     * 在创建请求构造者{@link Request.Builder}时回调，
     * 可以进行一些拓展处理如header添加等
     */
    public void onCreateRequestBuilder(@NonNull Request.Builder builder) {

    }
}
