package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

import java.io.File;
import java.io.IOException;

import app.audio.dialogs.BitRateListener;
import app.audio.dialogs.FfmpegCancelListener;
import app.audio.dialogs.ModifyCompletionListener;
import app.audio.dialogs.ModifyPreparedListener;
import app.audio.dialogs.ModifySampleRateListener;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import statistics.StatisticsUtils;

/**
 * 音频修改: re-encodes the audio with the sample rate and bit rate chosen on the two seek bars
 * (ModifySampleRateListener, BitRateListener) through RxFFmpeg. "修改并试听" writes a preview file
 * and plays it (ModifyPreparedListener / ModifyCompletionListener); saving (SVIP only) writes
 * Download/0_pyrj_file/fileName.mp3 and tells the media scanner.
 */
public class AudioModifyDialog extends BaseDialog {

    /** Seek bar positions of the defaults: 44100 Hz and 128k. */
    public static final int DEFAULT_SAMPLE_RATE_POSITION = 6;
    public static final int DEFAULT_BIT_RATE_POSITION = 3;

    public TextView tvPlay;
    public TextView tvSampleRate;
    public TextView tvBitRate;
    public TextView tvFileName;
    public TextView btnSave;
    public SeekBar seekbarSampleRate;
    public SeekBar seekbarBitRate;
    public String sampleRate = "44100";
    public String bitRate = "128k";
    public boolean playing;
    public String title;
    public String audioPath;
    /** The saved file's name without extension, and its full path. */
    public String fileName;
    public String filePath;
    public String previewPath = FileUtils.tempDir + "/modifyPreview.mp3";
    public MediaPlayer mediaPlayer;
    public CircleDialog progressDialog;
    public ModifySubscriber subscriber;

    public AudioModifyDialog(Context context, String title, String audioPath) {
        super(context, R.style.CommonDialog);
        this.title = title;
        this.audioPath = audioPath;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_modify);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(p);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        tvPlay = findViewById(R.id.tvPlay);
        tvSampleRate = findViewById(R.id.tvSampleRate);
        tvBitRate = findViewById(R.id.tvBitRate);
        tvFileName = findViewById(R.id.tv_name);
        btnSave = findViewById(R.id.btnSave);
        seekbarSampleRate = findViewById(R.id.seekbarSampleRate);
        seekbarBitRate = findViewById(R.id.seekbarBitRate);
        tvFileName.setText(title);
        seekbarSampleRate.setMax(7);
        seekbarSampleRate.setProgress(DEFAULT_SAMPLE_RATE_POSITION);
        seekbarBitRate.setMax(6);
        seekbarBitRate.setProgress(DEFAULT_BIT_RATE_POSITION);
        tvSampleRate.setText(sampleRate);
        tvBitRate.setText(bitRate);
        seekbarSampleRate.setOnSeekBarChangeListener(new ModifySampleRateListener(this));
        seekbarBitRate.setOnSeekBarChangeListener(new BitRateListener(this));
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioModifyDialog.this.onClick(view);
            }
        };
        tvPlay.setOnClickListener(clickListener);
        btnSave.setOnClickListener(clickListener);
        progressDialog = new CircleDialog(context);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnPreparedListener(new ModifyPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new ModifyCompletionListener(this));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tvPlay) {
            if (TextUtils.isEmpty(audioPath)) {
                ToastUtils.showToast("请添加音频后再操作");
                return;
            }
            // The same button starts and stops the preview.
            if (playing) {
                stopPreview();
            } else {
                modify(previewPath, true);
            }
        } else if (view.getId() == R.id.btnSave) {
            if (TextUtils.isEmpty(audioPath)) {
                ToastUtils.showToast("请添加音频后再操作");
                return;
            }
            if (!SpUtils.isLoggedIn(context)) {
                LoginActivity.start(context, "", "");
                return;
            }
            if (ToastUtils.isSvip()) {
                stopPreview();
                fileName = AudioChangeDialog.baseName(title) + "_修改_" + sampleRate + "_" + bitRate + "_" + System.currentTimeMillis();
                filePath = AudioChangeDialog.saveDir() + "/" + fileName + ".mp3";
                modify(filePath, false);
            } else {
                OpenSvipDialog openSvipDialog = new OpenSvipDialog(context);
                openSvipDialog.setOnClickBottomListener(new AudioModifyOpenSvipListener(this, openSvipDialog));
                openSvipDialog.show();
            }
        }
    }

    /** Re-encodes audioPath into outputPath with sampleRate and bitRate. */
    public final void modify(String outputPath, boolean preview) {
        File parent = new File(outputPath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        showProgress(preview ? "音频修改中" : "音频保存中");
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(audioPath);
        cmdlist.append("-vn");
        cmdlist.append("-ar");
        cmdlist.append(sampleRate);
        cmdlist.append("-ab");
        cmdlist.append(bitRate);
        cmdlist.append(outputPath);
        String[] strings = cmdlist.build();
        if (subscriber != null) {
            subscriber.dispose();
        }
        subscriber = new ModifySubscriber(this, outputPath, preview);
        RxFFmpegInvoke.getInstance().runCommandRxJava(strings).subscribe(subscriber);
        progressDialog.setOnCancelListener(new FfmpegCancelListener());
    }

    /** Plays the preview file; ModifyPreparedListener starts it and shows "停止". */
    public final void playPreview(String path) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            playing = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Uses reset, not release, so the same player can prepare the next preview. */
    public final void stopPreview() {
        playing = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.reset();
        }
        if (tvPlay != null) {
            tvPlay.setText("修改并试听");
        }
    }

    public final void showProgress(String title) {
        if (progressDialog != null) {
            progressDialog.title = title;
            progressDialog.setProgress(0);
            progressDialog.show();
        }
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (subscriber != null) {
            subscriber.dispose();
        }
        stopPreview();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        dismissProgress();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Progress, end and failure of one re-encoding run. */
    public static final class ModifySubscriber extends RxFFmpegSubscriber {
        public final AudioModifyDialog dialog;
        public final String outputPath;
        public final boolean preview;

        public ModifySubscriber(AudioModifyDialog dialog, String outputPath, boolean preview) {
            this.dialog = dialog;
            this.outputPath = outputPath;
            this.preview = preview;
        }

        @Override
        public void onFinish() {
            dialog.dismissProgress();
            if (preview) {
                dialog.playPreview(outputPath);
                StatisticsUtils.recordPlay("音频修改");
                return;
            }
            // Let the media scanner pick up the saved file.
            dialog.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
            Remind2Dialog remind2Dialog = new Remind2Dialog(dialog.context);
            remind2Dialog.title = "导出成功";
            remind2Dialog.message = "存储卡/Download/0_pyrj_file/" + dialog.fileName + ".mp3";
            remind2Dialog.setOnClickBottomListener(new Remind2CancelListener(remind2Dialog));
            remind2Dialog.show();
            StatisticsUtils.recordExport("音频修改");
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            if (progress < 0) {
                progress = 0;
            } else if (progress > 100) {
                progress = 95;
            }
            if (dialog.progressDialog != null) {
                dialog.progressDialog.setProgress(progress);
            }
        }

        @Override
        public void onCancel() {
            dialog.dismissProgress();
            ToastUtils.showToast("已取消");
        }

        @Override
        public void onError(String message) {
            dialog.dismissProgress();
            ToastUtils.showToast("修改失败：" + message);
        }
    }
}
