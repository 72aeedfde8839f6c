package com.android.yl.audio.wzzyypyrj.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback.AudioMakeSubscriber;
import app.callback.EditVoiceCompletionListener;
import app.callback.EditVoiceFlagSwitchListener;
import app.callback.EditVoicePreparedListener;
import app.callback.EditVoiceSeekListener;
import app.callback.EditVoiceSubscriber;
import app.callback.EditVoiceSwitchListener;
import app.callback.EditVoiceTrackSwitchListener;
import app.callback.EditVoiceVolumeListener;
import app.callback.ExportCancelListener;
import app.callback.ExportSubscriber;
import app.callback.VolumeSeekListener;
import app.util.FileUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import api.ApiClient;
import ime.content.ResultHandler;
import statistics.StatisticsUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * The editor between making the speech (tab 0's "保存"/"下一步") and the finished work. The speech
 * file made in tab 0 (extra ttsMusicFile) is put together with the background music (bgMusicFile)
 * in three FFmpeg steps:
 * <ol>
 * <li>the voice track ("clip", EditVoiceSubscriber): the speech at the anchor volume, followed by
 * silence — the music's tail (bgDelayTime) or, with loop on, the gap between two repeats;</li>
 * <li>the mix (AudioMakeSubscriber): the music, looped, starts textDelayTime seconds before the
 * voice. Without loop the result ends with the tail after the voice; with loop the voice repeats
 * until the music ends. "背景音乐减弱" ducks the music under the voice;</li>
 * <li>the export (ExportSubscriber): the mix as a 128k stereo mp3 at outputPath.</li>
 * </ol>
 * "试听" (exportAction 0) then plays outputPath here; "保存" (exportAction 1) uploads it
 * (univeruploadv2), uploads the background track when it is a local one, creates the work
 * (crtwork, through ime.content.ResultHandler kind 1 and EditVoiceCallback) and opens
 * EditExportActivity on it. A result made with unchanged settings is reused.
 * <p>
 * Handler messages: 100 refreshes the play position, 200 the work was created, 400 it was not.
 */
public class EditVoiceActivity extends BaseActivity {

    /**
     * The flag ResultHandler reads before it handles an upload reply; nothing depends on its value.
     */
    public static int DEFAULT_FLAG = 0;

    public static final int MAX_DELAY = 30;
    public static final int MAX_LOOP_DELAY = 30;

    // ---------------------------------------------------------------- views (EditVoiceActivity_ViewBinding)
    public LinearLayout llBack;
    public TextView title;
    public TextView tvRightBtn;
    public LinearLayout llPublicTitle;
    public SeekBar seekbarAnchorVolume;
    public TextView tvAnchorVolume;
    public CustomSwitch switchBgMusic;
    public TextView textBgMusicTips;
    public ImageView imgMusicRight;
    public TextView tvBgMusicName;
    public RelativeLayout relativeBgMusic;
    public TextView bgMusicReduceTips;
    public CustomSwitch switchBgReduce;
    public TextView musicLoopTips;
    public CustomSwitch switchMusicLoop;
    public TextView musicDelayTips;
    public TextView tvMusicDelay;
    public TextView musicDelaySecond;
    public ImageView imgBgDelayDel;
    public ImageView imgBgDelayAdd;
    public TextView textDelayTips;
    public TextView tvTextDelay;
    public TextView textDelaySecond;
    public ImageView imgTextDelayDel;
    public ImageView imgTextDelayAdd;
    public TextView tvBgVolumeTips;
    public SeekBar seekbarBgVolume;
    public TextView tvBgVolume;
    public LinearLayout linearBgVolum;
    public TextView tvPlayMusic;
    public SeekBar seekbarProgress;
    public TextView tvStartTime;
    public TextView tvAllTime;
    public Button btnCompose;
    public TextView textLoopDelayTips;
    public TextView tvTextLoopDelay;
    public TextView textLoopDelaySecond;
    public ImageView imgTextLoopDelayDel;
    public View viewTextLoop;
    public ImageView imgTextLoopDelayAdd;

    // ---------------------------------------------------------------- what tab 0 handed over
    /** The speech made in tab 0 (extra ttsMusicFile). */
    public String ttsMusicFile;
    /** The local background track (extra bgMusicFile); empty when none was chosen. */
    public String bgMusicFile;
    /** The online address of the background track (extra bgMusicUrl); empty for a local one. */
    public String bgMusicUrl;
    public String bgMusicName;
    /** The work's text (extra ttsText). EditVoiceCallback counts its characters. */
    public String text;
    public String speakerHead;
    public String speakerName;
    public String speakerCode;
    public String speechRate;
    public String intonation;
    public String zbid;
    public int emotionDegree;
    /** "1" when the speaker is a VIP speaker (extra vipFlag). */
    public String vipFlag;

    // ---------------------------------------------------------------- the work ResultHandler sends to crtwork
    public String workName;
    public String textContent;
    public String voiceId;
    public String voiceName;
    public String voiceType;
    public String voiceIcon;
    public String emotion;
    /** The uploaded address of the finished audio (the work's musicpath). */
    public String audioUrl = "";
    public String speechSpeed;
    public double speechVolume;
    public String speechPitch;
    public double musicVolume;
    public String musicName = "";
    public String musicId = "";
    /** The background track's length in seconds, as text. */
    public String musicDuration = "";
    /** The finished audio's length in seconds, as text. */
    public String audioDuration = "";

    // ---------------------------------------------------------------- what EditVoiceCallback fills in
    /** The background track address the work was created with. */
    public String type;
    public String shareUrl;
    /** The expired work being re-synthesised (extra wkid, sent as oldwkid), then the saved work. */
    public String wkid;
    public String createTime;
    public String wordCount;

    // ---------------------------------------------------------------- switches and delays
    /** Background music on (switchBgMusic). */
    public boolean voiceEnabled = true;
    /** Background music ducked under the voice (switchBgReduce). */
    public boolean flagEnabled = false;
    /** The voice repeats until the music ends (switchMusicLoop). */
    public boolean trackEnabled = false;
    /** Seconds of music before the voice starts. */
    public int textDelayTime = 4;
    /** Seconds of music after the voice ends. */
    public int bgDelayTime = 4;
    /** Seconds between two repeats of the voice, with loop on. */
    public int textLoopDelayTime = 2;

    // ---------------------------------------------------------------- the FFmpeg steps
    /** Step 1's input (the speech) and output (the voice track). */
    public String sourcePath;
    public String targetPath;
    /** Where the voice starts in the mix, in ms. */
    public int clipStart;
    /** 0 voice once, 1 voice repeated (loop on). */
    public int clipMode;
    /** Step 2's output. */
    public String mixPath;
    /** Step 3's output: the finished mp3. */
    public String outputPath;
    /** The settings outputPath was made with; a compose with the same settings reuses it. */
    public String madeKey;
    /** The settings step 3 is making outputPath with. */
    public String pendingKey;
    /** What follows a finished make: 0 preview (openResult), 1 save (saveResult). */
    public int exportAction = 0;
    public CircleDialog makingDialog;
    /**
     * The FFmpeg progress dialog (ExportSubscriber). It hides BaseActivity's CustomProgressDialog
     * of the same name, which showProgressDialog / dismissProgressDialog (the upload, ResultHandler)
     * still use.
     */
    public CircleDialog progressDialog;

    // ---------------------------------------------------------------- preview
    public MediaPlayer mediaPlayer;
    public boolean playing = false;
    public boolean paused = false;

    public EditVoiceHandler handler = new EditVoiceHandler(this);
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_voice);
        StatusBarUtils.applyStatusBar(this);
        ButterKnife.bind(this);
        title.setText("编辑音频");
        tvRightBtn.setVisibility(View.GONE);
        readExtras(getIntent());

        seekbarAnchorVolume.setMax(200);
        seekbarAnchorVolume.setProgress((int) Math.round(speechVolume * 100));
        tvAnchorVolume.setText(String.valueOf(seekbarAnchorVolume.getProgress()));
        seekbarAnchorVolume.setOnSeekBarChangeListener(new EditVoiceVolumeListener(this));
        seekbarBgVolume.setMax(100);
        seekbarBgVolume.setProgress((int) Math.round(musicVolume * 100));
        tvBgVolume.setText(String.valueOf(seekbarBgVolume.getProgress()));
        seekbarBgVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        seekbarProgress.setOnSeekBarChangeListener(new EditVoiceSeekListener(this));

        voiceEnabled = hasBgMusic();
        switchBgMusic.setChecked(voiceEnabled);
        switchBgMusic.setOnCheckedChangeListener(new EditVoiceSwitchListener(this));
        switchBgReduce.setChecked(flagEnabled);
        switchBgReduce.setOnCheckedChangeListener(new EditVoiceFlagSwitchListener(this));
        switchMusicLoop.setChecked(trackEnabled);
        switchMusicLoop.setOnCheckedChangeListener(new EditVoiceTrackSwitchListener(this));

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new EditVoicePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new EditVoiceCompletionListener(this));

        tvStartTime.setText(R.string.start_time);
        tvAllTime.setText(R.string.start_time);
        tvPlayMusic.setText("试听");
        refreshDelays();
        updateSwitchState();
    }

    /**
     * The extras of MakeNewFragment.openEditor and MakeFragment's message 400.
     */
    public final void readExtras(Intent intent) {
        ttsMusicFile = intent.getStringExtra("ttsMusicFile");
        bgMusicFile = orEmpty(intent.getStringExtra("bgMusicFile"));
        text = orEmpty(intent.getStringExtra("ttsText"));
        speakerHead = orEmpty(intent.getStringExtra("speakerHead"));
        speakerName = orEmpty(intent.getStringExtra("speakerName"));
        speakerCode = orEmpty(intent.getStringExtra("speakerCode"));
        bgMusicName = orEmpty(intent.getStringExtra("bgMusicName"));
        bgMusicUrl = orEmpty(intent.getStringExtra("bgMusicUrl"));
        speechRate = orEmpty(intent.getStringExtra("speechRate"));
        intonation = intent.getStringExtra("intonation");
        if (TextUtils.isEmpty(intonation)) {
            intonation = "0";
        }
        speechVolume = intent.getDoubleExtra("textVolume", 1.0);
        musicVolume = intent.getDoubleExtra("bgVolume", 0.6);
        textDelayTime = clamp(intent.getIntExtra("textDelayTime", 4), MAX_DELAY);
        bgDelayTime = clamp(intent.getIntExtra("bgDelayTime", 4), MAX_DELAY);
        zbid = orEmpty(intent.getStringExtra("zbid"));
        wkid = orEmpty(intent.getStringExtra("wkid"));
        emotion = orEmpty(intent.getStringExtra("emotion"));
        emotionDegree = intent.getIntExtra("emotiondegree", 50);
        vipFlag = intent.getStringExtra("vipFlag");
        if (TextUtils.isEmpty(vipFlag)) {
            vipFlag = "0";
        }

        textContent = text;
        voiceId = speakerCode;
        voiceName = speakerName;
        voiceType = vipFlag;
        voiceIcon = speakerHead;
        speechSpeed = speechRate;
        speechPitch = intonation;
        workName = makeWorkName(text);
        tvBgMusicName.setText(hasBgMusic() ? bgMusicName : "未选择");
    }

    /**
     * The first characters of the text without pause marks and blanks, e.g. "欢迎[1秒]光临本店" gives
     * "欢迎光临本店"; "配音作品" when nothing is left.
     */
    public static String makeWorkName(String text) {
        String name = text == null ? "" : text.replaceAll("\\[[0-9.]+秒\\]", "").replaceAll("\\s", "");
        if (name.length() > 10) {
            name = name.substring(0, 10);
        }
        return name.isEmpty() ? "配音作品" : name;
    }

    public final boolean hasBgMusic() {
        return !TextUtils.isEmpty(bgMusicFile) && !"背景音乐".equals(bgMusicName);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(max, value));
    }

    // ---------------------------------------------------------------- clicks

    /** The ten clickable views of EditVoiceActivity_ViewBinding. */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.relative_bg_music) {
            stopPreview();
            Intent intent = new Intent(this, MusicActivity.class);
            intent.putExtra("musicName", hasBgMusic() ? bgMusicName : "");
            startActivityForResult(intent, 300);
        } else if (id == R.id.img_bg_delay_del) {
            bgDelayTime = clamp(bgDelayTime - 1, MAX_DELAY);
            refreshDelays();
        } else if (id == R.id.img_bg_delay_add) {
            bgDelayTime = clamp(bgDelayTime + 1, MAX_DELAY);
            refreshDelays();
        } else if (id == R.id.img_text_delay_del) {
            textDelayTime = clamp(textDelayTime - 1, MAX_DELAY);
            refreshDelays();
        } else if (id == R.id.img_text_delay_add) {
            textDelayTime = clamp(textDelayTime + 1, MAX_DELAY);
            refreshDelays();
        } else if (id == R.id.img_text_loop_delay_del) {
            textLoopDelayTime = clamp(textLoopDelayTime - 1, MAX_LOOP_DELAY);
            refreshDelays();
        } else if (id == R.id.img_text_loop_delay_add) {
            textLoopDelayTime = clamp(textLoopDelayTime + 1, MAX_LOOP_DELAY);
            refreshDelays();
        } else if (id == R.id.tv_play_music) {
            onPlayClick();
        } else if (id == R.id.btn_compose) {
            stopPreview();
            exportAction = 1;
            StatisticsUtils.onEvent("composeClick");
            compose();
        }
    }

    public final void refreshDelays() {
        tvTextDelay.setText(String.valueOf(textDelayTime));
        tvMusicDelay.setText(String.valueOf(bgDelayTime));
        tvTextLoopDelay.setText(String.valueOf(textLoopDelayTime));
    }

    /**
     * Shows the music rows only with background music on, and the repeat gap instead of the
     * music's tail with loop on.
     */
    public final void updateSwitchState() {
        int music = voiceEnabled ? View.VISIBLE : View.GONE;
        textBgMusicTips.setText(voiceEnabled ? "已开启背景音乐" : "已关闭背景音乐");
        relativeBgMusic.setVisibility(music);
        bgMusicReduceTips.setVisibility(music);
        switchBgReduce.setVisibility(music);
        musicLoopTips.setVisibility(music);
        switchMusicLoop.setVisibility(music);
        linearBgVolum.setVisibility(music);
        textDelayTips.setVisibility(music);
        tvTextDelay.setVisibility(music);
        textDelaySecond.setVisibility(music);
        imgTextDelayDel.setVisibility(music);
        imgTextDelayAdd.setVisibility(music);
        int tail = voiceEnabled && !trackEnabled ? View.VISIBLE : View.GONE;
        musicDelayTips.setVisibility(tail);
        tvMusicDelay.setVisibility(tail);
        musicDelaySecond.setVisibility(tail);
        imgBgDelayDel.setVisibility(tail);
        imgBgDelayAdd.setVisibility(tail);
        viewTextLoop.setVisibility(voiceEnabled && trackEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == 301 && data != null) {
            String name = data.getStringExtra("musicName");
            int id = data.getIntExtra("Id", -1);
            setBgMusic(id == -1 ? "" : name, data.getStringExtra("musicUrl"), data.getStringExtra("musicPath"), id);
        }
    }

    /**
     * Chooses the background track as MusicActivity returns it: kept as bgMusicDir/name.mp3,
     * downloaded from url or copied from the phone. An empty name means none.
     */
    public final void setBgMusic(String name, String url, String localPath, int id) {
        if (TextUtils.isEmpty(name)) {
            bgMusicName = "背景音乐";
            bgMusicFile = "";
            bgMusicUrl = "";
            musicId = "";
            voiceEnabled = false;
            switchBgMusic.setChecked(false);
            tvBgMusicName.setText("未选择");
            updateSwitchState();
            return;
        }
        bgMusicName = name;
        bgMusicUrl = url == null ? "" : url;
        musicId = id == -1 ? "" : String.valueOf(id);
        tvBgMusicName.setText(name);
        voiceEnabled = true;
        switchBgMusic.setChecked(true);
        updateSwitchState();
        FileUtils.makeDirs(FileUtils.bgMusicDir);
        final String path = FileUtils.bgMusicDir + "/" + name + ".mp3";
        if (FileUtils.fileExists(path)) {
            bgMusicFile = path;
        } else if (!TextUtils.isEmpty(localPath) && FileUtils.fileExists(localPath)) {
            bgMusicFile = FileUtils.copyFile(localPath, FileUtils.bgMusicDir, name + ".mp3") ? path : localPath;
        } else if (!TextUtils.isEmpty(bgMusicUrl)) {
            bgMusicFile = "";
            showProgressDialog("背景音乐下载中");
            disposable = ApiClient.getInstance().downloadFile(bgMusicUrl, path).subscribe(ok -> {
                dismissProgressDialog();
                if (ok) {
                    bgMusicFile = path;
                } else {
                    ToastUtils.showToast("下载失败，请稍后再试");
                }
            }, throwable -> {
                dismissProgressDialog();
                ToastUtils.showToast("下载失败，请稍后再试");
            });
        }
    }

    // ---------------------------------------------------------------- preview

    public final void onPlayClick() {
        if (playing && !paused) {
            mediaPlayer.pause();
            paused = true;
            handler.removeMessages(100);
            tvPlayMusic.setText("继续试听");
            return;
        }
        if (playing) {
            mediaPlayer.start();
            paused = false;
            tvPlayMusic.setText("暂停");
            updatePlayProgress();
            return;
        }
        exportAction = 0;
        compose();
    }

    /** Plays the finished audio here; the prepared listener starts it. */
    public final void openResult(String path) {
        markMade();
        if (!FileUtils.fileExists(path)) {
            ToastUtils.showToast("音频文件不存在");
            return;
        }
        // The app's own player (notification / works) stops first, as tab 0 does.
        Intent close = new Intent(this, MediaService.class);
        close.setAction("com.yz.studio.booknotify.CLOSE");
        startService(close);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            playing = true;
            paused = false;
            tvPlayMusic.setText("暂停");
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            ToastUtils.showToast("播放失败");
        }
    }

    /** Shows the play position every half second while playing (message 100). */
    public final void updatePlayProgress() {
        handler.removeMessages(100);
        if (mediaPlayer == null || !playing || paused) {
            return;
        }
        int position = 0;
        try {
            position = mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException ignored) {
        }
        seekbarProgress.setProgress(position);
        tvStartTime.setText(ToastUtils.formatTime(position));
        handler.sendEmptyMessageDelayed(100, 500);
    }

    public final void stopPreview() {
        handler.removeMessages(100);
        if (mediaPlayer != null && playing) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        playing = false;
        paused = false;
        if (tvPlayMusic != null) {
            tvPlayMusic.setText("试听");
            seekbarProgress.setProgress(0);
            tvStartTime.setText(R.string.start_time);
        }
    }

    // ---------------------------------------------------------------- making the audio

    /** The current settings, so an unchanged make is reused. */
    public final String settingsKey() {
        return String.format(Locale.US, "%s|%s|%b|%b|%b|%d|%d|%d|%d|%d", ttsMusicFile, bgMusicFile, voiceEnabled && hasBgMusic(),
                flagEnabled, trackEnabled, seekbarAnchorVolume.getProgress(), seekbarBgVolume.getProgress(),
                textDelayTime, bgDelayTime, textLoopDelayTime);
    }

    /**
     * Starts step 1, or goes straight to what follows when outputPath already holds these settings.
     */
    public final void compose() {
        if (TextUtils.isEmpty(ttsMusicFile) || !FileUtils.fileExists(ttsMusicFile)) {
            ToastUtils.showToast("音频文件不存在，请重新合成");
            return;
        }
        if (voiceEnabled && !hasBgMusic()) {
            ToastUtils.showToast("请先选择背景音乐");
            return;
        }
        speechVolume = seekbarAnchorVolume.getProgress() / 100.0;
        musicVolume = seekbarBgVolume.getProgress() / 100.0;
        String key = settingsKey();
        if (key.equals(madeKey) && FileUtils.fileExists(outputPath)) {
            afterMade();
            return;
        }
        madeKey = null;
        pendingKey = null;
        String dir = FileUtils.dubbingDir;
        FileUtils.makeDirs(dir);
        String stamp = Integer.toHexString(key.hashCode());
        sourcePath = ttsMusicFile;
        targetPath = dir + "/edit_voice_" + stamp + ".wav";
        mixPath = dir + "/edit_mix_" + stamp + ".wav";
        outputPath = dir + "/edit_" + stamp + ".mp3";
        boolean withMusic = voiceEnabled && hasBgMusic();
        clipMode = withMusic && trackEnabled ? 1 : 0;
        clipStart = withMusic ? textDelayTime * 1000 : 0;
        int gap = !withMusic ? 0 : (clipMode == 1 ? textLoopDelayTime : bgDelayTime) * 1000;

        makingDialog = new CircleDialog(this);
        makingDialog.message = "音频制作中";
        makingDialog.setCancelable(true);
        makingDialog.setOnCancelListener(new ExportCancelListener(this));
        makingDialog.show();
        makingDialog.setProgress(0);

        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        cmd.append("-y");
        cmd.append("-i");
        cmd.append(sourcePath);
        cmd.append("-af");
        cmd.append("aformat=sample_fmts=fltp:channel_layouts=stereo,aresample=44100,volume=" + speechVolume
                + (gap > 0 ? ",apad=pad_dur=" + (gap / 1000.0) : ""));
        cmd.append(targetPath);
        disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(cmd.build())
                .subscribeWith(new EditVoiceSubscriber(this, gap));
    }

    /**
     * Step 2, after the voice track: start and end are where the voice starts and where its
     * trailing silence ends (ms, before the voice's own length); mode 1 repeats the voice.
     */
    public final void handleClipFinished(String source, String target, String start, String end, int mode) {
        if (!FileUtils.fileExists(target)) {
            hideMakingDialog(this);
            ToastUtils.showToast("音频制作出错了！");
            return;
        }
        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        cmd.append("-y");
        if (!(voiceEnabled && hasBgMusic())) {
            cmd.append("-i");
            cmd.append(target);
        } else {
            long delay = Long.parseLong(start);
            if (mode == 1) {
                cmd.append("-stream_loop");
                cmd.append("-1");
            }
            cmd.append("-i");
            cmd.append(target);
            if (mode != 1) {
                cmd.append("-stream_loop");
                cmd.append("-1");
            }
            cmd.append("-i");
            cmd.append(bgMusicFile);
            StringBuilder graph = new StringBuilder();
            graph.append("[0:a]adelay=").append(delay).append("|").append(delay).append("[v0];");
            graph.append("[1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,aresample=44100,volume=").append(musicVolume).append("[b0];");
            if (flagEnabled) {
                // 背景音乐减弱: the music is compressed whenever the voice speaks.
                graph.append("[v0]asplit=2[v][sc];[b0][sc]sidechaincompress=threshold=0.02:ratio=8:attack=20:release=500[b];");
            } else {
                graph.append("[v0]anull[v];[b0]anull[b];");
            }
            // Voice first: without loop the voice (with its tail) sets the length, with loop the music does.
            graph.append("[v][b]amix=inputs=2:duration=").append(mode == 1 ? "shortest" : "first")
                    .append(":dropout_transition=0,volume=2[aout]");
            cmd.append("-filter_complex");
            cmd.append(graph.toString());
            cmd.append("-map");
            cmd.append("[aout]");
        }
        cmd.append("-ac");
        cmd.append("2");
        cmd.append("-ar");
        cmd.append("44100");
        cmd.append(mixPath);
        makingDialog.message = "音频合成中";
        makingDialog.refreshViews();
        disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(cmd.build())
                .subscribeWith(new AudioMakeSubscriber(this, mixPath));
    }

    /** Step 3, after the mix: the mp3 at outputPath. */
    public final void onAudioMade(String path) {
        hideMakingDialog(this);
        if (!FileUtils.fileExists(path)) {
            ToastUtils.showToast("音频制作出错了！");
            return;
        }
        showProgress("作品合成中");
        progressDialog.setOnCancelListener(new ExportCancelListener(this));
        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        cmd.append("-y");
        cmd.append("-i");
        cmd.append(path);
        cmd.append("-ac");
        cmd.append("2");
        cmd.append("-ab");
        cmd.append("128k");
        cmd.append("-ar");
        cmd.append("44100");
        cmd.append("-metadata");
        cmd.append("title=" + workName);
        cmd.append(outputPath);
        pendingKey = settingsKey();
        disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(cmd.build())
                .subscribeWith(new ExportSubscriber(this));
    }

    /** Step 3 has finished (or a make was reused): outputPath holds pendingKey's settings. */
    public final void markMade() {
        if (pendingKey != null) {
            madeKey = pendingKey;
            pendingKey = null;
        }
    }

    /** What a reused make goes on with (ExportSubscriber does the same after step 3). */
    public final void afterMade() {
        if (exportAction == 0) {
            openResult(outputPath);
        } else if (exportAction == 1) {
            saveResult();
        }
    }

    // ---------------------------------------------------------------- saving the work

    /**
     * Uploads the finished audio (its address becomes the work's musicpath), then the background
     * track when it has no address yet; ResultHandler kind 1 then creates the work.
     */
    public final void saveResult() {
        markMade();
        if (!FileUtils.fileExists(outputPath)) {
            ToastUtils.showToast("音频文件不存在，请重新合成");
            return;
        }
        long audioMs = ToastUtils.getDuration(outputPath);
        audioDuration = String.valueOf((int) Math.ceil(audioMs / 1000.0));
        boolean withMusic = voiceEnabled && hasBgMusic();
        musicName = withMusic ? bgMusicName : "";
        musicDuration = withMusic ? String.valueOf((int) Math.ceil(ToastUtils.getDuration(bgMusicFile) / 1000.0)) : "";
        if (!withMusic) {
            musicId = "";
            musicVolume = 0;
        }
        showProgressDialog("作品上传中");
        disposable = uploadTyped(outputPath).subscribe(result -> {
            if (result.getRc() != 0 || result.getModel() == null || TextUtils.isEmpty(result.getModel().getBgmusicurl())) {
                dismissProgressDialog();
                ToastUtils.showToast(TextUtils.isEmpty(result.getRd()) ? "上传失败，请稍后再试" : result.getRd());
                return;
            }
            audioUrl = result.getModel().getBgmusicurl();
            if (withMusic && TextUtils.isEmpty(bgMusicUrl)) {
                // A track from the phone has no address yet: ResultHandler gets its upload reply.
                disposable = uploadTyped(bgMusicFile).subscribe(new ResultHandler(this, 1), this::onUploadError);
            } else {
                // An online track keeps its own address; no track gives an empty one.
                new ResultHandler(this, 1).accept(uploadReply(withMusic ? bgMusicUrl : ""));
            }
        }, this::onUploadError);
    }

    /** ApiClient.uploadFileV2's reply, typed. */
    @SuppressWarnings("unchecked")
    public final Observable<ResultV2<UniversalUploadResponse>> uploadTyped(String path) {
        return (Observable<ResultV2<UniversalUploadResponse>>) ApiClient.getInstance().uploadFileV2(path);
    }

    /** A successful upload reply carrying url, for a track that needs no upload. */
    public static ResultV2<UniversalUploadResponse> uploadReply(String url) {
        String json = "{\"rc\":0,\"rd\":\"\",\"model\":" + new Gson().toJson(java.util.Collections.singletonMap("bgmusicurl", url)) + "}";
        return new Gson().fromJson(json, new TypeToken<ResultV2<UniversalUploadResponse>>() {
        }.getType());
    }

    public final void onUploadError(Throwable throwable) {
        throwable.printStackTrace();
        dismissProgressDialog();
        ToastUtils.showToast("上传失败，请稍后再试");
    }

    /** Message 200: the work exists; it opens in EditExportActivity. */
    public final void onWorkCreated() {
        dismissProgressDialog();
        ToastUtils.showToast("作品已保存");
        Intent intent = new Intent(this, EditExportActivity.class);
        intent.putExtra("title", workName);
        intent.putExtra("headUrl", voiceIcon);
        intent.putExtra("name", voiceName);
        intent.putExtra("musicPath", audioUrl);
        intent.putExtra("content", textContent);
        intent.putExtra("speakerCode", voiceId);
        intent.putExtra("bgMusicName", musicName);
        intent.putExtra("shareUrl", shareUrl);
        // A free speaker's work exports for free; a VIP speaker's goes through the pay checks.
        intent.putExtra("payMoney", "1".equals(vipFlag) ? workPrice(wordCount) : "0");
        intent.putExtra("showText", "");
        intent.putExtra("wkid", wkid);
        intent.putExtra("order_time", createTime);
        intent.putExtra("order_number", wkid);
        startActivity(intent);
        finish();
    }

    /**
     * The price in yuan of one VIP-speaker work without VIP: 1 yuan for every started 500
     * characters (guess; the app's own rule is not in the code).
     */
    public static String workPrice(String wordCount) {
        int count = 0;
        try {
            count = Integer.parseInt(wordCount);
        } catch (NumberFormatException ignored) {
        }
        return String.valueOf(Math.max(1, (count + 499) / 500));
    }

    // ---------------------------------------------------------------- dialogs

    public final void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new CircleDialog(this);
        }
        progressDialog.message = message;
        progressDialog.progress = 0;
        progressDialog.setCancelable(true);
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
        progressDialog.refreshViews();
    }

    /** Hides the FFmpeg progress dialog (the upload's dialog is BaseActivity's). */
    public static void hideProgress(EditVoiceActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    public static void hideMakingDialog(EditVoiceActivity activity) {
        if (activity.makingDialog != null && activity.makingDialog.isShowing()) {
            activity.makingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing && !paused) {
            onPlayClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        hideMakingDialog(this);
        hideProgress(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        new File(targetPath == null ? "" : targetPath).delete();
        new File(mixPath == null ? "" : mixPath).delete();
    }

    /**
     * Holds the activity weakly: 100 play position, 200 work created, 400 work not created.
     */
    public static final class EditVoiceHandler extends Handler {
        public final WeakReference<EditVoiceActivity> activityRef;

        public EditVoiceHandler(EditVoiceActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EditVoiceActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == 100) {
                activity.updatePlayProgress();
            } else if (msg.what == 200) {
                activity.onWorkCreated();
            } else if (msg.what == 400) {
                activity.dismissProgressDialog();
                ToastUtils.showToast("作品保存失败，请稍后再试");
            }
        }
    }
}
