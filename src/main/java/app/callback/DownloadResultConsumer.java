/*
 * Handles the download outcome on the watermark screen. The progress dialog is closed first in
 * both branches. On success the saved file is announced to the media scanner, a dialog shows where
 * it was stored, and a statistics event is sent; on failure only a toast is shown.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import com.android.yl.audio.wzzyypyrj.activity.VideoWatermarkActivity;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;

import y1.HashUtils;
import statistics.StatisticsUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 下载结果 consumer
 */
public final class DownloadResultConsumer implements Consumer<Boolean> {

    public final VideoWatermarkActivity activity;
    public final String filePath;

    public DownloadResultConsumer(VideoWatermarkActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void accept(Boolean success) throws Exception {
        activity.dismissProgressDialog();
        if (success) {
            // 通知图库更新
            File file = new File(filePath);
            Uri uri = Uri.fromFile(file);
            // This broadcast asks the media scanner to index the new file so it can show up in
            // gallery apps.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The displayed path is built from a fixed folder label and the result of hashing the
            // activity's videoUrl, not from filePath.
            String msg = "存储卡/Download/0_pyrj_mp4/去水印-" + new HashUtils().hash(activity.videoUrl) + ".mp4";
            Remind2Dialog dialog = new Remind2Dialog(activity);
            dialog.titleText = "下载成功";
            dialog.contentText = msg;
            dialog.setOnClickBottomListener(new DialogDismissListener(dialog));
            dialog.show();
            // The statistics event is sent only after a successful download.
            StatisticsUtils.onEvent("去水印");
        } else {
            ToastUtils.showToast("下载失败，请稍后再试");
        }
    }
}
