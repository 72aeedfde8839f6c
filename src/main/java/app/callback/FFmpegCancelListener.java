/*
 * Stops the running FFmpeg command through RxFFmpegInvoke whenever the dialog it is attached to is
 * cancelled.
 */
package app.callback;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
