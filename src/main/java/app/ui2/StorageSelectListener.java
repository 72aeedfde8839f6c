/*
 * Does the same storage-dialog handling as StoragePermissionCallback, but driven from a
 * BaseDialog2 instead of an activity. Cancelling records refuse_Storage. Confirming picks the
 * request by Android version: the three media read permissions on API 33 and up,
 * MANAGE_EXTERNAL_STORAGE on API 30 to 32, and the dialog's storagePermissions through the j7
 * chain below 30. Every branch takes its context from the dialog's activity field, so that field
 * must already be set when either button fires.
 */
package app.ui2;

import android.os.Build;

import app.callback.GenericCallback;
import app.callback.MultiCallback;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.android.yl.audio.wzzyypyrj.dialog.StorageDialogFragment;

import ime.content.ResultHandler;

public final class StorageSelectListener implements StorageDialogFragment.Listener {
    public final BaseDialog2 fragment;

    public StorageSelectListener(BaseDialog2 baseDialog) {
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
            d6.c0_2 permissionRequest = new d6.c0_2(activity);
            permissionRequest.a("android.permission.READ_MEDIA_IMAGES");
            permissionRequest.a("android.permission.READ_MEDIA_AUDIO");
            permissionRequest.a("android.permission.READ_MEDIA_VIDEO");
            permissionRequest.b(new d6.g_2() {
                @Override
                public final void a(boolean z) {
                }

                @Override
                public final void b() {
                    // Only this callback writes the flag. a(boolean) above ignores its argument.
                    SpUtils.putBoolean2(StorageSelectListener.this.fragment.activity, "refuse_Storage", true);
                }
            });
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            BaseActivity activity = fragment.activity;
            d6.c0_2 permissionRequest = new d6.c0_2(activity);
            permissionRequest.a("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionRequest.b(new d6.g_2() {
                @Override
                public final void a(boolean z) {
                }

                @Override
                public final void b() {
                    SpUtils.putBoolean2(StorageSelectListener.this.fragment.activity, "refuse_Storage", true);
                }
            });
            return;
        }
        // Below API 30 the source is a k7.a_2 built directly on the activity, and the dialog's own
        // granted and denied actions are set before c() is called.
        BaseActivity activity = fragment.activity;
        k7.a_2 source = new k7.a_2(activity);
        j7.d_2 runtime = new j7.d_2(source);
        // This is the pair of write and read external storage permissions declared on BaseDialog2.
        j7.c_2 options = runtime.a(fragment.storagePermissions);
        j7.a_2 request = (j7.a_2) options;
        request.c = GenericCallback.dialogGrantedAction;
        request.d = MultiCallback.dialogDeniedAction;
        request.e = new ResultHandler(this, 4);
        request.c();
    }
}
