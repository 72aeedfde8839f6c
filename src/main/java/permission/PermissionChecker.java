package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Permission state checks shared by the request classes and their callers.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /** Whether the permission is granted now; MANAGE_EXTERNAL_STORAGE is read from Environment. */
    public static boolean isGranted(Context context, String permission) {
        if (PermissionFragment.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager();
            }
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether every permission is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a refused permission can no longer be asked for: it is not granted and the system
     * no longer offers a rationale ("don't ask again" was chosen, or a policy forbids it). Meant to
     * be called after a denial, since before the first request no rationale is offered either.
     */
    public static boolean isAlwaysDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (PermissionFragment.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                continue;
            }
            if (!isGranted(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAlwaysDenied(Activity activity, List<String> permissions) {
        return isAlwaysDenied(activity, permissions.toArray(new String[0]));
    }
}
