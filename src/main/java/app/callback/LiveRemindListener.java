/*
 * Handles the two buttons of the remind dialog in LiveVoiceTextActivity. Cancel only closes the
 * dialog, while confirm closes it and then empties both the input field and the cached live text.
 */
package app.callback;

import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.activity.LiveVoiceTextActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;

import app.util.SpUtils;

public final class LiveRemindListener implements RemindDialog.ClickListener {
    public final LiveVoiceTextActivity activity;
    public final RemindDialog dialog;

    @Override
    public final void onClearConfirm() {
        // Dismissed before the null check, so the dialog closes even when the input view is not
        // set.
        dialog.dismiss();
        TextView textView = activity.etInput;
        if (textView == null) {
            return;
        }
        textView.setText("");
        // Clears the same preference key that LiveTextWatcher writes on every edit.
        SpUtils.putString2(BaseApplication.appContext, "cacheLiveText", "");
    }

    @Override
    public final void onClearCancel() {
        dialog.dismiss();
    }

    public LiveRemindListener(LiveVoiceTextActivity activity, RemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
