/*
 * Remind2Dialog callback whose onDismiss closes the dialog it was built with; it keeps no other
 * state.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

public final class Remind2CloseListener implements Remind2Dialog.Remind2Listener {
    public final Remind2Dialog dialog;

    public Remind2CloseListener(Remind2Dialog remind2Dialog) {
        this.dialog = remind2Dialog;
    }

    @Override
    public final void onDismiss() {
        this.dialog.dismiss();
    }
}
