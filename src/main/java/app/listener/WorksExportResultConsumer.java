/*
 * RxJava success callback for a format conversion, given the export type, the produced file path
 * and the progress dialog to close. A false result only shows a failure toast, and a true one
 * branches on type. For mp3 it asks the media scanner to index the file and shows the save path.
 * For mp4 it renders the title into a PNG and runs FFmpeg to join it with the audio. For wxfile
 * and qqfile it hands the file to the sharing helper. The progress dialog is dismissed on every
 * path.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import statistics.StatisticsUtils;
import app.util.FileUtils;
import app.util.ShareUtils;
import app.util.TextImageWriter;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import io.reactivex.functions.Consumer;

/**
 * 格式转换结果的订阅者。
 */
public final class WorksExportResultConsumer implements Consumer {
  public final WorksFragment fragment;
  public final String type;
  public final String filePath;
  public final CustomProgressDialog progressDialog;

  public WorksExportResultConsumer(WorksFragment fragment, String type, String filePath, CustomProgressDialog progressDialog) {
    this.fragment = fragment;
    this.type = type;
    this.filePath = filePath;
    this.progressDialog = progressDialog;
  }

  @Override
  public void accept(Object result) throws Exception {
    // Unboxing assumes a non-null Boolean result.
    if ((Boolean) result) {
      if ("mp3".equals(type)) {
        fragment.requireContext().sendBroadcast(
            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        // The path shown to the user is a label built from the title, not filePath itself.
        String successPath = "存储卡/Download/0_pyrj_mp3/" + fragment.musicTitle + ".mp3";
        WorksFragment.showExportSuccess(fragment, successPath);
        StatisticsUtils.recordEvent("download_phone_mp3", fragment.voiceText, fragment.headUrl);
      } else if ("mp4".equals(type)) {
        // The duration is in milliseconds and is rounded up to whole seconds, so 90500 ms gives
        // 91. Anything above 1800 seconds (30 minutes) is refused.
        int seconds = (int) Math.ceil(ToastUtils.getDuration(filePath) / 1000.0);
        if (seconds > 1800) {
          // 音频过长，不允许导出。
          ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
        } else {
          String mp4FilePath = FileUtils.mp4Dir + "/" + fragment.musicTitle + ".mp4";
          String pngDir = FileUtils.dubbingDir;
          String pngFilePath = pngDir + "/" + fragment.musicTitle + ".png";
          // The PNG directory is created when missing so that writing the title image can succeed.
          if (!FileUtils.fileExists(pngDir)) {
            FileUtils.createDir(pngDir);
          }
          if (TextImageWriter.writeTextToPng(pngFilePath, fragment.musicTitle)) {
            CircleDialog circleDialog = new CircleDialog(fragment.requireContext());
            circleDialog.message = "MP4导出中...";
            circleDialog.show();
            // The command loops the single image as video input, adds the audio, and stops the
            // output at -t seconds because the looped image has no end of its own; yuv420p with
            // libx264 produces H.264 video.
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-f");
            cmdList.append("image2");
            cmdList.append("-loop");
            cmdList.append("1");
            cmdList.append("-i");
            cmdList.append(pngFilePath);
            cmdList.append("-i");
            cmdList.append(filePath);
            cmdList.append("-pix_fmt");
            cmdList.append("yuv420p");
            cmdList.append("-t");
            cmdList.append("" + seconds);
            cmdList.append("-vcodec");
            cmdList.append("libx264");
            cmdList.append(mp4FilePath);
            RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build())
                .subscribe(new WorksDownloadSubscriber(fragment, circleDialog, mp4FilePath));
            circleDialog.setOnCancelListener(new FfmpegCancelListenerB());
          } else {
            // 导出失败，提示用户。
            ToastUtils.showToast("导出失败，请稍后再试");
          }
        }
      } else {
        if ("wxfile".equals(type)) {
          // 分享文件到微信。
          ShareUtils.shareFile(fragment.getActivity(), filePath, 0);
          StatisticsUtils.recordEvent("wx", fragment.voiceText, fragment.headUrl);
        } else {
          // Any other type neither shares nor records an event, but it still dismisses the
          // progress dialog below.
          if ("qqfile".equals(type)) {
            // 分享文件到QQ。
            ShareUtils.shareFile(fragment.getActivity(), filePath, 2);
            StatisticsUtils.recordEvent("qq", fragment.voiceText, fragment.headUrl);
          }
        }
      }
    } else {
      // MP3/MP4/微信/QQ导出失败。
      ToastUtils.showToast("导出失败，请稍后再试");
    }
    progressDialog.dismiss();
  }
}
