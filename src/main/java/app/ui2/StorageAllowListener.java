package app.ui2;

import app.audio.dialogs.ConfirmDialogFragment;

public final class StorageAllowListener implements ConfirmDialogFragment.OnAgreementListener {
    public final BaseDialogFragment fragment;

    public StorageAllowListener(BaseDialogFragment baseDialog) {
        this.fragment = baseDialog;
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onAgree() {
        BaseDialogFragment.requestManageStorage(fragment);
    }
}
