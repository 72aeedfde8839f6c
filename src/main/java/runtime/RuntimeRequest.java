package runtime;

import permission.DeniedAction;
import permission.RationaleHandler;

/**
 * A runtime-permission request made by RuntimeOption.permission(..). Its handlers are set
 * (through these methods or BaseRuntimeRequest's fields) before start().
 */
public interface RuntimeRequest {
    RuntimeRequest permission(String... permissions);

    RuntimeRequest rationale(RationaleHandler rationale);

    RuntimeRequest onGranted(DeniedAction action);

    RuntimeRequest onDenied(DeniedAction action);

    void start();
}
