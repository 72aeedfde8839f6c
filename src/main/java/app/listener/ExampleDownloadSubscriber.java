/*
 * Receives the callbacks of an RxFFmpeg run that writes an MP4 for ExampleListFragment, closing
 * the progress dialog on cancel, on error and on finish. On finish it asks the media scanner to
 * index the output file, shows the success dialog with a display path built from musicName, and
 * logs the download event.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

import statistics.StatisticsUtils;

public final class ExampleDownloadSubscriber extends RxFFmpegSubscriber {
    public final ExampleListFragment fragment;
    public final CircleDialog dialog;
    public final String path;

    public ExampleDownloadSubscriber(ExampleListFragment fragment, CircleDialog dialog, String path) {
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
        // ACTION_MEDIA_SCANNER_SCAN_FILE makes the new file at path visible to media apps without
        // waiting for a device rescan.
        fragment.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(path))));
        ExampleListFragment.showExportSuccessDialog(fragment, "存储卡/Download/0_pyrj_mp4/" + fragment.musicName + ".mp4");

        StatisticsUtils.logEventWithName("download_phone_mp4", fragment.musicName);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Values outside 0 to 100, such as -1, show a fixed 70 instead.
        if (progress >= 0 && progress <= 100) {
            dialog.setProgress(progress);
        } else {
            dialog.setProgress(70);
        }
    }
}
