/*
 * Checks LocationUtil.distanceBetween against a known arc length. It then toggles the GPS and
 * network providers through ShadowLocationManager and expects isLocationEnabled to be true when
 * either provider is on.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

// F8: distance on the Earth and the location switch. (WallpaperUtil is not run here: Robolectric
// 4.18.1's wallpaper shadow needs android.app.wallpaper classes of SDK 36; the cached SDK is 35.)
@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    @Test
    public void distanceAndLocationSwitch() {
        Utils.init(RuntimeEnvironment.getApplication());
        // One degree of longitude on the equator of the WGS84 ellipsoid.
        assertEquals(111319.5, LocationUtil.distanceBetween(0, 0, 0, 1), 1);
        ShadowLocationManager lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off the location switch reads off; switching only the network
        // provider back on is enough to read on.
        assertFalse(LocationUtil.isLocationEnabled());
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(LocationUtil.isLocationEnabled());
    }
}
