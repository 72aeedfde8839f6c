package listener;

import app.ui2.StoragePermissionCallback;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.android.yl.audio.wzzyypyrj.dialog.StorageDialogFragment;

/**
 * The storage dialog's buttons for a screen that picks an image (OrderDoubtActivity): the same
 * handling as StoragePermissionCallback, which asks for storage by Android version on "sure" and
 * records refuse_Storage on "cancel".
 */
public final class StorageBottomClickListener implements StorageDialogFragment.OnClickBottomListener {
    public final StoragePermissionCallback callback;

    public StorageBottomClickListener(BaseActivity activity) {
        this.callback = new StoragePermissionCallback(activity);
    }

    @Override
    public final void onSure() {
        callback.onSure();
    }

    @Override
    public final void onCancel() {
        callback.onCancel();
    }
}
