/*
 * Confirm handler for a Remind2Dialog; it only dismisses the dialog it was built with.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;

public final class RemindDialogListener2 implements Remind2Dialog.Remind2Listener {
    public final Remind2Dialog dialog;

    public RemindDialogListener2(Remind2Dialog remind2Dialog) {
        this.dialog = remind2Dialog;
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
    }
}
