/*
 * Receives FFmpeg events for an audio-making job started from EditVoiceActivity. Progress updates
 * drive the activity's making dialog. An error or a cancel hides that dialog and shows a toast. A
 * finish hands the output path kept from construction back to the activity.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

import app.util.ToastUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class AudioMakeSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;
    public final String outputPath;

    public AudioMakeSubscriber(EditVoiceActivity editVoiceActivity, String path) {
        activity = editVoiceActivity;
        outputPath = path;
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // Values outside 0 to 100 are shown as 90; for example, -1 and 150 both set the bar to 90.
        int i = progress;
        if (progress > 100 || progress < 0) {
            i = 90;
        }
        activity.makingDialog.setProgress(i);
    }

    @Override
    public final void onError(String message) {
        EditVoiceActivity.hideMakingDialog(activity);
        ToastUtils.showToast("音频制作出错了！");
    }

    @Override
    public final void onCancel() {
        ToastUtils.showToast("已取消");
        EditVoiceActivity.hideMakingDialog(activity);
    }

    @Override
    public final void onFinish() {
        activity.onAudioMade(outputPath);
    }
}
