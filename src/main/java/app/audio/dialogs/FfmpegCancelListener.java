/*
 * Stops the FFmpeg work running on the shared RxFFmpegInvoke instance when the dialog this
 * listener is attached to gets cancelled.
 */
package app.audio.dialogs;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

// 点击外部 or 返回键则终止FFmpeg处理
public final class FfmpegCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
