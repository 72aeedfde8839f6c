/*
 * Closes the Remind2Dialog passed to its constructor when the confirm action of that dialog fires.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;

public final class RemindDismissListenerB implements Remind2Dialog.Remind2Listener {
    public final Remind2Dialog dialog;

    public RemindDismissListenerB(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }
}
