/*
 * Stops the running RxFFmpeg command by calling exit when the user cancels the dialog this
 * listener is attached to.
 */
package app.callback;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FfmpegCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
