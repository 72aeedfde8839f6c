/*
 * Cancelling the dialog this listener is attached to stops the running FFmpeg command through the
 * shared RxFFmpegInvoke instance.
 */
package app.callback;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class VideoExportCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
