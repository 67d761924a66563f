package stark.common.basic.appserver;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;

/**
 * app服务器常量
 */
@Keep
public class AppServerConst {

    private static final String TEST_BASE_URL = "http://test-api.example/v1/";
    private static final String PRODUCT_BASE_URL = "https://api.example/v1/";

    /**
     * The system property "server.url", when set, points the app at another server (a stand-in on
     * this machine).
     */
    public static String getBaseUrl() {
        return System.getProperty("server.url", AppUtils.isAppDebug() ? PRODUCT_BASE_URL : PRODUCT_BASE_URL);
    }
}
