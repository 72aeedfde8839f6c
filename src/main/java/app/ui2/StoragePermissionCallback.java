/*
 * Handles the storage dialog's buttons for a BaseActivity. Cancelling records a refusal in
 * preferences. Confirming asks for storage access in a form picked by the running Android version:
 * the three media read permissions on API 33 and up, MANAGE_EXTERNAL_STORAGE on API 30 to 32, and
 * the activity's storagePermissions through the runtime chain below 30. Both newer paths write the same
 * refuse_Storage flag when their callback's onDenied() fires.
 */
package app.ui2;

import android.os.Build;

import app.callback.GenericCallback;
import app.callback.MultiCallback;
import app.util.SpUtils;
import permission.PermissionCallback;
import permission.PermissionRequest;
import perms.Permissions;
import runtime.BaseRuntimeRequest;
import runtime.RuntimeOption;
import runtime.RuntimeRequest;
import source.PermissionSource;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.android.yl.audio.wzzyypyrj.dialog.StorageDialogFragment;

public final class StoragePermissionCallback implements StorageDialogFragment.Listener {
    public final BaseActivity activity;

    public StoragePermissionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // Stored as true so the refusal lasts beyond this dialog. Nothing shown here resets it.
        SpUtils.putBoolean2(activity.selfActivity, "refuse_Storage", true);
    }

    @Override
    public final void onSure() {
        // The versions are checked from newest to oldest. The returns stop an API 33 device from
        // also reaching the MANAGE_EXTERNAL_STORAGE request.
        if (Build.VERSION.SDK_INT >= 33) {
            BaseActivity selfActivity = activity.selfActivity;
            PermissionRequest permissionRequest = new PermissionRequest(selfActivity);
            permissionRequest.addPermission("android.permission.READ_MEDIA_IMAGES");
            permissionRequest.addPermission("android.permission.READ_MEDIA_AUDIO");
            permissionRequest.addPermission("android.permission.READ_MEDIA_VIDEO");
            permissionRequest.request(new PermissionCallback() {
                @Override
                public final void onGranted(boolean z) {
                }

                @Override
                public final void onDenied() {
                    SpUtils.putBoolean2(StoragePermissionCallback.this.activity.selfActivity, "refuse_Storage", true);
                }
            });
            return;
        }
        // Example: API 31 fails the first test and lands here, while API 29 falls through to the
        // legacy request below.
        if (Build.VERSION.SDK_INT >= 30) {
            BaseActivity selfActivity = activity.selfActivity;
            PermissionRequest permissionRequest = new PermissionRequest(selfActivity);
            permissionRequest.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionRequest.request(new PermissionCallback() {
                @Override
                public final void onGranted(boolean z) {
                }

                @Override
                public final void onDenied() {
                    SpUtils.putBoolean2(StoragePermissionCallback.this.activity.selfActivity, "refuse_Storage", true);
                }
            });
            return;
        }
        // On the legacy path, the granted, denied and extra handlers are set on the request object
        // before start() is called.
        PermissionSource source = Permissions.with(activity.selfActivity);
        RuntimeOption runtime = new RuntimeOption(source);
        RuntimeRequest options = runtime.permission(activity.storagePermissions);
        BaseRuntimeRequest request = (BaseRuntimeRequest) options;
        request.rationale = MultiCallback.activityGrantedAction;
        request.grantedAction = GenericCallback.activityDeniedAction;
        request.deniedAction = new com.airbnb.lottie.FailureCallback(this, 6);
        request.start();
    }
}
