/*
 * Receives RxFFmpeg callbacks for an EditVoiceActivity export. Progress values update the
 * activity's progress dialog. Finish, cancel and error each hide the progress through
 * EditVoiceActivity.hideProgress and then show a toast, and finish also hands the result on.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

import app.util.ToastUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * FFmpeg导出订阅者
 */
public final class ExportSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;

    public ExportSubscriber(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        EditVoiceActivity.hideProgress(activity);
        ToastUtils.showToast("合成成功");
        // An exportAction of 0 opens the file at outputPath and 1 saves it; any other value ends
        // after the toast.
        if (activity.exportAction == 0) {
            activity.openResult(activity.outputPath);
        } else if (activity.exportAction == 1) {
            activity.saveResult();
        }
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // Values outside 0 to 100, such as -1, are dropped, so the dialog only receives valid
        // percentages.
        if (progress >= 0 && progress <= 100) {
            activity.progressDialog.setProgress(progress);
        }
    }

    @Override
    public final void onCancel() {
        EditVoiceActivity.hideProgress(activity);
        ToastUtils.showToast("已取消");
    }

    @Override
    public final void onError(String message) {
        EditVoiceActivity.hideProgress(activity);
        ToastUtils.showToast("服务开小差了" + message);
    }
}
