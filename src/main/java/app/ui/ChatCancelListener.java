/*
 * When the dialog is cancelled, it stops the fragment's synthesis and merge executors, disposes
 * any pending sensitive-word report, then lets the fragment react.
 */
package app.ui;

import android.content.DialogInterface;

import com.android.yl.audio.app.fragment.main.MakeNewFragment;

public final class ChatCancelListener implements DialogInterface.OnCancelListener {

    public final MakeNewFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (fragment.synthesisExecutor != null) {
            // shutdownNow interrupts running tasks and drops queued ones; nulling the field makes
            // a second cancel skip it.
            fragment.synthesisExecutor.shutdownNow();
            fragment.synthesisExecutor = null;
        }

        if (fragment.mergeExecutor != null) {
            fragment.mergeExecutor.shutdownNow();
            fragment.mergeExecutor = null;
        }

        // Disposing keeps the report subscription from delivering anything after the cancel.
        if (fragment.reportDisposable != null && !fragment.reportDisposable.isDisposed()) {
            fragment.reportDisposable.dispose();
        }


        fragment.onLoadingCanceled();
    }

    public ChatCancelListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
