package source;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import permission.PermissionChecker;

/**
 * The screen a runtime request runs on (made by perms.Permissions.with). It answers the two
 * questions the request asks before going to the system: is a permission granted, and should a
 * rationale be shown for it.
 */
public class PermissionSource {

    private final Activity activity;

    public PermissionSource(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public boolean isGranted(String permission) {
        return PermissionChecker.isGranted(activity, permission);
    }

    public boolean isShowRationalePermission(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
