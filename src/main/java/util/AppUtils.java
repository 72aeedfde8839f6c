package util;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.util.ToastUtils;

/**
 * App version and a short toast.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The installed versionName ("1.2.10"); "" when unknown. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void toast(String msg) {
        ToastUtils.showToast(msg);
    }
}
