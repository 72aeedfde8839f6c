/*
 * Reports an RxFFmpeg export run back to the UI. Progress goes into the CircleDialog, and every
 * ending (finish, cancel or error) dismisses that dialog first. Only a successful finish makes the
 * file visible to the media scanner, shows the success dialog and records a statistics event.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import statistics.StatisticsUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.activity.EditExportActivity;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public final class ExportFFmpegSubscriber extends RxFFmpegSubscriber {
  public final EditExportActivity activity;
  public final CircleDialog dialog;
  public final String outputPath;

  public ExportFFmpegSubscriber(EditExportActivity activity, CircleDialog dialog, String outputPath) {
    this.activity = activity;
    this.dialog = dialog;
    this.outputPath = outputPath;
  }

  @Override
  public void onFinish() {
    dialog.dismiss();
    // Asks the media scanner to index the exported file so it shows up in media libraries without
    // a rescan.
    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
    // The path shown to the user is built from musicTitle with a fixed folder label, not from
    // outputPath, so the two must be kept in step by hand.
    String exportFile = "存储卡/Download/0_pyrj_mp4/" + activity.musicTitle + ".mp4";
    EditExportActivity.showExportSuccessDialog(activity, exportFile);
    StatisticsUtils.onEvent("download_phone_mp4", activity.speakerCode, activity.bgMusicName);
  }

  @Override
  public void onProgress(int progress, long progressTime) {
    // Values outside 0..100, such as a negative progress, are shown as a fixed 70 instead of being
    // clamped.
    if (progress >= 0 && progress <= 100) {
      dialog.setProgress(progress);
    } else {
      dialog.setProgress(70);
    }
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
    ToastUtils.showToast("已取消");
  }

  @Override
  public void onError(String message) {
    dialog.dismiss();
    ToastUtils.showToast("服务开小差了 " + message);
  }
}
