package util;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import permission.PermissionChecker;
import permission.PermissionFragment;

/**
 * Permission checks used before opening pickers.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether the storage access the app's storage dialog asks for is held: READ_MEDIA_IMAGES
     * from Android 13, all-files access on Android 11 and 12, the external-storage pair before.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return PermissionChecker.isGranted(context, PermissionFragment.MANAGE_EXTERNAL_STORAGE);
        }
        return PermissionChecker.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
