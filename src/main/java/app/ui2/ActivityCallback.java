/*
 * A confirm-dialog listener that passes its activity to BaseActivity.requestManageStorage when the
 * user agrees. Refusing is ignored and stores no flag.
 */
package app.ui2;

import app.audio.dialogs.ConfirmDialogFragment;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

public final class ActivityCallback implements ConfirmDialogFragment.OnAgreementListener {
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity) {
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
