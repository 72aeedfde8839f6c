/*
 * Cancelling the dialog tells the shared RxFFmpegInvoke instance to exit its running FFmpeg
 * command.
 */
package app.callback;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
