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

    public static String getBaseUrl() {
        return AppUtils.isAppDebug() ? PRODUCT_BASE_URL : PRODUCT_BASE_URL;
    }
}
