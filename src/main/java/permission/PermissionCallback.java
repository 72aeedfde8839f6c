package permission;

/**
 * Result of a permission.PermissionRequest. onGranted runs when at least one permission is
 * granted (isAllGranted tells whether all are); onDenied runs when at least one is refused. A
 * partly granted request gets both calls.
 */
public interface PermissionCallback {
    void onGranted(boolean isAllGranted);

    void onDenied();
}
