package app.listener;

import android.content.DialogInterface;

import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

import disposables.DisposableUtils;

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

        if (fragment.currentRequest != null && !fragment.currentRequest.isDisposed()) {
            DisposableUtils.dispose(fragment.currentRequest);
        }
        fragment.dismissCircleDialog();
    }
}
