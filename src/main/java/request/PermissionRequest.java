package request;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionFragment;
import permission.RequestExecutor;
import runtime.BaseRuntimeRequest;
import source.PermissionSource;

/**
 * The runtime request RuntimeOption makes. start() reports success at once when everything is
 * granted; otherwise, when the system wants a rationale for some permission and a rationale
 * handler is set, the handler gets those permissions and this request as its RequestExecutor
 * (resume() asks the system, cancel() reports the denial); without one the system is asked
 * straight away.
 */
public final class PermissionRequest extends BaseRuntimeRequest implements RequestExecutor {

    private List<String> pending = new ArrayList<>();

    public PermissionRequest(PermissionSource source) {
        super(source);
    }

    @Override
    public void start() {
        pending = deniedPermissions();
        if (pending.isEmpty()) {
            callbackSucceed();
            return;
        }
        List<String> rationaleList = new ArrayList<>();
        for (String permission : pending) {
            if (source.isShowRationalePermission(permission)) {
                rationaleList.add(permission);
            }
        }
        if (!rationaleList.isEmpty() && rationale != null) {
            rationale.showRationale(rationaleList, this);
        } else {
            resume();
        }
    }

    @Override
    public void resume() {
        PermissionFragment.request(source.getActivity(), pending.toArray(new String[0]),
                new PermissionFragment.ResultListener() {
                    @Override
                    public void onResult(List<String> granted, List<String> denied) {
                        if (denied.isEmpty()) {
                            callbackSucceed();
                        } else {
                            callbackFailed(denied);
                        }
                    }
                });
    }

    @Override
    public void cancel() {
        callbackFailed(deniedPermissions());
    }
}
