/*
 * Stops the running RxFFmpeg command when the dialog it is attached to is cancelled. It keeps no
 * state and deletes no files.
 */
package app.audio.dialogs;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 取消时终止FFmpeg任务
 */
public final class VolumeCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
