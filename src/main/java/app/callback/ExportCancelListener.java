/*
 * Stops the running RxFFmpeg job when the export dialog is cancelled, then deletes any output
 * already written at activity.outputPath.
 */
package app.callback;

import android.content.DialogInterface;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

import app.util.FileUtils;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 导出取消监听器
 */
public final class ExportCancelListener implements DialogInterface.OnCancelListener {
    public final EditVoiceActivity activity;

    public ExportCancelListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
        // The existence check skips the delete when FFmpeg never created the file.
        if (FileUtils.fileExists(activity.outputPath)) {
            FileUtils.deleteFile(activity.outputPath);
        }
    }
}
