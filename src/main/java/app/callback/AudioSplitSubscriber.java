package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AudioSplitActivity;

import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Reports one join run of AudioSplitActivity: progress to its circle dialog, and the joined file
 * (a preview to play or a saved work) to onJoinFinished.
 */
public final class AudioSplitSubscriber extends RxFFmpegSubscriber {
    public final AudioSplitActivity activity;
    public final int mode;
    public final String outputPath;

    public AudioSplitSubscriber(AudioSplitActivity audioSplitActivity, int mode, String outputPath) {
        this.activity = audioSplitActivity;
        this.mode = mode;
        this.outputPath = outputPath;
    }

    @Override
    public final void onFinish() {
        activity.onJoinFinished(mode, outputPath);
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // The expected length is FFmpeg's longest input, so the joined output passes 100; the bar
        // stops at 99 until the run ends.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 99) {
            progress = 99;
        }
        if (activity.circleDialog != null) {
            activity.circleDialog.setProgress(progress);
        }
    }

    @Override
    public final void onCancel() {
        activity.dismissProgress();
        ToastUtils.showToast("已取消");
    }

    @Override
    public final void onError(String message) {
        activity.dismissProgress();
        ToastUtils.showToast("拼接失败" + message);
    }
}
