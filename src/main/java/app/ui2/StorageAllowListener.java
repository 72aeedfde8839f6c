package app.ui2;

import app.audio.dialogs.ConfirmDialogFragment;

public final class StorageAllowListener implements ConfirmDialogFragment.OnAgreementListener {
    public final BaseDialog2 fragment;

    public StorageAllowListener(BaseDialog2 baseDialog) {
        this.fragment = baseDialog;
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onAgree() {
        BaseDialog2.requestManageStorage(fragment);
    }
}
