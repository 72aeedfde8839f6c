/*
 * Confirm handler for a Remind2Dialog that dismisses the same dialog it was built with.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;

/**
 * Dialog listener
 */
public final class DialogDismissListener implements Remind2Dialog.Remind2Listener {

    public final Remind2Dialog dialog;

    public DialogDismissListener(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }
}
