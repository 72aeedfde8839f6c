/*
 * Reacts to the end of an FFmpeg command run for AudioAddMusicDialog. Every outcome first
 * dismisses the dialog's progress view. On success, mode 0 plays mixedPath as a preview, while
 * mode 1 announces the exported file at outputPath and shows a success dialog.
 */
package app.audio.dialogs;

import android.content.Intent;
import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2DismissListener;
import com.android.yl.audio.wzzyypyrj.service.MediaService;

import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.IOException;

import statistics.StatisticsUtils;

// 监听FFmpeg合成音乐命令返回的结果
public final class ExportSubscriber extends RxFFmpegSubscriber {
    public final AudioAddMusicDialog dialog;

    public ExportSubscriber(AudioAddMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        AudioAddMusicDialog.dismissProgress(dialog);
        AudioAddMusicDialog dialog1 = dialog;
        if (dialog1.mode == 0) {
            String path = dialog1.mixedPath;
            Intent intent = new Intent(dialog1.context,
                    MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            dialog1.context.startService(intent);
            try {
                // The player is created on the first preview at full volume and reused after that;
                // reset clears the previous source so that setDataSource can be called again.
                if (dialog1.mediaPlayer == null) {
                    if (dialog1.mediaPlayer == null) {
                        dialog1.mediaPlayer = new MediaPlayer();
                    }
                    dialog1.mediaPlayer.setVolume(1f, 1f);
                }
                dialog1.mediaPlayer.reset();
                dialog1.mediaPlayer.setDataSource(path);
                // prepareAsync returns before the file is ready; playback starts in the prepared
                // callback, and MediaPreparedListener is the listener here that calls start.
                dialog1.mediaPlayer.prepareAsync();
                // The flag and the 停止 label are set before playback actually begins; on an
                // IOException neither is set, but the play statistic is still recorded.
                dialog1.playing = true;
                dialog1.tvPlay.setText("停止");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StatisticsUtils.recordPlay("加背景音");
        } else if (dialog1.mode == 1) {
            // Only the text in the success dialog is built from outputName, while the scan uses
            // outputPath, so the message is correct only while both refer to the same file.
            String ad = "存储卡/Download/0_pyrj_file/" + dialog1.outputName + ".mp3";
            // The scan broadcast asks the media store to index the new file so that other apps can
            // list it.
            dialog1.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    android.net.Uri.fromFile(new java.io.File(dialog1.outputPath))));
            Remind2Dialog remindDialog = new Remind2Dialog(dialog1.context);
            remindDialog.title = "导出成功";
            remindDialog.content = ad;
            remindDialog.setOnClickBottomListener(new Remind2DismissListener(remindDialog));
            remindDialog.show();
            StatisticsUtils.recordExport("加背景音");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Out-of-range progress is ignored here, while MixTracksSubscriber shows 95 instead.
        if (progress >= 0 && progress <= 100) {
            dialog.progressDialog.setProgress(progress);
        }
    }

    @Override
    public void onCancel() {
        AudioAddMusicDialog.dismissProgress(dialog);
        ToastUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        AudioAddMusicDialog.dismissProgress(dialog);
        ToastUtils.showToast("服务开小差了" + message);
    }
}
