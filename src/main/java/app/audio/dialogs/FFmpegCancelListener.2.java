/*
 * When the dialog is cancelled, this calls exit on the shared RxFFmpegInvoke instance to stop the
 * running FFmpeg command.
 */
package app.audio.dialogs;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 对话框取消时终止 FFmpeg 任务
 */
public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
