/*
 * Registers camera 0 with ShadowCameraManager and the flash feature with the package manager. It
 * then checks that StkFlashUtil reports the flash and switches the torch of camera 0 on and then
 * off.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

// F7: the torch of camera "0" goes on and off; the flash feature is reported.
@RunWith(RobolectricTestRunner.class)
public class StkFlashUtilTest {

    @Test
    public void torchOnAndOff() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ShadowCameraManager cameras = shadowOf(app.getSystemService(CameraManager.class));
        // Empty characteristics are enough here, because the shadow tracks torch mode by camera
        // id.
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Declares the feature that the first assertion expects to be reported.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);

        assertTrue(StkFlashUtil.isFlashlightEnable());
        StkFlashUtil.setFlashlightStatus(true);
        assertTrue(cameras.getTorchMode("0"));
        StkFlashUtil.setFlashlightStatus(false);
        assertFalse(cameras.getTorchMode("0"));
    }
}
