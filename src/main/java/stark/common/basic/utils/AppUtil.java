/*
 * Reads app facts from the PackageManager, keeps a first-launch flag in the private "stk_app"
 * preferences, and starts a view intent for a URL. Lookup and start failures come back as fallback
 * values (0, "" or false) rather than as exceptions. The first-launch flag reads true until
 * setAppFirstLaunch stores false, so callers have to write it after the first run.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * App facts (name, version, channel), the first-launch flag, and opening a web page.
 */
public class AppUtil {
    private static final String SP_NAME = "stk_app";
    private static final String KEY_FIRST_LAUNCH = "app_first_launch";
    /**
     * Manifest meta-data key of the distribution channel.
     */
    public static final String META_CHANNEL = "CHANNEL";

    public static String getName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int getVersionCode(Context context) {
        try {
            // Reads the package's own info with no extra flags. The result 0 stands for a failed
            // lookup.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The CHANNEL meta-data of the application, or "" when the manifest has none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // metaData is null when the manifest declares no meta-data at all. get returns an
            // Object because a numeric value is parsed as a number, so toString turns it back into
            // text.
            Object channel = meta == null ? null : meta.get(META_CHANNEL);
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppFirstLaunch(Context context) {
        // Defaults to true, so a fresh install or cleared data reports a first launch.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void setAppFirstLaunch(Context context, boolean firstLaunch) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    /**
     * Opens the URL in a browser; returns false when no app can open it.
     */
    public static boolean safeGotoWebPage(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            // Without it startActivity throws, and this method would then return false.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
