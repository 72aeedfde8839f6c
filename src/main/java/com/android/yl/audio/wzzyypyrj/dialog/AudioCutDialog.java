package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.audio.dialogs.AudioCutCompletionListener;
import app.audio.dialogs.AudioCutPreparedListener;
import app.audio.dialogs.AudioEditListener;
import app.audio.dialogs.FfmpegCancelListener;
import app.util.FileUtils;
import app.util.ToastUtils;
import statistics.StatisticsUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.android.yl.audio.wzzyypyrj.widget.AudioEditView;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * 音频剪裁: the two handles of the AudioEditView mark the part to keep. "剪裁试听" cuts that part into
 * private app storage and plays it (the play line follows through message 100 from
 * AudioCutPlaybackRunnable); "保存" (SVIP only) writes the cut to Download/0_pyrj_file and tells the
 * media scanner. A work's online file is fetched into the app folder first, since its length must
 * be known to turn the handles into times.
 */
public class AudioCutDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;
    /** The message AudioCutPlaybackRunnable sends while the preview plays. */
    public static final int MSG_PLAYING = 100;
    /** The shortest part that may be kept, in ms. */
    public static final long MIN_CUT_MS = 1000;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.audioEditView)
    public AudioEditView audioEditView;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvPlay)
    public TextView tvPlay;
    public String fileName, filePath;
    /** The local file the cut is made from: filePath itself, or the fetched copy of an online work. */
    public String sourcePath;
    public long durationMs;
    public long cutStartMs, cutEndMs;
    public String outputName, outputPath;
    public String previewPath = FileUtils.tempDir + "/cutPreview.mp3";
    public String fetchedPath = FileUtils.appDir + "/cutSource.mp3";
    public boolean playing;
    public MediaPlayer mediaPlayer;
    public ExecutorService executorService;
    public long playbackInterval = 100;
    public CircleDialog progressDialog;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PLAYING) {
                showPlayPosition();
            }
        }
    };

    public AudioCutDialog(Context context, String fileName, String filePath) {
        super(context, 2131755723);
        this.fileName = AudioVolUpDialog.safeName(fileName);
        this.filePath = filePath;
        this.playing = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_cut);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(p);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        tvTitle.setText(fileName);
        audioEditView.setOnEditListener(new AudioEditListener(this));
        progressDialog = new CircleDialog(context);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new AudioCutPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioCutCompletionListener(this));
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (new File(filePath).exists()) {
            setSource(filePath);
        } else {
            fetchSource();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        stopPreview();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executorService != null) {
            executorService.shutdownNow();
        }
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Takes a local file as the source: reads its length and keeps the whole of it at first. */
    public final void setSource(String path) {
        sourcePath = path;
        durationMs = ToastUtils.getDuration(path);
        if (audioEditView != null) {
            audioEditView.setRange(0f, 1f);
        }
        updateRange(0f, 1f);
    }

    /** Copies an online work into fetchedPath with FFmpeg, then takes it as the source. */
    public final void fetchSource() {
        if (!FileUtils.fileExists(FileUtils.appDir)) {
            FileUtils.makeDirs(FileUtils.appDir);
        }
        showProgress("音频加载中");
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(filePath);
        cmdlist.append("-vn");
        cmdlist.append(fetchedPath);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdlist.build())
                .subscribe(new CutSubscriber(this, CutSubscriber.FETCH, fetchedPath));
        progressDialog.setOnCancelListener(new FfmpegCancelListener());
    }

    /** The handles moved (AudioEditListener): the kept part and its labels follow. */
    public final void updateRange(float start, float end) {
        cutStartMs = Math.round(start * durationMs);
        cutEndMs = Math.round(end * durationMs);
        if (tvStartTime != null) {
            tvStartTime.setText(ToastUtils.formatTime((int) cutStartMs));
        }
        if (tvEndTime != null) {
            tvEndTime.setText(ToastUtils.formatTime((int) cutEndMs));
        }
    }

    /** Message 100: moves the play line; the preview file starts at cutStartMs of the source. */
    public final void showPlayPosition() {
        if (mediaPlayer == null || !playing || durationMs <= 0 || audioEditView == null) {
            return;
        }
        try {
            long position = cutStartMs + mediaPlayer.getCurrentPosition();
            audioEditView.setPlayPosition((float) position / durationMs);
        } catch (IllegalStateException e) {
            // The player was stopped between the message and now.
        }
    }

    public final void showProgress(String title) {
        if (progressDialog != null) {
            progressDialog.title = title;
            progressDialog.message = null;
            progressDialog.setProgress(0);
            progressDialog.show();
        }
    }

    public final void stopPreview() {
        if (mediaPlayer != null) {
            playing = false;
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // Not started yet: reset below is enough.
            }
            mediaPlayer.reset();
        }
        if (tvPlay != null) {
            tvPlay.setText("剪裁试听");
        }
        if (audioEditView != null) {
            audioEditView.setPlayPosition(-1f);
        }
    }

    /** Checks the source and the kept part; false (with a toast) when nothing can be cut. */
    public final boolean checkCut() {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showToast("请添加音频后再操作");
            return false;
        }
        if (TextUtils.isEmpty(sourcePath) || durationMs <= 0) {
            ToastUtils.showToast("音频加载中，请稍后再试");
            return false;
        }
        updateRange(audioEditView.getStart(), audioEditView.getEnd());
        if (cutEndMs - cutStartMs < MIN_CUT_MS) {
            ToastUtils.showToast("剪裁时长不能少于1秒");
            return false;
        }
        return true;
    }

    @OnClick({R.id.tvPlay, R.id.btnSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPlay:
                // The same button starts and stops the preview.
                if (playing) {
                    stopPreview();
                } else if (checkCut()) {
                    cut(false);
                }
                break;
            case R.id.btnSave:
                if (!checkCut()) {
                    return;
                }
                // Saving is an SVIP feature; others get the open-SVIP dialog and nothing is written.
                if (ToastUtils.isSvip()) {
                    stopPreview();
                    cut(true);
                } else {
                    OpenSvipDialog openSvipDialog = new OpenSvipDialog(context);
                    openSvipDialog.setOnClickBottomListener(new AudioCutOpenSvipListener(this, openSvipDialog));
                    openSvipDialog.show();
                }
                break;
        }
    }

    /**
     * Keeps cutStartMs..cutEndMs of the source ("-ss start -t length", re-encoded to mp3). The
     * preview goes to previewPath, a save to AudioChangeDialog.saveDir() as
     * fileName + "_剪裁" + time + ".mp3".
     */
    public final void cut(boolean save) {
        String target;
        if (save) {
            String dir = AudioChangeDialog.saveDir();
            if (!FileUtils.fileExists(dir)) {
                FileUtils.makeDirs(dir);
            }
            outputName = fileName + "_剪裁" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            outputPath = dir + "/" + outputName + ".mp3";
            target = outputPath;
        } else {
            if (!FileUtils.fileExists(FileUtils.tempDir)) {
                FileUtils.makeDirs(FileUtils.tempDir);
            }
            target = previewPath;
        }
        showProgress(save ? "音频保存中" : "音频剪裁中");
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(sourcePath);
        cmdlist.append("-vn");
        cmdlist.append("-ss");
        cmdlist.append(seconds(cutStartMs));
        cmdlist.append("-t");
        cmdlist.append(seconds(cutEndMs - cutStartMs));
        cmdlist.append(target);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdlist.build())
                .subscribe(new CutSubscriber(this, save ? CutSubscriber.SAVE : CutSubscriber.PREVIEW, target));
        progressDialog.setOnCancelListener(new FfmpegCancelListener());
    }

    /** Milliseconds as FFmpeg's seconds, e.g. 1500 gives "1.500". */
    public static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    /** Plays the cut; AudioCutPreparedListener starts it and the play line thread. */
    public final void playPreview(String path) {
        Intent intent = new Intent(context, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        context.startService(intent);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new AudioCutPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new AudioCutCompletionListener(this));
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            playing = true;
        } catch (Exception e) {
            e.printStackTrace();
            playing = false;
            ToastUtils.showToast("播放失败");
        }
    }

    /** Hears the FFmpeg runs of the dialog: fetching the source, the preview cut and the save. */
    /** A tool's mp3 saved in Download/0_pyrj_file: the media scanner is told and the user shown where it went. */
    static void announceSaved(Context context, String target, String outputName, String event) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(target))));
        Remind2Dialog remind2Dialog = new Remind2Dialog(context);
        remind2Dialog.title = "导出成功";
        remind2Dialog.message = "存储卡/Download/0_pyrj_file/" + outputName + ".mp3";
        remind2Dialog.setOnClickBottomListener(new Remind2ReturnListener(remind2Dialog));
        remind2Dialog.show();
        StatisticsUtils.recordEvent(event);
    }

    static final class CutSubscriber extends RxFFmpegSubscriber {
        static final int FETCH = 0;
        static final int PREVIEW = 1;
        static final int SAVE = 2;
        final AudioCutDialog dialog;
        final int step;
        final String target;

        CutSubscriber(AudioCutDialog dialog, int step, String target) {
            this.dialog = dialog;
            this.step = step;
            this.target = target;
        }

        @Override
        public void onFinish() {
            dialog.progressDialog.dismiss();
            if (step == FETCH) {
                dialog.setSource(target);
                return;
            }
            if (step == PREVIEW) {
                dialog.playPreview(target);
                return;
            }
            announceSaved(dialog.context, target, dialog.outputName, "音频剪裁");
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            dialog.progressDialog.setProgress(progress > 100 ? 95 : progress);
        }

        @Override
        public void onCancel() {
            dialog.progressDialog.dismiss();
            ToastUtils.showToast("已取消");
        }

        @Override
        public void onError(String message) {
            dialog.progressDialog.dismiss();
            ToastUtils.showToast(step == FETCH ? "音频加载失败：" + message : "剪裁失败：" + message);
        }
    }
}
