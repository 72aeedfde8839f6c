/*
 * Finishes a sample export once the download stream emits a boolean, branching on the type tag
 * chosen earlier. "mp3" asks the media scanner to index the file and shows a success dialog. "mp4"
 * draws the sample name into a PNG and runs FFmpeg to pair that image with the audio. "wxfile" and
 * "qqfile" hand the file to ShareUtils, and a false result shows a failure toast. The progress
 * dialog is dismissed on every normal exit, including the too-long MP4 case.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;
import app.util.ShareUtils;
import app.util.TextImageWriter;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;

import statistics.StatisticsUtils;

public final class ExportResultConsumer implements Consumer {
    public final String type;
    public final String filePath;
    public final CustomProgressDialog progressDialog;
    public final ExampleListFragment fragment;

    public ExportResultConsumer(ExampleListFragment fragment, String type, String filePath, CustomProgressDialog progressDialog) {
        this.fragment = fragment;
        this.type = type;
        this.filePath = filePath;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object o) throws Exception {
        boolean result = (boolean) o;
        if (result) {
            if ("mp3".equals(type)) {
                // Broadcasting a scan request for this one file lets the media store index the
                // saved MP3.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(filePath));
                intent.setData(uri);
                fragment.getActivity().sendBroadcast(intent);
                // The path shown to the user is a display string built from musicName, not
                // filePath itself.
                String targetFile = "存储卡/Download/0_pyrj_file/" + fragment.musicName + ".mp3";
                ExampleListFragment.showExportSuccessDialog(fragment, targetFile);
                StatisticsUtils.onEvent("download_phone_mp3", fragment.musicName);
            } else if ("mp4".equals(type)) {
                // getDuration is treated as milliseconds and rounded up to whole seconds: for
                // example, 90,200 ms gives 90.2 and then 91, and 1800 s is the 30-minute cap.
                int time = (int) Math.ceil(ToastUtils.getDuration(filePath) / 1000.0);
                if (time > 1800) {
                    ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                    // The early return skips the dismiss at the end, so the dialog is dismissed
                    // here.
                    progressDialog.dismiss();
                    return;
                }
                String mp4File = FileUtils.mp4Dir + "/" + fragment.musicName + ".mp4";
                String dubbingDir = FileUtils.dubbingDir;
                String pngFile = dubbingDir + "/" + fragment.musicName + ".png";
                // dubbingDir is created first if it is absent, so the PNG write has a folder to go
                // into.
                if (!FileUtils.isFileExists(dubbingDir)) {
                    FileUtils.createDir(dubbingDir);
                }
                if (TextImageWriter.createTextImage(pngFile, fragment.musicName)) {
                    CircleDialog circleDialog = new CircleDialog(fragment.getActivity());
                    circleDialog.message = "MP4导出中...";
                    circleDialog.show();
                    // Loop the still image over the audio track to build the video
                    RxFFmpegCommandList list = new RxFFmpegCommandList();
                    list.append("-f");
                    list.append("image2");
                    list.append("-loop");
                    list.append("1");
                    list.append("-i");
                    list.append(pngFile);
                    list.append("-i");
                    list.append(filePath);
                    list.append("-pix_fmt");
                    list.append("yuv420p");
                    // -t cuts the output to the rounded audio length, because -loop 1 repeats the
                    // image without end.
                    list.append("-t");
                    list.append("" + time);
                    list.append("-vcodec");
                    list.append("libx264");
                    list.append(mp4File);
                    String[] commands = list.build();
                    // The command runs through RxFFmpeg's Rx stream, and its events go to
                    // ExampleDownloadSubscriber together with the circle dialog and the target MP4
                    // path.
                    RxFFmpegInvoke.getInstance().runCommandRxJava(commands)
                            .subscribe(new ExampleDownloadSubscriber(fragment, circleDialog, mp4File));
                    circleDialog.setOnCancelListener(new FfmpegCancelListener());
                } else {
                    ToastUtils.showToast("导出失败，请稍后再试");
                }
            } else if ("wxfile".equals(type)) {
                ShareUtils.shareFile(fragment.getActivity(), filePath, 0);
                StatisticsUtils.onEvent("wx", fragment.musicName);
            } else if ("qqfile".equals(type)) {
                ShareUtils.shareFile(fragment.getActivity(), filePath, 2);
                StatisticsUtils.onEvent("qq", fragment.musicName);
            }
        } else {
            ToastUtils.showToast("导出失败，请稍后再试");
        }
        progressDialog.dismiss();
    }
}
