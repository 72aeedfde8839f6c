/*
 * Closes its Remind2Dialog when the confirm action fires. It holds only that dialog, so confirming
 * does nothing else.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

public final class Remind2DialogCallback implements Remind2Dialog.Remind2Listener {
    public final Remind2Dialog remind2Dialog;

    public Remind2DialogCallback(Remind2Dialog remind2Dialog) {
        this.remind2Dialog = remind2Dialog;
    }

    @Override
    public final void onConfirm() {
        this.remind2Dialog.dismiss();
    }
}
