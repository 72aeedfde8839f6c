package listener;

import app.audio.dialogs.ConfirmDialogFragment;
import app.ui2.AppSettingsCallback;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

/**
 * Storage was refused before, below Android 11 or from Android 13: agreeing opens this app's page
 * in the system settings, as AppSettingsCallback does. Refusing does nothing.
 */
public final class StorageAgreementListener implements ConfirmDialogFragment.OnAgreementListener {
    public final BaseActivity activity;

    public StorageAgreementListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onAgree() {
        new AppSettingsCallback(activity).onAgree();
    }
}
