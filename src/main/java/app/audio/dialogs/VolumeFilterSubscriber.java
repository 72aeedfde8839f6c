/*
 * Receives the events of one FFmpeg step in the add-music pipeline; when that step finishes, it
 * starts the next one. That next step rewrites the track at cutBgPath so its volume changes over
 * time. Paths, textDelay and bgVolume are read from the dialog's fields at finish time, not when
 * the subscriber is built. The filtered file and the dialog's voicePath go to a
 * MixTracksSubscriber. Error and cancel close the progress dialog and show a toast.
 */
package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;

import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class VolumeFilterSubscriber extends RxFFmpegSubscriber {

    public final AudioAddMusicDialog dialog;
    public final int durationOffset;

    public VolumeFilterSubscriber(final AudioAddMusicDialog dialog, final int durationOffset) {
        this.dialog = dialog;
        this.durationOffset = durationOffset;
    }

    @Override
    public final void onFinish() {
        final String musicPath = dialog.cutBgPath;
        final String musicOutPath = dialog.fadeBgPath;
        final String textDelay = String.valueOf(dialog.textDelay);
        // The quieter window runs from textDelay to textDelay + durationOffset, in the seconds
        // that FFmpeg's t counts; e.g. textDelay 3 and offset 10 give 3 to 13.
        final String textEnd = String.valueOf(dialog.textDelay + durationOffset);
        final String outputPath = dialog.voicePath;

        // The progress dialog is shown again before the next command is built and started, so it
        // stays visible during the new FFmpeg run.
        dialog.showProgress("背景音乐制作中");

        RxFFmpegCommandList list = new RxFFmpegCommandList();

        // 文字区间内背景音量降为五分之一，其余时间保持原音量
        final String commandSet = "volume='if(between(t, "
                + textDelay
                + ","
                + textEnd
                + "), "
                + dialog.bgVolume / 5.0
                + ", "
                + dialog.bgVolume
                + ")':eval=frame";
        // With textDelay 3, textEnd 13 and a bgVolume of 1.0, the filter reads
        // volume='if(between(t, 3,13), 0.2, 1.0)':eval=frame. eval=frame makes FFmpeg evaluate the
        // expression on each frame, so the volume can change partway through. -y overwrites an
        // existing file at musicOutPath.
        list.append("-y").append("-i").append(musicPath)
                .append("-af").append(commandSet)
                .append(musicOutPath);
        String[] command = list.build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new MixTracksSubscriber(dialog, musicOutPath, outputPath));

        // From here on, cancelling the progress dialog goes to FfmpegCancelListener, which
        // replaces any cancel listener set earlier.
        dialog.progressDialog.setOnCancelListener(new FfmpegCancelListener());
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
     * Negative values show as 0 and values above 100 show as 95; values from 0 to 100 pass through
     * unchanged.
     */
    @Override
    public final void onProgress(int progress, long progressTime) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 95;
        }
        dialog.progressDialog.setProgress(progress);
    }
}
