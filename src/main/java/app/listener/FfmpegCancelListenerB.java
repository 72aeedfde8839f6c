/*
 * Calls exit on the shared RxFFmpegInvoke instance to stop the running FFmpeg command when its
 * dialog is cancelled.
 */
package app.listener;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FfmpegCancelListenerB implements DialogInterface.OnCancelListener {
    public FfmpegCancelListenerB() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
