/*
 * Stops the running RxFFmpeg command when the add-music dialog's task is cancelled, then deletes
 * the dialog's output file if one was already written.
 */
package app.audio.dialogs;

import android.content.DialogInterface;

import app.util.FileUtils;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class AddMusicCancelListener implements DialogInterface.OnCancelListener {

    public final AudioAddMusicDialog dialog;

    public AddMusicCancelListener(final AudioAddMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
        // The existence check means a cancel that comes before any output exists only stops
        // FFmpeg.
        if (FileUtils.fileExists(this.dialog.outputPath)) {
            FileUtils.deleteFile(this.dialog.outputPath);
        }
    }
}
