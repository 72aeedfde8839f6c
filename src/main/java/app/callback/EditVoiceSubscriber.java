/*
 * Receives FFmpeg events for a clip job in EditVoiceActivity. Progress drives the making dialog,
 * and cancel and error hide it with a toast. Finish passes the activity's source and target paths,
 * clip range and clipMode to handleClipFinished.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

import app.util.ToastUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class EditVoiceSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;
    public final int durationOffset;

    public EditVoiceSubscriber(EditVoiceActivity editVoiceActivity, int offset) {
        activity = editVoiceActivity;
        durationOffset = offset;
    }

    @Override
    public final void onFinish() {
        // The end is clipStart plus the offset given at construction, and both values are passed
        // as strings; clipStart 1000 with offset 500 gives "1000" and "1500".
        activity.handleClipFinished(activity.sourcePath, activity.targetPath, String.valueOf(activity.clipStart), String.valueOf(activity.clipStart + durationOffset), activity.clipMode);
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        int i;
        // Clamps each side differently: -5 shows 0, while 130 shows 95.
        if (progress < 0) {
            i = 0;
        } else if (progress > 100) {
            i = 95;
        } else {
            i = progress;
        }
        activity.makingDialog.setProgress(i);
    }

    @Override
    public final void onCancel() {
        EditVoiceActivity.hideMakingDialog(activity);
        ToastUtils.showToast("已取消");
    }

    @Override
    public final void onError(String message) {
        EditVoiceActivity.hideMakingDialog(activity);
        ToastUtils.showToast("服务开小差了" + message);
    }
}
