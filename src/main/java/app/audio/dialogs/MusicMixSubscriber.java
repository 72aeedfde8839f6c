/*
 * Receives the events of the first FFmpeg step in mixing background music into a recording. It
 * keeps the paths and offset it was built with and, on success, passes them unchanged to the
 * dialog's cutBgMusic step. Error and cancel both close the progress dialog and show a toast, and
 * error adds FFmpeg's message to it.
 */
package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;

import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class MusicMixSubscriber extends RxFFmpegSubscriber {

    public final AudioAddMusicDialog dialog;
    public final String sourcePath;
    public final String musicPath;
    public final String outputPath;
    public final int offset;

    public MusicMixSubscriber(final AudioAddMusicDialog dialog, final String sourcePath, final String musicPath, final String outputPath, final int offset) {
        this.dialog = dialog;
        this.sourcePath = sourcePath;
        this.musicPath = musicPath;
        this.outputPath = outputPath;
        this.offset = offset;
    }

    @Override
    public final void onFinish() {
        dialog.cutBgMusic(sourcePath, musicPath, outputPath, offset);
    }

    @Override
    public final void onError(String s) {
        AudioAddMusicDialog.dismissProgress(dialog);
        ToastUtils.showToast("服务开小差了" + s);
    }

    @Override
    public final void onCancel() {
        AudioAddMusicDialog.dismissProgress(dialog);
        ToastUtils.showToast("已取消");
    }

    /**
     * Clamps progress to 0–95, e.g. 120 shows as 95 and -1 as 0, so the bar stops short of full
     * while the cutBgMusic step is still to run.
     */
    @Override
    public final void onProgress(int progress, long progressTime) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 95) {
            progress = 95;
        }
        dialog.progressDialog.setProgress(progress);
    }
}
