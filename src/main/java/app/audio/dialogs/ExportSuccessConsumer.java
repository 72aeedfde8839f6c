/*
 * Completion handler for the voice-change export, called with a Boolean outcome. It closes the
 * host activity's progress dialog whatever the result. On true it broadcasts a scan request for
 * the dialog's filePath, shows a Remind2Dialog with the saved location and records a statistics
 * event. On false it shows the failure toast.
 */
package app.audio.dialogs;

import android.content.Intent;
import android.net.Uri;

import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2CancelListener;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;

import statistics.StatisticsUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class ExportSuccessConsumer implements Consumer {
    public final AudioChangeDialog dialog;

    public ExportSuccessConsumer(AudioChangeDialog audioChangeDialog) {
        this.dialog = audioChangeDialog;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Boolean bool = (Boolean) obj;
        // The progress dialog is closed before the branch so it goes away on both outcomes. The
        // context must be a ToolMusicActivity for the cast.
        AudioChangeDialog audioChangeDialog = this.dialog;
        int i = AudioChangeDialog.FLAG;
        ((ToolMusicActivity) audioChangeDialog.context).dismissProgressDialog();
        // A null Boolean would throw here on unboxing.
        if (bool) {
            // Let the media scanner pick up the exported file
            this.dialog.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.dialog.filePath))));
            // The displayed location is built as text from a fixed folder prefix, the dialog's
            // fileName and ".mp3"; it is not derived from filePath.
            String u = androidx.activity.result.StringHelpers.appendToString(new StringBuilder().append("存储卡/Download/0_pyrj_file/"), this.dialog.fileName, ".mp3");
            Remind2Dialog remind2Dialog = new Remind2Dialog(this.dialog.context);
            remind2Dialog.title = "导出成功";
            remind2Dialog.message = u;
            remind2Dialog.setOnClickBottomListener(new Remind2CancelListener(remind2Dialog));
            remind2Dialog.show();
            StatisticsUtils.recordEvent("音频变声");
            return;
        }
        ToastUtils.showToast("导出失败，请稍后再试");
    }
}
