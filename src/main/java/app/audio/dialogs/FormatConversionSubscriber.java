/*
 * Receives callbacks from an RxFFmpeg format conversion. Progress updates go to the CircleDialog,
 * and cancel, error and finish each dismiss it. On finish it shows a Remind2Dialog with the export
 * path built from the dialog's fileName and fileFormat, and then records a statistics event.
 */
package app.audio.dialogs;

import app.util.ToastUtils;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioFormatConversionDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2ReturnListener;
import statistics.StatisticsUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * 订阅格式转换导出的进度与结果
 */
public final class FormatConversionSubscriber extends RxFFmpegSubscriber {
    public final AudioFormatConversionDialog dialog;
    public final CircleDialog progressDialog;

    public FormatConversionSubscriber(final AudioFormatConversionDialog dialog, final CircleDialog progressDialog) {
        this.dialog = dialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast("已取消");
        this.progressDialog.dismiss();
    }

    @Override
    public void onError(final String message) {
        this.progressDialog.dismiss();
        ToastUtils.showToast("修改失败：" + message);
    }

    @Override
    public void onFinish() {
        this.progressDialog.dismiss();
        // The path is display text built from the dialog's name and format, not a value read back
        // from FFmpeg.
        final String path = "存储卡/Download/0_pyrj_file/" + this.dialog.fileName + "." + this.dialog.fileFormat;
        final BaseDialog base = this.dialog;
        final Remind2Dialog r2 = new Remind2Dialog(base.context);
        r2.title = "导出成功";
        r2.message = path;
        r2.setOnClickBottomListener(new Remind2ReturnListener(r2));
        r2.show();
        StatisticsUtils.recordEvent("格式转换");
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Clamps the reported progress: a negative value becomes 0 and anything above 100 becomes
        // 95, so 120 shows as 95 while 100 stays 100.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 95;
        }
        this.progressDialog.setProgress(progress);
    }
}
