package perms;

import android.app.Activity;

import source.PermissionSource;

/**
 * Entry of the runtime-permission chain:
 * {@code new RuntimeOption(Permissions.with(activity)).permission(perms)}, then the request's
 * rationale, grantedAction and deniedAction, then start().
 */
public final class Permissions {

    private Permissions() {
    }

    public static PermissionSource with(Activity activity) {
        return new PermissionSource(activity);
    }
}
