/*
 * Holds the works-menu listener and the UpdateDialog it was created for; the class body declares
 * no callback methods of its own.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.dialog.UpdateDialog;

public final class UpdateDialogListener implements UpdateDialog.UpdateDialogClickListener {
    public final WorksMoreDialogListener parent;
    public final UpdateDialog dialog;

    public UpdateDialogListener(WorksMoreDialogListener parent, UpdateDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

}
