/*
 * Sends the user to the settings screen for all-files storage access on Android R and later. Below
 * R it does nothing.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the "all files access" settings page of this app (API 30+).
 */
public class PermissionUtil {
    public static void requestManageExternalStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            // If the per-app screen can't be opened, this falls back to the general list of apps
            // with all-files access, with no package data.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
    }
}
