/*
 * Error handler for the dialog's export: it prints the Throwable's stack trace, shows a failure
 * toast and closes the host activity's progress dialog.
 */
package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class ExportFailureConsumer implements Consumer {
    public final AudioChangeDialog dialog;

    public ExportFailureConsumer(AudioChangeDialog audioChangeDialog) {
        this.dialog = audioChangeDialog;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        // The dialog's context must be a ToolMusicActivity, or the cast throws ClassCastException.
        AudioChangeDialog audioChangeDialog = this.dialog;
        int i = AudioChangeDialog.FLAG;
        ((ToolMusicActivity) audioChangeDialog.context).dismissProgressDialog();
    }
}
