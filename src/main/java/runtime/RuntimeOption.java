package runtime;

import request.PermissionRequest;
import source.PermissionSource;

/**
 * Makes runtime-permission requests on one PermissionSource.
 */
public final class RuntimeOption {

    private final PermissionSource source;

    public RuntimeOption(PermissionSource source) {
        this.source = source;
    }

    public RuntimeRequest permission(String... permissions) {
        return new PermissionRequest(source).permission(permissions);
    }
}
