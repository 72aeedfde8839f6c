package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.dialogs.ProcessCancelListener;
import app.callback.AudioSplitCompletionListener;
import app.callback.AudioSplitPreparedListener;
import app.callback.AudioSplitSubscriber;
import app.callback.OpenSvipListener;
import app.util.FileUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.AudioSplitRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.AudioSplitModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ToolAudioSplitModel;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.OpenSvipDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2CancelListener;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.google.gson.Gson;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import statistics.StatisticsUtils;

/**
 * 作品拼接: the audio files chosen in ToolMusicActivity ("worksListStr", FORM_ZPPJ) joined in list
 * order into one mp3. Rows are clips (item type "1") or pauses (item type "2", 1..10 seconds of
 * silence). Rows are moved, removed and previewed through AudioSplitRecycleAdapter; more clips come
 * from ToolMusicActivity with FORM_ZPPJ_2 (result code 1001). "点击试听" joins into a scratch file
 * and plays it; saving is for SVIP users only and writes to FileUtils.mp3Dir.
 */
public class AudioSplitActivity extends BaseActivity implements AudioSplitRecycleAdapter.ItemClickListener, View.OnClickListener {
    public static final int REQUEST_ADD = 1001;
    public static final int PLAY_ITEM = 1;
    public static final int PLAY_SPLIT = 2;
    /** Joined output as a preview (played when done) or as a save (kept and scanned). */
    public static final int MODE_PREVIEW = 0;
    public static final int MODE_SAVE = 1;

    public TextView title;
    public TextView tvPlay;
    public RecyclerView recyclerView;
    /** One list under the two names the adapter and the listeners use. */
    public List<AudioSplitModel> splitList = new ArrayList<>();
    public List<AudioSplitModel> dataList = splitList;
    /** One adapter under the two names the listeners use. */
    public AudioSplitRecycleAdapter adapter;
    public AudioSplitRecycleAdapter splitAdapter;
    public MediaPlayer mediaPlayer;
    public CircleDialog circleDialog;
    public boolean isPlaying;
    /** What is playing: PLAY_ITEM (one row, playingIndex) or PLAY_SPLIT (the joined preview). */
    public int playType;
    public int playingIndex;
    /** What the adapter asks for before playMusic; copied to playType / playingIndex there. */
    public int playMode;
    public int playPosition;
    public String previewPath;
    public String outputPath, outputName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_split);
        title = findViewById(R.id.title);
        tvPlay = findViewById(R.id.tvPlay);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_add_audio).setOnClickListener(this);
        findViewById(R.id.tv_add_pause).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        tvPlay.setOnClickListener(this);
        title.setText("作品拼接");
        tvPlay.setText("点击试听");
        previewPath = FileUtils.tempDir + "/splitPreview.mp3";

        Intent intent = getIntent();
        if (intent != null) {
            addWorks(intent.getStringExtra("worksListStr"));
        }
        adapter = new AudioSplitRecycleAdapter(this, splitList);
        splitAdapter = adapter;
        adapter.listener = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new AudioSplitPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioSplitCompletionListener(this));
        circleDialog = new CircleDialog(this);
        circleDialog.setOnCancelListener(new ProcessCancelListener());
        if (countClips() == 0) {
            ToastUtils.showToast("请先选择要拼接的音频");
        }
    }

    /** Appends the ToolAudioSplitModel list (JSON, as ToolMusicActivity sends it) as clip rows. */
    public final void addWorks(String worksListStr) {
        if (TextUtils.isEmpty(worksListStr)) {
            return;
        }
        List<ToolAudioSplitModel> works = new Gson().fromJson(worksListStr, new ToolAudioSplitListToken().getType());
        if (works == null) {
            return;
        }
        for (ToolAudioSplitModel work : works) {
            if (work == null || TextUtils.isEmpty(work.getMusicPath())) {
                continue;
            }
            splitList.add(new AudioSplitModel("1", work.getWorksName(), work.getMusicPath(),
                    work.getHeadPath(), work.getVoiceAuthor(), work.getBgName(), 1));
        }
    }

    public final int countClips() {
        int count = 0;
        for (AudioSplitModel model : splitList) {
            if (!"2".equals(model.getItemType())) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD && resultCode == 1001 && data != null) {
            addWorks(data.getStringExtra("worksListStr"));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_add_audio) {
            stopPlay();
            Intent intent = new Intent(this, ToolMusicActivity.class);
            intent.putExtra("form", "FORM_ZPPJ_2");
            startActivityForResult(intent, REQUEST_ADD);
        } else if (id == R.id.tv_add_pause) {
            // A new pause is one second long; its row's seek bar sets 1..10.
            splitList.add(new AudioSplitModel("2", "", "", "", "", "", 1));
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(splitList.size() - 1);
        } else if (id == R.id.tvPlay) {
            if (isPlaying && playType == PLAY_SPLIT) {
                stopPlay();
                return;
            }
            if (playMode == PLAY_ITEM) {
                stopPlay();
            }
            playMode = PLAY_SPLIT;
            join(MODE_PREVIEW);
        } else if (id == R.id.btnSave) {
            // Saving the joined audio is an SVIP privilege; others get the open-SVIP dialog.
            if (!ToastUtils.isSvip()) {
                OpenSvipDialog openSvipDialog = new OpenSvipDialog(this);
                openSvipDialog.setOnClickBottomListener(new OpenSvipListener(this, openSvipDialog));
                openSvipDialog.show();
                return;
            }
            stopPlay();
            join(MODE_SAVE);
        }
    }

    /**
     * Joins the rows in list order with FFmpeg: each clip's audio is brought to 44.1 kHz stereo,
     * each pause is that much silence, and all are concatenated into one 128 kbit/s mp3. Needs two
     * clips at least.
     */
    public final void join(int mode) {
        if (countClips() < 2) {
            ToastUtils.showToast("请至少选择两个音频进行拼接");
            return;
        }
        for (AudioSplitModel model : splitList) {
            if (!"2".equals(model.getItemType()) && !model.getMusicPath().startsWith("http") && !new File(model.getMusicPath()).exists()) {
                ToastUtils.showToast("音频文件不存在：" + model.getMusicTitle());
                return;
            }
        }
        String target;
        if (mode == MODE_SAVE) {
            String dir = FileUtils.mp3Dir;
            if (!FileUtils.fileExists(dir)) {
                FileUtils.makeDirs(dir);
            }
            outputName = "作品拼接" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            outputPath = dir + "/" + outputName + ".mp3";
            target = outputPath;
        } else {
            if (!FileUtils.fileExists(FileUtils.tempDir)) {
                FileUtils.makeDirs(FileUtils.tempDir);
            }
            target = previewPath;
        }
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        StringBuilder filter = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        int input = 0;
        for (int i = 0; i < splitList.size(); i++) {
            AudioSplitModel model = splitList.get(i);
            if ("2".equals(model.getItemType())) {
                int seconds = Math.max(1, model.getPauseTime());
                filter.append("anullsrc=channel_layout=stereo:sample_rate=44100,atrim=duration=").append(seconds)
                        .append(",aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo[s").append(i).append("];");
            } else {
                cmdlist.append("-i");
                cmdlist.append(model.getMusicPath());
                filter.append("[").append(input).append(":a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo[s")
                        .append(i).append("];");
                input++;
            }
            labels.append("[s").append(i).append("]");
        }
        filter.append(labels).append("concat=n=").append(splitList.size()).append(":v=0:a=1[aout]");
        cmdlist.append("-filter_complex");
        cmdlist.append(filter.toString());
        cmdlist.append("-map");
        cmdlist.append("[aout]");
        cmdlist.append("-ac");
        cmdlist.append("2");
        cmdlist.append("-ab");
        cmdlist.append("128k");
        cmdlist.append("-ar");
        cmdlist.append("44100");
        cmdlist.append(target);
        circleDialog.title = mode == MODE_SAVE ? "作品拼接中" : "试听生成中";
        circleDialog.show();
        circleDialog.setProgress(0);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdlist.build())
                .subscribe(new AudioSplitSubscriber(this, mode, target));
    }

    public final void dismissProgress() {
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
    }

    /** AudioSplitSubscriber's finish: plays the preview, or announces the saved file. */
    public final void onJoinFinished(int mode, String path) {
        dismissProgress();
        if (mode == MODE_PREVIEW) {
            playMode = PLAY_SPLIT;
            playMusic(path);
            return;
        }
        // Let the media scanner pick up the saved file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        Remind2Dialog remind2Dialog = new Remind2Dialog(this);
        remind2Dialog.title = "保存成功";
        remind2Dialog.message = "存储卡/Download/0_pyrj_mp3/" + outputName + ".mp3";
        remind2Dialog.setOnClickBottomListener(new Remind2CancelListener(remind2Dialog));
        remind2Dialog.show();
        StatisticsUtils.recordEvent("作品拼接");
    }

    /**
     * Plays a row's file or the joined preview; playMode and playPosition say which. The prepared
     * and completion listeners update the rows or the play button from playType / playingIndex.
     */
    public final void playMusic(String musicPath) {
        playType = playMode;
        playingIndex = playPosition;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(musicPath);
            mediaPlayer.prepareAsync();
            isPlaying = true;
        } catch (Exception e) {
            ToastUtils.showToast("播放失败");
            stopPlay();
        }
    }

    /** Stops any playback and puts every row and the play button back to idle. */
    public final void stopPlay() {
        isPlaying = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // Not started yet: reset below is enough.
            }
            mediaPlayer.reset();
        }
        for (AudioSplitModel model : splitList) {
            model.setPlayStatus(0);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (tvPlay != null) {
            tvPlay.setText("点击试听");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
