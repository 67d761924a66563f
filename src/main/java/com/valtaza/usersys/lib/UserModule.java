/*
 * Holds process-wide user-system objects, each created lazily on its first accessor call and then
 * reused, all sharing one base URL. Objects that need a UserApi or an ObaCreator get them through
 * those accessors, so every API shares the same UserApi and ObaCreator. init only changes the URL
 * that later constructions read, so it must run before the first accessor call for its URL to
 * apply.
 */
package com.valtaza.usersys.lib;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.usersys.lib.goods.GoodsApi;
import com.valtaza.usersys.lib.order.OrderApi;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.OssApi;
import com.valtaza.usersys.lib.property.PropertyApi;
import com.valtaza.usersys.lib.user.UserApi;

import stark.common.basic.appserver.AppServerConst;

@Keep
public class UserModule {
    private static String sBaseUrl;
    private static GoodsApi sGoodsApi;
    private static OrderApi sOrderApi;
    private static ObaCreator sObaCreator;
    private static PropertyApi sPropertyApi;
    private static OssApi sOssApi;
    private static UserApi sUserApi;
    private static UserManager sUserManager;
    private static UserOssClient sUserOssClient;

    static {
        // The base URL defaults to the app server URL, so the accessors still work if init is
        // never called.
        sBaseUrl = AppServerConst.getBaseUrl();
    }

    /**
     * Only the first init call of either form takes effect; later calls return at once.
     */
    private static boolean isInitialed = false;

    public static GoodsApi goodsApi() {
        if (sGoodsApi == null) {
            // This reuses the userApi() instance and creates it first if it does not exist yet.
            sGoodsApi = new GoodsApi(sBaseUrl, userApi());
        }
        return sGoodsApi;
    }

    public static void init() {
        if (isInitialed) {
            return;
        }
        isInitialed = true;
        // This sets the same URL the static block already read, but it also makes any later
        // init(baseUrl) call do nothing.
        sBaseUrl = AppServerConst.getBaseUrl();
    }

    public static void init(@NonNull String baseUrl) {
        if (isInitialed) {
            return;
        }
        isInitialed = true;
        // Objects that already exist keep the URL they were built with.
        sBaseUrl = baseUrl;
    }

    public static ObaCreator obaCreator() {
        if (sObaCreator == null) {
            // The accessor creator depends on the OSS API, so ossApi() is created first if needed.
            sObaCreator = new ObaCreator(ossApi());
        }
        return sObaCreator;
    }

    public static OrderApi orderApi() {
        if (sOrderApi == null) {
            sOrderApi = new OrderApi(sBaseUrl, userApi());
        }
        return sOrderApi;
    }

    public static OssApi ossApi() {
        if (sOssApi == null) {
            sOssApi = new OssApi(sBaseUrl);
        }
        return sOssApi;
    }

    public static PropertyApi propertyApi() {
        if (sPropertyApi == null) {
            sPropertyApi = new PropertyApi(sBaseUrl, userApi());
        }
        return sPropertyApi;
    }

    public static UserApi userApi() {
        if (sUserApi == null) {
            sUserApi = new UserApi(sBaseUrl);
        }
        return sUserApi;
    }

    public static UserManager userManager() {
        if (sUserManager == null) {
            sUserManager = new UserManager(userApi());
        }
        return sUserManager;
    }

    public static UserOssClient userOssClient() {
        if (sUserOssClient == null) {
            // Both dependencies come through their accessors, so the client shares the UserApi and
            // ObaCreator used by the rest of the module.
            sUserOssClient = new UserOssClient(userApi(), obaCreator());
        }
        return sUserOssClient;
    }
}
