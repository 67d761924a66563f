/*
 * Sets the system wallpaper from a drawable or raw resource id, a Bitmap or an InputStream. Each
 * overload takes the WallpaperManager of the application context and picks the API by platform
 * level. Each one reports success as a boolean instead of throwing.
 */
package stark.common.basic.device;

import android.Manifest.permission;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresPermission;

import java.io.IOException;
import java.io.InputStream;

public final class WallpaperUtil {

    @RequiresPermission(permission.SET_WALLPAPER)
    public static boolean setWallpaper(Context context, int resId, int which) {
        // The application context is used so the manager is not tied to a short-lived Activity.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        try {
            // From API 24 the which flags choose the home screen, the lock screen or both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setResource(resId, which);
            } else {
                // Before API 24 there is no target argument, so which is ignored and the call uses
                // the platform's default target.
                wallpaperManager.setResource(resId);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @RequiresPermission(permission.SET_WALLPAPER)
    public static boolean setWallpaper(Context context, Bitmap bitmap, int which) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The null crop hint applies the whole bitmap, and false means no restore point is
                // kept for a backup.
                wallpaperManager.setBitmap(bitmap, null, false, which);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @RequiresPermission(permission.SET_WALLPAPER)
    public static boolean setWallpaper(Context context, InputStream inputStream, int which) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setStream(inputStream, null, false, which);
            } else {
                wallpaperManager.setStream(inputStream);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
