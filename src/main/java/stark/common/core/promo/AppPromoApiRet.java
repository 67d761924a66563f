/*
 * Holds a promo API response, made of a status code, a message and an AppPromoBean payload, plus a
 * callback for passing that payload on.
 */
package stark.common.core.promo;

public class AppPromoApiRet {
    public int code;
    public String message;
    public AppPromoBean data;

    public AppPromoBean getData() {
        return data;
    }

    public interface AppPromoApiCallback {
        void onPromoConfigCallback(AppPromoBean appPromoBean);
    }
}
