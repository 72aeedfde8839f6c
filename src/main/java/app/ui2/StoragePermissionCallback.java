/*
 * Handles the storage dialog's buttons for a BaseActivity. Cancelling records a refusal in
 * preferences. Confirming asks for storage access in a form picked by the running Android version:
 * the three media read permissions on API 33 and up, MANAGE_EXTERNAL_STORAGE on API 30 to 32, and
 * the activity's storagePermissions through the j7 chain below 30. Both newer paths write the same
 * refuse_Storage flag when their callback's b() fires.
 */
package app.ui2;

import android.os.Build;

import app.callback.GenericCallback;
import app.callback.MultiCallback;
import app.util.SpUtils;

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
            d6.c0_2 permissionRequest = new d6.c0_2(selfActivity);
            permissionRequest.a("android.permission.READ_MEDIA_IMAGES");
            permissionRequest.a("android.permission.READ_MEDIA_AUDIO");
            permissionRequest.a("android.permission.READ_MEDIA_VIDEO");
            permissionRequest.b(new d6.g_2() {
                @Override
                public final void a(boolean z) {
                }

                @Override
                public final void b() {
                    SpUtils.putBoolean2(StoragePermissionCallback.this.activity.selfActivity, "refuse_Storage", true);
                }
            });
            return;
        }
        // Example: API 31 fails the first test and lands here, while API 29 falls through to the
        // legacy request below.
        if (Build.VERSION.SDK_INT >= 30) {
            BaseActivity selfActivity = activity.selfActivity;
            d6.c0_2 permissionRequest = new d6.c0_2(selfActivity);
            permissionRequest.a("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionRequest.b(new d6.g_2() {
                @Override
                public final void a(boolean z) {
                }

                @Override
                public final void b() {
                    SpUtils.putBoolean2(StoragePermissionCallback.this.activity.selfActivity, "refuse_Storage", true);
                }
            });
            return;
        }
        // On the legacy path, the granted, denied and extra handlers are set on the request object
        // before c() is called.
        k7.c_2 source = f7.b_2.a(activity.selfActivity);
        j7.d_2 runtime = new j7.d_2(source);
        j7.c_2 options = runtime.a(activity.storagePermissions);
        j7.a_2 request = (j7.a_2) options;
        request.c = MultiCallback.activityGrantedAction;
        request.d = GenericCallback.activityDeniedAction;
        request.e = new com.airbnb.lottie.d_2(this, 6);
        request.c();
    }
}
