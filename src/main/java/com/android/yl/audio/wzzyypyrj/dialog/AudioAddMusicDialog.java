/*
 * Shows a bottom dialog that mixes a voice recording with a background track using FFmpeg, for
 * either a preview or a saved export. Four seek bars set the voice volume, the music volume and
 * two delays. synthesize reads those values and names the output after a hash of them. It then
 * cuts the background track, or first joins copies of it, so that it covers the voice plus both
 * delays, and passes the rest of the work to a subscriber. mixTracks builds the final merge
 * command. onCreate must run first, because it creates progressDialog and mediaPlayer and binds
 * the views; mode records whether a run is a preview (0) or a save (1).
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.app.Dialog;
import android.content.Context;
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

import app.audio.dialogs.AddMusicCancelListener;
import app.audio.dialogs.AnchorVolumeSeekListener;
import app.audio.dialogs.BgVolumeSeekListener;
import app.audio.dialogs.ExportSubscriber;
import app.audio.dialogs.MediaCompletionListener;
import app.audio.dialogs.MediaPreparedListener;
import app.audio.dialogs.MusicDelaySeekListener;
import app.audio.dialogs.MusicMixSubscriber;
import app.audio.dialogs.ProcessCancelListener;
import app.audio.dialogs.TextDelaySeekListener;
import app.audio.dialogs.VolumeCancelListener;
import app.audio.dialogs.VolumeFilterSubscriber;
import app.util.FileUtils;
import app.util.ToastUtils;
import y1.HashUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.MusicActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class AudioAddMusicDialog extends BaseDialog {

    /**
     * Mode used for previews; a save by a VIP user sets mode to 1 instead.
     */
    public static final int DEFAULT_MODE = 0;
    @BindView(R.id.tvPlay)
    public TextView tvPlay;
    @BindView(R.id.seekbarAnchorVolume)
    public SeekBar seekbarAnchorVolume;
    @BindView(R.id.tvAnchorVolume)
    public TextView tvAnchorVolume;
    @BindView(R.id.seekbarBgVolume)
    public SeekBar seekbarBgVolume;
    @BindView(R.id.tvBgVolume)
    public TextView tvBgVolume;
    @BindView(R.id.seekbarTextDelay)
    public SeekBar seekbarTextDelay;
    @BindView(R.id.tvTextDelay)
    public TextView tvTextDelay;
    @BindView(R.id.seekbarMusicDelay)
    public SeekBar seekbarMusicDelay;
    @BindView(R.id.tvMusicDelay)
    public TextView tvMusicDelay;
    /**
     * An empty value in either path stops onClick and synthesize with a toast before any FFmpeg
     * work starts.
     */
    public String bgMusicPath, voicePath;
    public MediaPlayer mediaPlayer;
    /**
     * Created in onCreate; until then showProgress does nothing, and the cancel-listener calls
     * after each FFmpeg run would fail on null.
     */
    public CircleDialog progressDialog;
    /**
     * Chooses what tvPlay does: when true a click stops the preview, otherwise it starts a new
     * synthesis.
     */
    public boolean playing;
    public String outputPath, outputName;//输出路径，输出音乐文件名称
    public String sourceTitle;//用于合成后文件命名
    public String sourceId;
    /**
     * Defaults are voice at full volume and music at 0.6. synthesize replaces them with the
     * seek-bar progress divided by 10, so a progress of 6 gives 0.6.
     */
    public double anchorVolume, bgVolume;
    /**
     * Whole seconds, since synthesize adds them to the voice length measured in seconds.
     */
    public int textDelay, musicDelay;
    /**
     * Fixed scratch files in the app folder are reused by every run; each command starts with -y
     * so FFmpeg overwrites the copy left by the previous run.
     */
    public String cutBgPath = FileUtils.appDir + "/cutBgMusic.mp3";
    public String concatBgPath = FileUtils.appDir + "/concatBgMusic.mp3";
    public String fadeBgPath = FileUtils.appDir + "/fadeBgMusic.mp3";
    public int mode = DEFAULT_MODE;
    /**
     * Depends only on the hash of the settings, so the same title, id, volumes and delays always
     * give the same file name.
     */
    public String mixedPath;

    /**
     * Stores the inputs and defaults only; the views and the player do not exist until onCreate.
     */
    public AudioAddMusicDialog(Context context, String sourceTitle, String voicePath, String sourceId, String bgMusicPath) {
        super(context, 2131755723);
        anchorVolume = 1.0;
        bgVolume = 0.6;
        textDelay = 5;
        musicDelay = 5;
        playing = false;
        this.sourceTitle = sourceTitle;
        this.voicePath = voicePath;
        this.sourceId = sourceId;
        this.bgMusicPath = bgMusicPath;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        stopPreview();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Checks both inputs, makes sure the output and scratch folders exist, reads the current
     * settings, names the outputs, then picks the cut or join path from the track lengths.
     */
    public final void synthesize() {
        if (TextUtils.isEmpty(voicePath)) {
            ToastUtils.showToast("请添加音频后再操作");
            return;
        }

        if (TextUtils.isEmpty(bgMusicPath)) {
            ToastUtils.showToast("请添加背景音频后再操作");
            return;
        }
        String targetDir = FileUtils.mp3Dir;
        if (!FileUtils.exists(targetDir)) {
            FileUtils.createDir(targetDir);
        }
        String appDir = FileUtils.appDir;
        if (!FileUtils.exists(appDir)) {
            FileUtils.createDir(appDir);
        }
        anchorVolume = seekbarAnchorVolume.getProgress() / 10.0;
        bgVolume = seekbarBgVolume.getProgress() / 10.0;
        // The delays come from the labels rather than the seek bars, so each label must hold a
        // plain integer or parseInt throws NumberFormatException.
        textDelay = Integer.parseInt(tvTextDelay.getText().toString());
        musicDelay = Integer.parseInt(tvMusicDelay.getText().toString());
        HashUtils hashUtils = new HashUtils();
        // The hash key joins every setting as text, e.g. title "a", id "7", volumes 1.0 and 0.6
        // and delays 5 and 5 give "a71.00.655".
        String cache = sourceTitle + sourceId + anchorVolume + bgVolume + textDelay + musicDelay;
        String hash = hashUtils.hash(cache);
        // The timestamp makes every export name unique, while the hash ties it to the settings
        // used.
        outputName = "添加背景音" + ToastUtils.formatTime(System.currentTimeMillis()) + "-" + hash;
        outputPath = targetDir + "/" + outputName + ".mp3";
        mixedPath = appDir + "/" + hash + ".mp3";
        // The voice is rounded up and the music down, so the music is never assumed to cover more
        // time than it does. For example, a 12300 ms voice gives 13 s and 20900 ms of music gives
        // 20 s; the total is 13+5+5 = 23, which is more than 20, so the join branch runs.
        int voiceDuration = (int) Math.ceil(ToastUtils.getDuration(voicePath) / 1000.0);
        int bgMusicDuration = (int) Math.floor(ToastUtils.getDuration(bgMusicPath) / 1000.0);
        int totalDuration = voiceDuration + textDelay + musicDelay;
        if (bgMusicDuration >= totalDuration) {
            String cutTME = ToastUtils.formatDuration(totalDuration * 1000);
            // The voice length is passed on as the length of the final mix.
            cutBgMusic(bgMusicPath, cutBgPath, cutTME, voiceDuration);
        } else {
            String cutTME = ToastUtils.formatDuration(totalDuration * 1000);
            // Number of copies needed to reach the total, e.g. ceil(23/20) = 2. Math.max(1, ...)
            // avoids dividing by zero when the music is shorter than one second and rounds down to
            // 0.
            int count = (int) Math.ceil(totalDuration / (double) Math.max(1, bgMusicDuration));
            concatBgMusic(bgMusicPath, concatBgPath, cutBgPath, cutTME, count, voiceDuration);
        }
    }

    /**
     * Adds the background file as an input count times and writes the joined audio to
     * concatBgPath. The subscriber receives the cut path and length so that the later stages can
     * still run.
     */
    private void concatBgMusic(String bgMusicPath, String concatBgPath, String cutBgPath, String cutTME, int count, int mixedDuration) {
        showProgress("音乐保存中(较耗时)");
        String filterValue = "[0:0] [1:0] concat=n=" + count + ":v=0:a=1 [a]";
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        for (int i = 0; i < count; i++) {
            cmdlist.append("-i");
            cmdlist.append(bgMusicPath);
        }
        cmdlist.append("-filter_complex");
        cmdlist.append(filterValue);
        cmdlist.append("-map");
        cmdlist.append("[a]");
        cmdlist.append(concatBgPath);
        String[] strings = cmdlist.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(strings)
                .subscribe(new MusicMixSubscriber(this, concatBgPath, cutBgPath, cutTME, mixedDuration));
        // The cancel listener is attached after the command is subscribed, so the progress dialog
        // must already exist.
        progressDialog.setOnCancelListener(new ProcessCancelListener());
    }

    /**
     * Copies the audio stream without re-encoding, from the start up to cutTME. -vn drops any
     * video stream, such as embedded cover art.
     */
    public final void cutBgMusic(String bgMusicPath, String cutBgPath, String cutTME, int mixedDuration) {
        showProgress("背景音乐裁剪中");
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(bgMusicPath);
        cmdlist.append("-vn");
        cmdlist.append("-acodec");
        cmdlist.append("copy");
        cmdlist.append("-ss");
        cmdlist.append("00:00:00");
        cmdlist.append("-t");
        cmdlist.append(cutTME);
        cmdlist.append(cutBgPath);
        String[] strings = cmdlist.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(strings)
                .subscribe(new VolumeFilterSubscriber(this, mixedDuration));
        progressDialog.setOnCancelListener(new VolumeCancelListener());
    }

    /**
     * Static and given the dialog as a parameter, so subscribers can call it. Both inputs are
     * converted to float stereo and scaled by their volumes. The music is delayed by adelay, which
     * reads plain numbers as milliseconds, and padded with silence by apad. amerge then combines
     * the two inputs.
     */
    public static void mixTracks(AudioAddMusicDialog listener, String voicePath, String backgroundMusicPath, String outputPath, double anchorVolume, double bgVolume, int musicDelay) {
        listener.showProgress("作品合成中");
        String filterComplex = "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + anchorVolume + "[a0];" +
                " [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + bgVolume + ",adelay=" + musicDelay + "|" + musicDelay + "|" + musicDelay + ",apad[a1];" +
                " [a0][a1]amerge=inputs=2[aout]";
        RxFFmpegCommandList commandList = new RxFFmpegCommandList();
        commandList.append("-y");
        commandList.append("-i");
        commandList.append(voicePath);
        commandList.append("-i");
        commandList.append(backgroundMusicPath);
        commandList.append("-filter_complex");
        commandList.append(filterComplex);
        // The padded music never ends, so -shortest stops the output when the voice ends.
        commandList.append("-shortest");
        commandList.append("-map");
        commandList.append("[aout]");
        // amerge of two stereo inputs gives four channels; -ac 2 mixes them back down to stereo,
        // written at 128 kbit/s and 44.1 kHz.
        commandList.append("-ac");
        commandList.append("2");
        commandList.append("-ab");
        commandList.append("128k");
        commandList.append("-ar");
        commandList.append("44100");
        commandList.append(outputPath);
        String[] cmds = commandList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmds)
                .subscribe(new ExportSubscriber(listener));
        listener.progressDialog.setOnCancelListener(new AddMusicCancelListener(listener));
    }

    /**
     * Static so that subscribers and listeners holding the dialog can close the spinner; it does
     * nothing before onCreate has created it.
     */
    public static void dismissProgress(AudioAddMusicDialog audioDelayDialog) {
        if (audioDelayDialog.progressDialog != null) {
            audioDelayDialog.progressDialog.dismiss();
        }
    }

    /**
     * Reuses the single progress dialog and only changes its title for each stage.
     */
    public final void showProgress(String title) {
        if (progressDialog != null) {
            progressDialog.title = title;
            progressDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427432);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(p);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        progressDialog = new CircleDialog(context);
        // A player that already exists is reused rather than replaced.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
        seekbarAnchorVolume.setOnSeekBarChangeListener(new AnchorVolumeSeekListener(this));
        seekbarBgVolume.setOnSeekBarChangeListener(new BgVolumeSeekListener(this));
        seekbarTextDelay.setOnSeekBarChangeListener(new TextDelaySeekListener(this));
        seekbarMusicDelay.setOnSeekBarChangeListener(new MusicDelaySeekListener(this));
        FileUtils.ensureWhiteMusic();
    }

    /**
     * reset returns the player to its idle state, without releasing it, so a later preview can
     * load a new source into the same player.
     */
    public final void stopPreview() {
        if (mediaPlayer != null) {
            playing = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            tvPlay.setText("修改并试听");
        }
    }

    @OnClick({R.id.btnSave, R.id.tvPlay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPlay:
                if (TextUtils.isEmpty(voicePath)) {
                    ToastUtils.showToast("请添加音频后再操作");
                    return;
                }
                if (TextUtils.isEmpty(bgMusicPath)) {
                    ToastUtils.showToast("请添加背景音频后再操作");
                    return;
                }
                mode = DEFAULT_MODE;
                if (playing) {
                    stopPreview();
                } else {
                    synthesize();
                }
                break;
            case R.id.btnSave:
                if (!ToastUtils.isLoggedIn(getContext())) {
                    ((MusicActivity) context).showLogin();
                } else {
                    if (TextUtils.isEmpty(voicePath)) {
                        ToastUtils.showToast("请添加音频后再操作");
                        return;
                    }
                    if (TextUtils.isEmpty(bgMusicPath)) {
                        ToastUtils.showToast("请添加背景音频后再操作");
                        return;
                    }
                    if (ToastUtils.isVip()) {
                        mode = 1;
                        synthesize();
                    } else {
                        OpenSvipDialog openSvipDialog = new OpenSvipDialog(context);
                        openSvipDialog.setOnClickBottomListener(new AudioAddMusicOpenSvipListener(this, openSvipDialog));
                        openSvipDialog.show();
                    }
                }
                break;

        }
    }
}
