/*
 * Receives the callbacks of an RxFFmpeg run that writes an MP4 for WorksFragment, closing the
 * progress dialog on cancel, on error and on finish. On finish it asks the media scanner to index
 * the output file, shows the export success message with a display path built from musicTitle, and
 * logs the event with the voice text and head URL.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

import statistics.StatisticsUtils;

public final class WorksDownloadSubscriber extends RxFFmpegSubscriber {
    public final WorksFragment fragment;
    public final CircleDialog dialog;
    public final String path;

    public WorksDownloadSubscriber(WorksFragment fragment, CircleDialog dialog, String path) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String msg) {
        dialog.dismiss();
        ToastUtils.showToast("服务开小差了 " + msg);
    }

    @Override
    public void onFinish() {
        // 完成
        dialog.dismiss();
        // requireActivity throws IllegalStateException if the fragment is detached when the export
        // finishes.
        fragment.requireActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(path))));
        WorksFragment.showExportSuccess(fragment, "存储卡/Download/0_pyrj_mp4/" + fragment.musicTitle + ".mp4");

        StatisticsUtils.logEvent("download_phone_mp4", fragment.voiceText, fragment.headUrl);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // An out-of-range value such as 101 shows a fixed 70.
        if (progress >= 0 && progress <= 100) { //加个保险验证
            dialog.setProgress(progress);
        } else {
            dialog.setProgress(70);
        }
    }
}
