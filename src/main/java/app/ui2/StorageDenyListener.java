/*
 * A confirm-dialog listener for a BaseDialogFragment that sends the user to this app's system details
 * settings through the dialog's o0 when they agree. Refusing does nothing.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;

import app.audio.dialogs.ConfirmDialogFragment;

import java.util.Objects;

public final class StorageDenyListener implements ConfirmDialogFragment.OnAgreementListener {
    public final BaseDialogFragment fragment;

    public StorageDenyListener(BaseDialogFragment baseDialog) {
        this.fragment = baseDialog;
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onAgree() {
        BaseDialogFragment baseDialog = this.fragment;
        String str = BaseDialogFragment.TAG;
        // Throws at once if no dialog was supplied. The dialog's activity must also be set, which
        // BaseDialogFragment does in onAttach.
        Objects.requireNonNull(baseDialog);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", baseDialog.activity.getPackageName(), (String) null));
        try {
            // Failures to launch the screen are printed and swallowed.
            baseDialog.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
