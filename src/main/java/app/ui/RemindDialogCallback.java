/*
 * Click callback of the reminder dialog: cancel just closes it, while confirm closes it, empties
 * the fragment's text input and clears the saved "cacheMakeText" value.
 */
package app.ui;

import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import app.util.SpUtils;

public final class RemindDialogCallback implements RemindDialog.ClickListener {

    public final MakeNewFragment fragment;
    public final RemindDialog dialog;

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        // The dialog is dismissed before the null check, so it closes even when the input view is
        // gone.
        dialog.dismiss();
        TextView etInput = fragment.etInput;
        if (etInput == null) {
            return;
        }
        etInput.setText("");
        // Cleared explicitly as well, so the saved text matches the now-empty input.
        SpUtils.putString2(BaseApplication.appContext, "cacheMakeText", "");
    }

    public RemindDialogCallback(MakeNewFragment fragment, RemindDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

}
