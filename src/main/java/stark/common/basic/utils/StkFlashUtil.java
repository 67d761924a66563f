package stark.common.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.l_2;

import java.io.IOException;

import s0.m_2;

@Keep
public class StkFlashUtil
{
    /**
     * Is flashlight enable.
     *
     * @return Flash enable or not.
     */
    public static boolean isFlashlightEnable()
    {
        // This checks only the device feature, not whether camera id "0" has a flash.
        PackageManager pm = l_2.a().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Set flashlight status.
     *
     * @param isOpen Open flash light or not.
     */
    public static void setFlashlightStatus(boolean isOpen)
    {
        // On API 23+ torch mode is set directly on camera "0" without opening the camera. Any
        // exception is swallowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            try
            {
                CameraManager manager = (CameraManager) l_2.a().getSystemService(Context.CAMERA_SERVICE);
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
            // The camera opened here stays in m_2.a across calls until destroy() releases it.
            if (m_2.a == null)
            {
                try
                {
                    m_2.a = Camera.open(0);
                    // The texture gives startPreview a target without a visible surface.
                    m_2.b = new SurfaceTexture(0);
                }
                catch (Throwable e)
                {
                    Log.e("FlashlightUtils", "init failed: ", e);
                    initialized = false;
                }
            }
            // A null camera with no exception thrown is also treated as an init failure.
            if (initialized && m_2.a == null)
            {
                Log.e("FlashlightUtils", "init failed.");
                initialized = false;
            }
            if (initialized)
            {
                Camera.Parameters mParameters = m_2.a.getParameters();
                if (isOpen)
                {
                    // The flash mode is changed only when it differs, which skips a redundant
                    // preview start and parameter write.
                    if (!Camera.Parameters.FLASH_MODE_TORCH.equals(mParameters.getFlashMode()))
                    {
                        try
                        {
                            m_2.a.setPreviewTexture(m_2.b);
                            m_2.a.startPreview();
                            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            m_2.a.setParameters(mParameters);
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
                        m_2.a.setParameters(mParameters);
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
        // This only applies below API 23, because newer versions never open a camera here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            if (m_2.a != null)
            {
                // The camera is released before the references are cleared, so the next call
                // reopens it.
                m_2.a.release();
                m_2.b = null;
                m_2.a = null;
            }
        }
    }
}
