/*
 * Switches the device torch on or off. From API 23 up, it asks CameraManager to set torch mode on
 * camera id "0". Below that, it opens camera 0 once and keeps it, with a dummy preview texture, in
 * static fields. It turns the torch on by starting a preview and setting torch flash mode, and
 * turns it off by setting flash mode off. On older devices destroy() releases that camera, so the
 * next call reopens it.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

@Keep
public class StkFlashUtil
{
    /**
     * Shared by setFlashlightStatus and destroy, and only set below API 23.
     */
    private static Camera sCamera;
    private static SurfaceTexture sSurfaceTexture;

    /**
     * Is flashlight enable.
     *
     * @return Flash enable or not.
     */
    public static boolean isFlashlightEnable()
    {
        PackageManager pm = Utils.getApp().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Set flashlight status.
     *
     * @param isOpen Open flash light or not.
     */
    public static void setFlashlightStatus(boolean isOpen)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            try
            {
                // Any exception from the service lookup or setTorchMode is caught and only
                // printed, so the caller gets no failure signal.
                CameraManager manager = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
                // todo: check "0" is correct flashlight device id or not.
                manager.setTorchMode("0", isOpen);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // Lazily open the camera and its preview texture.
            boolean initialized = true;
            // The camera opened here stays in sCamera across calls until destroy() releases it.
            if (sCamera == null)
            {
                try
                {
                    sCamera = Camera.open(0);
                    sSurfaceTexture = new SurfaceTexture(0);
                }
                catch (Throwable e)
                {
                    Log.e("FlashlightUtils", "init failed: ", e);
                    initialized = false;
                }
            }
            // Covers Camera.open returning null without throwing; with initialized false the call
            // does nothing.
            if (initialized && sCamera == null)
            {
                Log.e("FlashlightUtils", "init failed.");
                initialized = false;
            }
            if (initialized)
            {
                Camera.Parameters mParameters = sCamera.getParameters();
                if (isOpen)
                {
                    // Skipped when torch mode is already set, so repeated open calls do not
                    // restart the preview.
                    if (!Camera.Parameters.FLASH_MODE_TORCH.equals(mParameters.getFlashMode()))
                    {
                        try
                        {
                            // The texture gives startPreview a target without a visible view.
                            sCamera.setPreviewTexture(sSurfaceTexture);
                            sCamera.startPreview();
                            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            sCamera.setParameters(mParameters);
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                else
                {
                    if (!Camera.Parameters.FLASH_MODE_OFF.equals(mParameters.getFlashMode()))
                    {
                        mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        sCamera.setParameters(mParameters);
                    }
                }
            }
        }
    }

    /**
     * destroy flash light used to for sdk < 23
     */
    public static void destroy()
    {
        // On API 23 and above no camera is held, so this does nothing there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            if (sCamera != null)
            {
                sCamera.release();
                sSurfaceTexture = null;
                sCamera = null;
            }
        }
    }
}
