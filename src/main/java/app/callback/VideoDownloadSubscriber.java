/*
 * Follows an RxFFmpeg video job for the voice detail screen: progress drives the dialog, and
 * cancel, error and finish each dismiss it. On finish it asks the media scanner to index the
 * output file, shows the export-success message with a display path, and records a download
 * statistics event.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.activity.VoiceDetailActivity;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import statistics.StatisticsUtils;

import java.io.File;

/**
 * @Description: 视频合成下载监听
 */
public final class VideoDownloadSubscriber extends RxFFmpegSubscriber {
    public final VoiceDetailActivity activity;
    public final CircleDialog dialog;
    public final String filePath;

    public VideoDownloadSubscriber(VoiceDetailActivity activity, CircleDialog dialog, String path) {
        this.activity = activity;
        this.dialog = dialog;
        filePath = path;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        ToastUtils.showToast("已取消");
    }

    @Override
    public final void onError(String e) {
        dialog.dismiss();
        ToastUtils.showToast("服务开小差了 " + e);
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        // The scan broadcast targets the file at filePath so the new video appears in the media
        // store.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(new File(filePath));
        intent.setData(fileUri);
        activity.sendBroadcast(intent);
        // The displayed path is built from musicTitle, not from filePath; a title of abc gives
        // 存储卡/Download/0_pyrj_mp4/abc.mp4.
        String savePath = androidx.activity.result.StringHelpers.appendToString(new StringBuilder().append("存储卡/Download/0_pyrj_mp4/"),
                activity.musicTitle, ".mp4");
        VoiceDetailActivity.showExportSuccess(activity, savePath);
        //上传统计
        StatisticsUtils.onEvent("download_phone_mp4", activity.speakerCode, activity.bgMusicName);
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // Progress values outside 0 to 100, such as -1, show a fixed 70.
        if (progress >= 0 && progress <= 100) {
            dialog.setProgress(progress);
        } else {
            dialog.setProgress(70);
        }
    }
}
