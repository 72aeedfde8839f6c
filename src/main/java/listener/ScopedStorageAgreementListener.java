package listener;

import app.audio.dialogs.ConfirmDialogFragment;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

/**
 * Storage was refused before, on Android 11 to 12 (scoped storage): agreeing opens the all-files
 * access page for this app (BaseActivity.requestAllFilesAccess, request code 9527). Refusing does
 * nothing.
 */
public final class ScopedStorageAgreementListener implements ConfirmDialogFragment.OnAgreementListener {
    public final BaseActivity activity;

    public ScopedStorageAgreementListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onAgree() {
        BaseActivity.requestAllFilesAccess(activity);
    }
}
