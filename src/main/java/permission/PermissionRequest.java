package permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder-style permission request: addPermission(..) as often as needed, then
 * request(PermissionCallback). Permissions already granted are not asked for again; the rest are
 * asked from the system through a PermissionFragment.
 */
public final class PermissionRequest {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest addPermission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public PermissionRequest addPermissions(String... permissions) {
        for (String permission : permissions) {
            addPermission(permission);
        }
        return this;
    }

    /**
     * onGranted(isAllGranted) runs when at least one permission is granted, onDenied() when at
     * least one stays refused; both run for a partly granted request.
     */
    public void request(final PermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalStateException("no permission to request");
        }
        PermissionFragment.request(activity, permissions.toArray(new String[0]),
                new PermissionFragment.ResultListener() {
                    @Override
                    public void onResult(List<String> granted, List<String> denied) {
                        if (callback == null) {
                            return;
                        }
                        if (!granted.isEmpty()) {
                            callback.onGranted(denied.isEmpty());
                        }
                        if (!denied.isEmpty()) {
                            callback.onDenied();
                        }
                    }
                });
    }
}
