/*
 * Listens to an FFmpeg run for AudioAddMusicDialog and, when it finishes, calls mixTracks with the
 * dialog's volumes and delay. The progress view stays open across that hand-off, because only
 * cancel and error dismiss it.
 */
package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;

import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

// 监听FFmpeg合成音乐命令返回的结果
public final class MixTracksSubscriber extends RxFFmpegSubscriber {
    public final AudioAddMusicDialog dialog;
    public final String inputPath;
    public final String outputPath;

    public MixTracksSubscriber(AudioAddMusicDialog dialog, String inputAudioPathSrt, String outputSrtPath) {
        this.dialog = dialog;
        this.inputPath = inputAudioPathSrt;
        this.outputPath = outputSrtPath;
    }

    @Override
    public void onFinish() {
        // Mode 0 writes the mix to mixedPath, which ExportSubscriber plays as a preview; any other
        // mode uses outputPath, and ExportSubscriber handles that only for mode 1. textDelay is
        // multiplied by 1000, so 3 is passed as 3000.
        if (dialog.mode == 0) {
            AudioAddMusicDialog.mixTracks(dialog, inputPath, outputPath, dialog.mixedPath, dialog.bgVolume, dialog.anchorVolume, dialog.textDelay * 1000);
        } else {
            AudioAddMusicDialog.mixTracks(dialog, inputPath, outputPath, dialog.outputPath, dialog.bgVolume, dialog.anchorVolume, dialog.textDelay * 1000);
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        int p2 = progress <= 100 && progress >= 0 ? progress : 95;
        dialog.progressDialog.setProgress(p2);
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
