package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.audio.dialogs.VolumeCancelListener;
import app.audio.dialogs.VolumeCompletionListener;
import app.audio.dialogs.VolumePreparedListener;
import app.audio.dialogs.VolumeSeekListener;
import app.util.FileUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 音量放大: raises a work's or a local file's volume 1.5 to 5 times with FFmpeg's volume filter.
 * "修改并试听" makes the louder copy in app storage and plays it; "保存" (SVIP only) writes it to
 * Download/0_pyrj_file and tells the media scanner.
 */
public class AudioVolUpDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvPlay)
    public TextView tvPlay;
    @BindView(R.id.tvVolume)
    public TextView tvVolume;
    @BindView(R.id.seekbarVolume)
    public SeekBar seekbarVolume;
    public String fileName, filePath;
    public String outputName, outputPath;
    public String previewPath = FileUtils.tempDir + "/volumeUp.mp3";
    // The seek bar's first position: VolumeSeekListener maps position p to 1.5 + 0.5 × p.
    public String volumeText = "1.5倍";
    public double volumeValue = 1.5d;
    public boolean playing;
    public MediaPlayer mediaPlayer;
    public CircleDialog progressDialog;

    public AudioVolUpDialog(Context context, String fileName, String filePath) {
        super(context, 2131755723);
        this.fileName = fileName;
        this.filePath = filePath;
        this.playing = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_vol_up);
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
        seekbarVolume.setMax(7);
        seekbarVolume.setProgress(0);
        tvVolume.setText(volumeText);
        seekbarVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        progressDialog = new CircleDialog(context);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new VolumePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new VolumeCompletionListener(this));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        stopPreview();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
            if (tvPlay != null) {
                tvPlay.setText("修改并试听");
            }
        }
    }

    @OnClick({R.id.tvPlay, R.id.btnSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPlay:
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showToast("请添加音频后再操作");
                    return;
                }
                // The same button starts and stops the preview.
                if (playing) {
                    stopPreview();
                } else {
                    volumeUp(false);
                }
                break;
            case R.id.btnSave:
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showToast("请添加音频后再操作");
                    return;
                }
                // Saving is an SVIP feature; others get the open-SVIP dialog and nothing is written.
                if (ToastUtils.isSvip()) {
                    stopPreview();
                    volumeUp(true);
                } else {
                    OpenSvipDialog openSvipDialog = new OpenSvipDialog(context);
                    openSvipDialog.setOnClickBottomListener(new OpenSvipDialogCallback(this, openSvipDialog));
                    openSvipDialog.show();
                }
                break;
        }
    }

    /**
     * Runs "-af volume=volumeValue" over the source; the preview goes to previewPath and is played,
     * a save goes to AudioChangeDialog.saveDir() as fileName + "_音量放大" + time + ".mp3".
     */
    public final void volumeUp(final boolean save) {
        String target;
        if (save) {
            String dir = AudioChangeDialog.saveDir();
            if (!FileUtils.fileExists(dir)) {
                FileUtils.makeDirs(dir);
            }
            outputName = safeName(fileName) + "_音量放大" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            outputPath = dir + "/" + outputName + ".mp3";
            target = outputPath;
        } else {
            if (!FileUtils.fileExists(FileUtils.tempDir)) {
                FileUtils.makeDirs(FileUtils.tempDir);
            }
            target = previewPath;
        }
        progressDialog.title = save ? "音频保存中" : "音量调节中";
        progressDialog.message = null;
        progressDialog.setProgress(0);
        progressDialog.show();
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(filePath);
        cmdlist.append("-vn");
        cmdlist.append("-af");
        cmdlist.append("volume=" + volumeValue);
        cmdlist.append(target);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdlist.build())
                .subscribe(new VolumeUpSubscriber(this, save, target));
        progressDialog.setOnCancelListener(new VolumeCancelListener());
    }

    /** A work's or song's title as a file name: path separators become "_". */
    public static String safeName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "音频";
        }
        return name.replace('/', '_').replace('\\', '_');
    }

    /** Plays the preview file; VolumePreparedListener starts it and VolumeCompletionListener ends it. */
    public final void playPreview(String path) {
        Intent intent = new Intent(context, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        context.startService(intent);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new VolumePreparedListener(this));
                mediaPlayer.setOnCompletionListener(new VolumeCompletionListener(this));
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

    /** Hears the volume run: a preview is played, a save is announced and scanned. */
    static final class VolumeUpSubscriber extends RxFFmpegSubscriber {
        final AudioVolUpDialog dialog;
        final boolean save;
        final String target;

        VolumeUpSubscriber(AudioVolUpDialog dialog, boolean save, String target) {
            this.dialog = dialog;
            this.save = save;
            this.target = target;
        }

        @Override
        public void onFinish() {
            dialog.progressDialog.dismiss();
            if (!save) {
                dialog.playPreview(target);
                return;
            }
            AudioCutDialog.announceSaved(dialog.context, target, dialog.outputName, "音量放大");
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
            ToastUtils.showToast("修改失败：" + message);
        }
    }
}
