package runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permission.DeniedAction;
import permission.RationaleHandler;
import source.PermissionSource;

/**
 * State shared by runtime requests: the source, the permissions and the three handlers, which
 * callers may also set straight on the public fields. grantedAction gets the requested
 * permissions when all are granted, deniedAction the refused ones otherwise.
 */
public abstract class BaseRuntimeRequest implements RuntimeRequest {

    public final PermissionSource source;
    public String[] permissions = new String[0];
    public RationaleHandler rationale;
    public DeniedAction grantedAction;
    public DeniedAction deniedAction;

    protected BaseRuntimeRequest(PermissionSource source) {
        this.source = source;
    }

    @Override
    public RuntimeRequest permission(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    @Override
    public RuntimeRequest rationale(RationaleHandler rationale) {
        this.rationale = rationale;
        return this;
    }

    @Override
    public RuntimeRequest onGranted(DeniedAction action) {
        this.grantedAction = action;
        return this;
    }

    @Override
    public RuntimeRequest onDenied(DeniedAction action) {
        this.deniedAction = action;
        return this;
    }

    /** The requested permissions the source doesn't hold yet. */
    protected List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!source.isGranted(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    protected void callbackSucceed() {
        if (grantedAction != null) {
            grantedAction.onDenied(new ArrayList<>(Arrays.asList(permissions)));
        }
    }

    protected void callbackFailed(List<String> denied) {
        if (deniedAction != null) {
            deniedAction.onDenied(denied);
        }
    }
}
