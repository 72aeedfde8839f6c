/*
 * Does the same storage-dialog handling as StoragePermissionCallback, but driven from a
 * BaseDialogFragment instead of an activity. Cancelling records refuse_Storage. Confirming picks the
 * request by Android version: the three media read permissions on API 33 and up,
 * MANAGE_EXTERNAL_STORAGE on API 30 to 32, and the dialog's storagePermissions through the runtime
 * chain below 30. Every branch takes its context from the dialog's activity field, so that field
 * must already be set when either button fires.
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

import ime.content.ResultHandler;

public final class StorageSelectListener implements StorageDialogFragment.Listener {
    public final BaseDialogFragment fragment;

    public StorageSelectListener(BaseDialogFragment baseDialog) {
        this.fragment = baseDialog;
    }

    @Override
    public final void onCancel() {
        SpUtils.putBoolean2(fragment.activity, "refuse_Storage", true);
    }

    @Override
    public final void onSure() {
        // The returns matter. Without them, an API 33 device would go on to request
        // MANAGE_EXTERNAL_STORAGE as well.
        if (Build.VERSION.SDK_INT >= 33) {
            BaseActivity activity = fragment.activity;
            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.addPermission("android.permission.READ_MEDIA_IMAGES");
            permissionRequest.addPermission("android.permission.READ_MEDIA_AUDIO");
            permissionRequest.addPermission("android.permission.READ_MEDIA_VIDEO");
            permissionRequest.request(new PermissionCallback() {
                @Override
                public final void onGranted(boolean z) {
                }

                @Override
                public final void onDenied() {
                    // Only this callback writes the flag. onGranted(boolean) above ignores its argument.
                    SpUtils.putBoolean2(StorageSelectListener.this.fragment.activity, "refuse_Storage", true);
                }
            });
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            BaseActivity activity = fragment.activity;
            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionRequest.request(new PermissionCallback() {
                @Override
                public final void onGranted(boolean z) {
                }

                @Override
                public final void onDenied() {
                    SpUtils.putBoolean2(StorageSelectListener.this.fragment.activity, "refuse_Storage", true);
                }
            });
            return;
        }
        // Below API 30 the source is built directly on the activity, and the dialog's own
        // granted and denied actions are set before start() is called.
        BaseActivity activity = fragment.activity;
        PermissionSource source = Permissions.with(activity);
        RuntimeOption runtime = new RuntimeOption(source);
        // This is the pair of write and read external storage permissions declared on BaseDialogFragment.
        RuntimeRequest options = runtime.permission(fragment.storagePermissions);
        BaseRuntimeRequest request = (BaseRuntimeRequest) options;
        request.rationale = GenericCallback.dialogGrantedAction;
        request.grantedAction = MultiCallback.dialogDeniedAction;
        request.deniedAction = new ResultHandler(this, 4);
        request.start();
    }
}
