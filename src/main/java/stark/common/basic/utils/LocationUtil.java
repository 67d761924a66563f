/*
 * Wraps Android location APIs to give the distance between two coordinates and to check whether a
 * system location provider is on.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.blankj.utilcode.util.Utils;

/**
 * <pre>
 *   desc   : 地理位置工具类
 * </pre>
 */
public class LocationUtil {

    /**
     * return the distance between two points of the Earth
     */
    public static float distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        float[] res = new float[1];
        // The platform writes the distance in meters into the first array slot, which is the only
        // value returned.
        Location.distanceBetween(lat1, lon1, lat2, lon2, res);
        return res[0];
    }

    // 判断GPS或网络是否开启
    public static boolean isLocationEnabled() {
        // Uses the application context from Utils.getApp(). Returns true if either the GPS or the
        // network provider is enabled.
        LocationManager lm = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
