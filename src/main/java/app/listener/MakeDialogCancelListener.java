/*
 * Cancel handler for a MakeFragment dialog that halts pending work. It calls shutdownNow on both
 * executors, which interrupts running tasks and drops queued ones, disposes the current request if
 * it is still live, and closes the circle dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

public final class MakeDialogCancelListener implements DialogInterface.OnCancelListener {
    public final MakeFragment fragment;

    public MakeDialogCancelListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (fragment.singleExecutor != null) {
            fragment.singleExecutor.shutdownNow();
            fragment.singleExecutor = null;
        }

        if (fragment.secondaryExecutor != null) {
            fragment.secondaryExecutor.shutdownNow();
            fragment.secondaryExecutor = null;
        }

        // The isDisposed check keeps dispose from being called again, and a null request is
        // skipped.
        if (fragment.currentRequest != null && !fragment.currentRequest.isDisposed()) {
            fragment.currentRequest.dispose();
        }
        fragment.dismissCircleDialog();
    }
}
