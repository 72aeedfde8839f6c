/*
 * Closes the Remind2Dialog it was built with when that dialog's listener click fires, and does
 * nothing else.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;

/**
 * @Description: 关闭对话框监听
 */
public final class ExportSuccessDismissListener implements Remind2Dialog.Remind2Listener {
    public final Remind2Dialog dialog;

    public ExportSuccessDismissListener(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick() {
        dialog.dismiss();
    }
}
