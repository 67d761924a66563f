package share;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import yzmy.hhyb.aogbq.R;

/**
 * Tells whether the app a clip is sent to is installed.
 */
public class AppInstallChecker {

    /**
     * pkgLabel is "<package>_<app name>". True when the package is installed; otherwise the user is
     * told that the named app is not installed.
     */
    public static boolean isAppInstalled(Context context, String pkgLabel) {
        int sep = pkgLabel.indexOf('_');
        String pkg = sep < 0 ? pkgLabel : pkgLabel.substring(0, sep);
        if (AppUtils.isAppInstalled(pkg)) return true;
        // When sep is -1, substring(0) shows the whole label. For "com.x.y_Chat" the package is
        // "com.x.y" and the toast names "Chat".
        ToastUtils.showShort(context.getString(R.string.lists_app_not_installed, pkgLabel.substring(sep + 1)));
        return false;
    }
}
