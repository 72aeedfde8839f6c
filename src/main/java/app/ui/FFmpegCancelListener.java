/*
 * Cancelling the dialog stops the running job through the shared RxFFmpegInvoke instance.
 */
package app.ui;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // 结束FFmpeg处理
        RxFFmpegInvoke.getInstance().exit();
    }
}
