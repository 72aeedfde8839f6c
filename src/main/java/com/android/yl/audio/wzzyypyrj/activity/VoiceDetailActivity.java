/*
 * Shows one synthesized audio work, built from the intent extras, and lets the user play, loop,
 * re-edit or export it. Playback runs in MediaService, which onCreate binds and starts; the
 * service reaches back through a PlaybackCallback that switches the play icon, spinner, seek bar
 * and the loading/paused flags. Exporting downloads the audio into the mp3 directory, then scans
 * it, turns it into an MP4 with FFmpeg, or shares it. Payment results come back through
 * onActivityResult and either turn on looping or resume the chosen export. onDestroy stops the
 * progress executor, closes dialogs, disposes the download and unbinds the service.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.R2;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.EditWorksBean;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ToPayDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import api.ApiClient;
import app.callback.ExportSuccessDismissListener;
import app.callback.VideoExportCancelListener;
import app.callback.LoopSwitchListener;
import app.callback.SeekBarProgressListener;
import app.callback.SelectExportListener;
import app.callback.VideoDownloadSubscriber;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import statistics.StatisticsUtils;
import app.util.FileUtils;
import app.util.ShareUtils;
import app.util.StatusBarUtils;
import app.util.TextImageWriter;
import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * As a dialog dismiss listener, it turns the loop switch back off when a dialog closes while
 * looping is still false.
 */
public class VoiceDetailActivity extends BaseActivity implements DialogInterface.OnDismissListener {
    public static final int DEFAULT_INDEX = 0;

    @BindView(R2.id.ll_back)
    public LinearLayout llBack;
    @BindView(R2.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R2.id.img_head)
    public ImageView imgHead;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R2.id.seekbar_progress)
    public SeekBar seekbarProgress;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R2.id.img_play)
    public ImageView imgPlay;
    @BindView(R2.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R2.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R2.id.ll_export)
    public LinearLayout llExport;
    @BindView(R2.id.ll_make)
    public LinearLayout llMake;
    @BindView(R2.id.switch_looping)
    public CustomSwitch switchLooping;
    /**
     * The PlaybackCallback sets these two flags together and onClick reads them. After onPreparing
     * (loading=true, paused=false) a tap cancels loading; after onPaused (loading=false) a tap
     * plays.
     */
    public boolean paused = false;
    public boolean loading = false;

    /**
     * These defaults equal the ones used when the intent lacks the extras, and the values are
     * passed unchanged into EditWorksBean.
     */
    public double textVolume = 1.0;
    public double bgVolume = 0.6;
    public int textDelayTime = 5;
    public int bgDelayTime = 5;

    public String musicPath;
    public String musicTitle;
    public String userName;
    public String headUrl;
    public String content;
    public String speechRate;
    public String bgMusicName;
    public String bgMusicUrl;
    public String speakerCode;
    public String speakerId;


    public float intonation = 0.0F;//音调
    public String orderNumber;
    public String orderTime;
    public String speaker;

    public String worksId;//作品编号，用于支付

    public String sourcePage;


    public String payMoney;
    /**
     * Sent as-is to PayActivity by startPayActivity.
     */
    public int exportType = -1;


    /**
     * Set to true only after the 600/601 payment result and cleared on every play tap; onStart and
     * onDismiss copy it to the switch.
     */
    public boolean looping = false;//是否正在循环播放
    /**
     * Set from crgstatus "1" at creation or from either successful payment result.
     */
    public boolean paid = false;

    /**
     * Read by the 800/801 payment branch: "mp4" exports a video straight away and "mp3" opens the
     * save/share dialog.
     */
    public String exportFormat;

    /**
     * Goes true in onCreate and false at the end of onDestroy, so onReleased calls finish only
     * while the page is still alive.
     */
    public boolean alive;

    public ToPayDialog payDialog;

    public MediaService.MediaBinder mediaBinder;
    /**
     * Replaced by the "form" extra, which may be null; the comparisons use
     * "work_list".equals(form), so a null value picks speakerId.
     */
    public String form = "-";

    /**
     * Kept so that onDestroy can dispose an export download that is still running.
     */
    public Disposable exportSubscription;
    public ExportDialog exportDialog;
    /**
     * Single-thread executor for the progress updater. It is created lazily in onPrepared and shut
     * down and nulled in onDestroy.
     */
    public ExecutorService executor;
    /**
     * Passed to ToastUtils.isAudioExpired before play and export. It is 0 when the intent lacks
     * the extra.
     */
    public long audioUpdateTime;


    /**
     * Static and holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive. It handles only messages whose what is 100 and copies the player position
     * into the seek bar and start-time label.
     */
    public static final class PlaybackHandler extends Handler {

        public PlaybackHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }
        public WeakReference activityRef;

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // get() returns null once the activity has been collected, and the null check then
            // skips the update.
            VoiceDetailActivity voiceDetailActivity  = (VoiceDetailActivity) activityRef.get();
            if ( null != voiceDetailActivity && msg.what == 100 ) {
                // 更新播放进度
                MediaPlayer mediaPlayer = voiceDetailActivity.mediaBinder.getService().player;
                // A null player shows position 0, so the seek bar resets instead of throwing.
                int position = mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
                voiceDetailActivity.seekbarProgress.setProgress(position);
                voiceDetailActivity.tvStartTime.setText(ToastUtils.formatTime(position));
            }
        }
    }

    /**
     * onDestroy removes all of its pending messages.
     */
    public PlaybackHandler handler = new PlaybackHandler(this);

    public MediaServiceConnection connection = new MediaServiceConnection();
    // 创建一个DecimalFormat对象，并设置小数位数
    public DecimalFormat decimalFormat = new DecimalFormat("##.##");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427403);
        // 透明状态栏
        StatusBarUtils.setStatusBarTransparent(this);
        ButterKnife.bind(this);

        tvRightBtn.setVisibility(View.INVISIBLE);
        // 用于判断activity对象是否存在，服务释放时据此关闭页面
        alive = true;
        Intent intent = getIntent();
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (intent != null) {
            musicTitle = intent.getStringExtra("title");
            headUrl = intent.getStringExtra("headUrl");
            userName = intent.getStringExtra("name");
            musicPath = intent.getStringExtra("musicPath");
            content = intent.getStringExtra("content");
            speakerCode = intent.getStringExtra("speakerCode");
            speakerId = intent.getStringExtra("speakerId");
            speechRate = intent.getStringExtra("speechRate");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            textVolume = intent.getDoubleExtra("textVolume", 1.0);
            bgVolume = intent.getDoubleExtra("bgVolume", 0.6);
            textDelayTime = intent.getIntExtra("textDelayTime", 5);
            bgDelayTime = intent.getIntExtra("bgDelayTime", 5);
            payMoney = intent.getStringExtra("payMoney");
            intent.getStringExtra("showText");
            String crgstatus = intent.getStringExtra("crgstatus");
            worksId = intent.getStringExtra("wkid");
            sourcePage = intent.getStringExtra("sourcePage");
            String intonationStr = intent.getStringExtra("intonation");
            // Parsed only when the extra is present; a non-numeric string throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(intonationStr)) {
                intonation = Float.parseFloat(intonationStr);
            }
            orderTime = intent.getStringExtra("order_time");
            orderNumber = intent.getStringExtra("order_number");
            speaker = intent.getStringExtra("speaker");
            form = intent.getStringExtra("form");
            audioUpdateTime = intent.getLongExtra("audioUTime", 0L);

            // Only the exact string "1" marks the work as paid; null or any other value leaves
            // paid false.
            if ("1".equals(crgstatus)) {
                paid = true;
            }

            title.setText(musicTitle);
            // The same drawable serves as placeholder and error image, and DiskCacheStrategy.ALL
            // caches both the source and the resized image.
            Glide.with(this).load(headUrl).centerCrop().placeholder(2131165402).error(2131165402).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgHead);
            tvName.setText(userName);
            tvContent.setText(content);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("sourcePage", sourcePage);
        // Analytics event for entering the detail page, tagged with where the user came from.
        MobclickAgent.onEventObject(StatisticsUtils.context, "entry_works_detail_page", map);

        requestNotificationPermission();

        // Binding delivers the binder to the connection. startService keeps the service running
        // apart from this binding, so it outlives unbindService until it is stopped.
        Intent serviceIntent =  new Intent(this, MediaService.class);
        // 绑定音频播放服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later the flags are passed as a BindServiceFlags object instead of the
            // int constant.
            bindService(serviceIntent, connection, Context.BindServiceFlags.of(513L));
        } else {
            bindService(serviceIntent, connection, BIND_AUTO_CREATE);
        }
        startService(serviceIntent);

        // 拖动进度条
        seekbarProgress.setOnSeekBarChangeListener(new SeekBarProgressListener(VoiceDetailActivity.this));
        // 单曲循环开关
        switchLooping.setOnCheckedChangeListener(new LoopSwitchListener(VoiceDetailActivity.this));
    }

    /**
     * An inner, non-static class, so it can write the activity's binder and flags directly.
     */
    class MediaServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaService.MediaBinder mediaBinder = (MediaService.MediaBinder) service;
            // onClick and showExpiredDialog call mediaBinder directly, while onDestroy checks it
            // for null; it stays null until this connection completes.
            VoiceDetailActivity.this.mediaBinder = mediaBinder;
            MediaService mediaService = mediaBinder.getService();

            // 初始化要播放的音频数据
            mediaBinder.setup(musicPath, musicTitle, userName, headUrl);


            // Each connection installs a new callback, and only the most recent one drives this
            // page's UI.
            mediaService.playbackCallback = new MediaService.PlaybackCallback() {
                @Override
                public void onPrepared() {
                    loading = true;
                    paused = false;
                    // The duration in milliseconds becomes the seek bar maximum, so seek positions
                    // and player positions share one scale; 65000 ms maps to a max of 65000.
                    int duration = VoiceDetailActivity.this.mediaBinder.getService().player.getDuration();
                    seekbarProgress.setMax(duration);
                    tvEndTime.setText(ToastUtils.formatTime(duration));

                    // A Thread object is handed over as a Runnable, so its run() executes on the
                    // executor's worker thread; the Thread itself is never started.
                    Thread progressUpdateThread = new Thread(new ProgressUpdater(VoiceDetailActivity.this));
                    // Recreates the executor after onDestroy has shut it down and nulled it, and
                    // also on the first prepare.
                    if (executor == null || executor.isShutdown() ){
                        executor = Executors.newSingleThreadExecutor();
                    }
                    executor.execute(progressUpdateThread);
                    // The prepared state uses a different icon resource than the paused, stopped
                    // and completed states.
                    imgPlay.setImageResource(2131165473);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPreparing() {
                    loading = true;
                    paused = false;
                    imgPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPaused() {
                    loading = false;
                    paused = true;
                    imgPlay.setImageResource(2131165472);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onStopped() {
                    loading = false;
                    paused = false;
                    imgPlay.setImageResource(2131165472);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(2131689551);
                }

                @Override
                public void onCompleted() {
                    loading = false;
                    paused = false;
                    imgPlay.setImageResource(2131165472);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(2131689551);
                }

                @Override
                public void onReleased() {
                    VoiceDetailActivity.this.mediaBinder.release();
                    if (alive) {
                        finish();
                    }
                }
            };
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {}
    }

    @OnClick({R2.id.ll_back, R2.id.img_play, R2.id.ll_play, R2.id.ll_export, R2.id.ll_make})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_play:
            case R.id.img_play:
                // Checking expiry comes first, so an expired work never reaches the binder.
                if (ToastUtils.isAudioExpired(audioUpdateTime)) {
                    showExpiredDialog();
                    return;
                }
                // While loading and not paused, a tap cancels the load. Otherwise it restarts
                // playback and turns looping off in both the field and the service.
                if (loading && !paused) {
                    mediaBinder.cancelLoading();
                }else {
                    mediaBinder.play(musicPath, musicTitle, userName, headUrl);
                    looping = false;
                    mediaBinder.setLooping(false);
                }
                break;

            case R.id.ll_make:{
                mediaBinder.pause();
                // Works opened from the list carry the speaker code, and all others carry the
                // speaker id.
                String speakerStr = "work_list".equals(form) ? speakerCode : speakerId;
                // The last argument is empty here; the expired-work dialog passes worksId instead.
                EditWorksBean eventBusEntity = new EditWorksBean(content, headUrl, userName, speakerStr, speechRate, bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime, bgDelayTime, intonation, "");
                EventBus.getDefault().post(eventBusEntity);
                // The works list is closed along with this page after the edit event has been
                // posted.
                if (WorksActivity.instance != null) {
                    WorksActivity.instance.finish();
                }
                finish();
                break;
            }
            case R.id.ll_export:{
                if (ToastUtils.isAudioExpired(audioUpdateTime)) {
                    showExpiredDialog();
                    return;
                }
                FileUtils.ensureWhiteMusic();
                SelectExportDialog selectExportDialog = new SelectExportDialog(this);
                selectExportDialog.setCancelable(true);
                selectExportDialog.setOnClickBottomListener(new SelectExportListener(this, selectExportDialog));
                selectExportDialog.show();
                // Playback pauses while the export choice dialog is open.
                mediaBinder.pause();

                HashMap<String, Object> exportMap = new HashMap<>();
                exportMap.put("sourcePage", sourcePage);
                MobclickAgent.onEventObject(StatisticsUtils.context, "works_detail_export", exportMap);

                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Unless looping was turned on, for example by a payment, closing a dialog puts the switch
        // back to off.
        if (!looping) {
            switchLooping.setChecked(false);
        }
    }

    // 从支付页面回来的回调
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // With result 601, paid is set even when data is null; the other steps need data.
            // Playback restarts only if nothing is loading, then looping is enabled, the payment
            // is recorded and an open pay dialog is closed.
            case 600:
                if (resultCode == 601) {
                    paid = true;
                    if (data != null) {
                        if (!loading) {
                            mediaBinder.play(musicPath, musicTitle, userName, headUrl);
                        }
                        looping = true;
                        mediaBinder.setLooping(true);
                        ToastUtils.showToast("支付成功");

                        StatisticsUtils.recordPayEvent(content, speakerCode, bgMusicName);

                        if (payDialog != null && payDialog.isShowing()) {
                            payDialog.dismiss();
                        }
                    }
                }
                break;

            // With result 801, the export the user chose before paying resumes. Any other
            // exportFormat only sets paid.
            case 800:
                if (resultCode == 801) {
                    ToastUtils.showToast("支付成功");
                    paid = true;
                    if ("mp4".equals(exportFormat)) {
                        exportMedia("mp4");
                    } else if ("mp3".equals(exportFormat)) {
                        showExportDialog();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * The request code chooses which onActivityResult branch handles the result. The source page
     * is always the fixed export-page label, not the page's own sourcePage.
     */
    public static void startPayActivity(VoiceDetailActivity activity, int requestCode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("exportType", activity.exportType);
        intent.putExtra("musicTitle", activity.musicTitle);
        intent.putExtra("payMoney", activity.payMoney);
        intent.putExtra("wkid", activity.worksId);
        intent.putExtra("sourcePage", "下一步的导出页面");
        intent.putExtra("order_time", activity.orderTime);
        intent.putExtra("order_number", activity.orderNumber);
        intent.putExtra("speaker", activity.speaker);
        activity.startActivityForResult(intent, requestCode);
    }

    public final void exportMedia(String type) {
        // The suffix is added to the field itself, so it is added only once across repeated
        // exports, and later uses of musicTitle (file names, the pay page) include it.
        if (!musicTitle.contains("_AI深度合成")) {
            musicTitle += "_AI深度合成";
        }
        // Both output directories are created whatever the export type.
        String mp3Path = FileUtils.mp3Dir;
        if (!FileUtils.fileExists(mp3Path)) {
            FileUtils.makeDirs(mp3Path);
        }

        String mp4Path = FileUtils.mp4Dir;
        if (!FileUtils.fileExists(mp4Path)) {
            FileUtils.makeDirs(mp4Path);
        }

        if (TextUtils.isEmpty(musicPath) || TextUtils.isEmpty(musicTitle)) {
            ToastUtils.showToast("音频找不到了，无法导出");
        } else {
            // The audio is always downloaded to the mp3 directory first. For the title "Song" the
            // path is mp3Dir/Song_AI深度合成.mp3, and the MP4 and share paths reuse this file.
            String filePath = mp3Path + "/" + musicTitle + ".mp3";

            CustomProgressDialog progressDialog = new CustomProgressDialog(this);
            progressDialog.message = "下载中...";
            progressDialog.show();

            Observable<Boolean> download = ApiClient.getInstance().downloadFile(musicPath, filePath);
            Consumer<Boolean> onResult = success -> {
                        if (success) {
                            if ("mp3".equals(type)) {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath)));
                                sendBroadcast(intent);
                                // This is a fixed display string for the user, not derived from
                                // FileUtils.mp3Dir.
                                String path = "存储卡/Download/" + "0_pyrj_mp3/" + musicTitle + ".mp3";
                                showExportSuccess(VoiceDetailActivity.this, path);
                                StatisticsUtils.recordEvent("download_phone_mp3", speakerCode, bgMusicName);
                            } else if ("mp4".equals(type)) {
                                // 获取音频的时长（秒）
                                int ceil = (int) Math.ceil(ToastUtils.getAudioDuration(filePath) / 1000.0);

                                // The limit is 1800 seconds; exactly 1800 passes and 1801 is
                                // refused. The dialog is closed before returning because the
                                // return skips the dismiss at the end.
                                if (ceil > 1800) {
                                    ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                                    progressDialog.dismiss();
                                    return;
                                }

                                // 音频转mp4
                                String mp4FilePath = FileUtils.mp4Dir + "/" + musicTitle + ".mp4";

                                // 使用RxFFmpeg
                                convertMp3ToMp4ByRxFFmpeg(mp4FilePath, filePath, ceil, musicTitle);

                            } else if ("wxfile".equals(type)) {
                                ShareUtils.shareFile(VoiceDetailActivity.this, filePath, 0);
                                StatisticsUtils.recordEvent("wx", speakerCode, bgMusicName);
                            } else if ("qqfile".equals(type)) {
                                ShareUtils.shareFile(VoiceDetailActivity.this, filePath, 2);
                                StatisticsUtils.recordEvent("qq", speakerCode, bgMusicName);
                            }
                        } else {
                            ToastUtils.showToast("导出失败，请稍后再试");
                        }

                        // For MP4 this runs as soon as the conversion has been started; the
                        // conversion's own CircleDialog shows from then on.
                        progressDialog.dismiss();
                    };
            // Errors go to ExportErrorConsumer, which closes the same progress dialog. The
            // subscription is kept so that onDestroy can dispose it.
            exportSubscription = download.subscribe(onResult, new ExportErrorConsumer(progressDialog));
        }

        // The export dialog closes even when the audio was missing and no download started.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }

    }

    /**
     * Writes the title as a PNG, then has FFmpeg loop that still image over the audio to make an
     * H.264 MP4. If the PNG cannot be written, a failure toast is shown instead.
     */
    private void convertMp3ToMp4ByRxFFmpeg(String outputFilePath, String audioFilePath, int mergedDuration, String musicTitle) {
        String imageDir = FileUtils.imageDir;
        String pngFilePath = imageDir + "/" + musicTitle + ".png";
        if (!FileUtils.fileExists(imageDir)) {
            FileUtils.makeDirs(imageDir);
        }

        if (TextImageWriter.writeTextToPng(pngFilePath, musicTitle)) {
            CircleDialog circleDialog = new CircleDialog(this);

            circleDialog.message = "MP4导出中...";
            circleDialog.show();

            // 拼接参数
            RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
            cmdlist.append("-f");
            cmdlist.append("image2");
            // "-loop 1" repeats the single image without end, so the output length is capped by
            // "-t" at the rounded-up audio length.
            cmdlist.append("-loop");
            cmdlist.append("1");
            cmdlist.append("-i");
            // 输入流
            cmdlist.append(pngFilePath);
            cmdlist.append("-i");
            cmdlist.append(audioFilePath);
            // yuv420p is the pixel format that most players and devices expect from H.264.
            cmdlist.append("-pix_fmt");
            cmdlist.append("yuv420p");
            cmdlist.append("-t");
            cmdlist.append(""+mergedDuration); // 持续时间
            // 视频编码器
            cmdlist.append("-vcodec");
            cmdlist.append("libx264");
            // 输出流
            cmdlist.append(outputFilePath);
            String[] commands = cmdlist.build();

            // 执行 Rx 命令
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new VideoDownloadSubscriber(this, circleDialog, outputFilePath));
            // The cancel listener is attached after the command has been subscribed.
            circleDialog.setOnCancelListener(new VideoExportCancelListener());
        } else {
            ToastUtils.showToast("导出失败，请稍后再试");
        }

    }

    /**
     * 作品到期，无法操作
     */
    public final void showExpiredDialog() {
        final RemindDialog dialog = new RemindDialog(this);
        dialog.title = "提示";
        dialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        dialog.cancelText = "取消";
        dialog.confirmText = "重新合成";
        dialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                mediaBinder.pause();
                String speakerStr = "work_list".equals(form) ? speakerCode : speakerId;
                EditWorksBean eventBusEntity = new EditWorksBean(content, headUrl, userName, speakerStr, speechRate, bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime, bgDelayTime, intonation, worksId);
                EventBus.getDefault().post(eventBusEntity);
                if (WorksActivity.instance != null) {
                    WorksActivity.instance.finish();
                }
                finish();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showExportDialog() {
        exportDialog = new ExportDialog(this);

        // Each option first checks storage permission. Without it, only the storage dialog appears
        // and the export dialog stays open.
        exportDialog.setOnClickBottomListener(new ExportDialog.ExportClickListener() {
            @Override
            public void onSaveMp3() {
                if (!ToastUtils.hasStoragePermission(VoiceDetailActivity.this)) {
                    showStorageDialog();
                } else {
                    // 下载保存本地
                    exportMedia("mp3");
                    exportDialog.dismiss();
                }
            }

            @Override
            public void onShareWx() {
                if (!ToastUtils.hasStoragePermission(VoiceDetailActivity.this)) {
                    showStorageDialog();
                } else {
                    // The application context is enough to check whether the app is installed. The
                    // dialog closes whether or not sharing went ahead.
                    if (ShareUtils.isWxInstalled(BaseApplication.appContext)) {
                        exportMedia("wxfile");
                    } else {
                        ToastUtils.showToast("请先安装微信！");
                    }
                    exportDialog.dismiss();
                }
            }

            @Override
            public void onShareQq() {
                if (!ToastUtils.hasStoragePermission(VoiceDetailActivity.this)) {
                    showStorageDialog();
                } else {
                    if (ShareUtils.isQqInstalled(BaseApplication.appContext)) {
                        exportMedia("qqfile");
                    } else {
                        ToastUtils.showToast("请先安装QQ！");
                    }
                    exportDialog.dismiss();
                }
            }
        });
        // Skips showing the dialog while the activity is finishing, for example when a payment
        // result arrives as the page closes.
        if (!isFinishing()) {
            exportDialog.show();
        }
    }

    /**
     * The success dialog shows the message as its content, and its button listener receives the
     * dialog itself.
     */
    public static void showExportSuccess(VoiceDetailActivity context, String message) {
        Remind2Dialog exportDialog = new Remind2Dialog(context);
        exportDialog.title = "导出成功";
        exportDialog.content = message;
        exportDialog.setOnClickBottomListener(new ExportSuccessDismissListener(exportDialog));
        exportDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps the handler from touching views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (executor !=null ){
            // shutdownNow interrupts the running progress updater, and the null lets onPrepared
            // build a new executor.
            executor.shutdownNow();
            executor = null;
        }
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }

        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        // Disposing stops the download callback from updating dialogs of a destroyed page.
        if (exportSubscription != null && !exportSubscription.isDisposed()) {
            exportSubscription.dispose();
        }

        // 销毁Activity时需要停止播放音频
        if (mediaBinder != null) {
            // Playback pauses and the service's active flag is cleared before unbinding; the
            // binder is checked because the connection may never have completed.
            mediaBinder.pause();
            mediaBinder.getService().active = false;
        }
        unbindService(connection);
        alive = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (looping) {
            switchLooping.setChecked(true);
        } else {
            switchLooping.setChecked(false);
        }
    }

    /**
     * Delegates to showExpiredDialog.
     */
    public void showExpiredTip() {
        showExpiredDialog();
    }
}
