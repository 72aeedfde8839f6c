package permission;

/**
 * An action run with the outcome of a runtime-permission request. The runtime chain
 * (runtime.BaseRuntimeRequest) uses it for both outcomes: its grantedAction gets the requested
 * permissions, its deniedAction the ones still refused. data is a List of permission names.
 */
public interface DeniedAction {
    void onDenied(Object data);
}
