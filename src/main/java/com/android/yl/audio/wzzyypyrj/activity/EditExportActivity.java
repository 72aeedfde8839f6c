/*
 * Shows one finished audio work (title, speaker avatar and name, text), plays it through a bound
 * MediaService and exports it as mp3, mp4 or a WeChat/QQ file share. Intent extras read in
 * onCreate fill the fields that playback, payment and export later use. Once the service connects,
 * a playback callback keeps isPlaying, playbackFinished and the play button in step, and
 * ProgressHandler moves the seek bar from the player position. Payments go through PayActivity,
 * and onActivityResult resumes the paid action: looping for request 600, export for request 800.
 * Every export first downloads the audio to the mp3 folder, then branches on the chosen format.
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

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.ToWorkActivityEvent;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ToPayDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;

import app.callback.CacheCleanTask;
import app.callback.EditExportLoopSwitchListener;
import app.callback.EditExportSeekListener;
import app.callback.ExportFFmpegSubscriber;
import app.callback.ExportOptionListener;
import app.callback.FfmpegCancelListener;
import app.callback.RemindDialogDismisser;

import app.util.FileUtils;
import app.util.ShareUtils;
import app.util.StatusBarUtils;
import app.util.TextImageWriter;
import app.util.ToastUtils;

import api.ApiClient;
import statistics.StatisticsUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EditExportActivity extends BaseActivity implements DialogInterface.OnDismissListener {
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.iv_head)
    public ImageView imgHead;
    @BindView(R.id.relativeHead)
    public RelativeLayout relativeHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.seekbar_progress)
    public SeekBar seekbarProgress;
    @BindView(R.id.tv_startTime)
    public TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    public TextView tvEndTime;
    @BindView(R.id.switch_looping)
    public CustomSwitch switchLooping;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_export)
    public LinearLayout llExport;
    /**
     * Copied from the intent extras in onCreate; they stay null when the activity starts without
     * an intent.
     */
    public String musicPath;
    public String musicTitle;
    public String headUrl;
    public String speaker;
    public String content;
    public String speakerCode;
    public String bgMusicName;

    /**
     * Null until onServiceConnected runs; play, pause, stop and the progress handler all call it
     * without checking.
     */
    public MediaService.MediaBinder mediaBinder;
    /**
     * Its handler drops messages after onDestroy calls removeCallbacksAndMessages.
     */
    public ProgressHandler handler = new ProgressHandler(this);

    /**
     * Single-thread executor, created on demand by returnToMain and onPlaybackStarted and shut
     * down in onDestroy; it runs the progress poll task and the cache clean task one after
     * another.
     */
    public ExecutorService executor;
    /**
     * True from onCreate until onDestroy; onPlaybackFinished calls finish only while it is set.
     */
    public boolean isAlive;
    public ExportDialog exportDialog;
    public String wkid;
    public String orderTime;
    public String orderNumber;

    /**
     * Set by onPlaybackStopped, cleared on start and completion; while set, a play click starts
     * playback over instead of pausing.
     */
    public boolean playbackFinished = false;
    public boolean isPlaying = false;
    public ToPayDialog payDialog;
    /**
     * Sent to PayActivity as "exportType"; stays -1 unless something else assigns it.
     */
    public int exportType = -1;
    public String payMoney;
    /**
     * Becomes true only after a paid loop result; onStart and onDismiss use it to set the loop
     * switch.
     */
    public boolean isLooping = false;
    public boolean isPaid = false;//是否支付

    public static final int defaultIndex = 0;
    public BoundServiceConnection serviceConnection = new BoundServiceConnection();
    /**
     * Read after a paid export returns: "mp4" downloads and converts at once, "mp3" opens the
     * format dialog, any other value only logs the event.
     */
    public String exportFormat;
    public DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * Holds only the latest download subscription, so that onDestroy can cancel it.
     */
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_export);
        StatusBarUtils.applyStatusBar(this);
        ButterKnife.bind(this);
        // The back arrow is hidden; the system back key goes through onBackPressed to returnToMain
        // instead.
        llBack.setVisibility(View.INVISIBLE);
        title.setText("作品详情");
        tvRightBtn.setText("完成");
        tvRightBtn.setTextColor(getResources().getColor(R.color.white));
        tvRightBtn.setVisibility(View.VISIBLE);
        isAlive = true;
        Intent intent = getIntent();
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (intent != null) {
            musicTitle = intent.getStringExtra("title");
            headUrl = intent.getStringExtra("headUrl");
            speaker = intent.getStringExtra("name");
            musicPath = intent.getStringExtra("musicPath");
            content = intent.getStringExtra("content");
            speakerCode = intent.getStringExtra("speakerCode");
            bgMusicName = intent.getStringExtra("bgMusicName");
            intent.getStringExtra("shareUrl");
            payMoney = intent.getStringExtra("payMoney");
            intent.getStringExtra("showText");
            wkid = intent.getStringExtra("wkid");
            orderTime = intent.getStringExtra("order_time");
            orderNumber = intent.getStringExtra("order_number");
            tvContent.setText(content);
            title.setText(musicTitle);

            // Loads the avatar center-cropped and circle-cropped into imgHead, showing img_fail
            // while loading and on error, with every cache level on disk.
            androidx.activity.result.BuilderHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(headUrl).centerCrop()).placeholder(R.mipmap.img_fail)).error(R.mipmap.img_fail)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgHead);
            tvName.setText(speaker);

        }

        requestNotificationPermission();
        Intent serviceIntent = new Intent(this, MediaService.class);
        // On Android 14 and later the flags go through BindServiceFlags so
        // BIND_ALLOW_ACTIVITY_STARTS can be added; older versions bind with BIND_AUTO_CREATE
        // alone.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            bindService(serviceIntent, serviceConnection, Context.BindServiceFlags.of(Context.BIND_AUTO_CREATE | Context.BIND_ALLOW_ACTIVITY_STARTS));
        } else {
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        // Starting the service as well as binding keeps it running after onDestroy unbinds,
        // because a started service lasts until it is stopped.
        startService(serviceIntent);
        seekbarProgress.setOnSeekBarChangeListener(new EditExportSeekListener(this));
        switchLooping.setOnCheckedChangeListener(new EditExportLoopSwitchListener(this));
    }

    //从支付页面返回的回调事件
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600) {
            if (resultCode == 601) {
                isPaid = true;
                // With no result data, isPaid is still set, but looping is not turned on and the
                // pay dialog stays open.
                if (data != null) {
                    // Playback must be running before setLooping so that the loop applies to the
                    // current track.
                    if (!isPlaying) {
                        mediaBinder.play(musicPath, musicTitle, speaker, headUrl);
                    }
                    isLooping = true;
                    mediaBinder.setLooping(true);
                    ToastUtils.showToast("支付成功");
                    StatisticsUtils.logLoopPlay(content, speakerCode, bgMusicName);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", "循环播放");
                    MobclickAgent.onEventObject(StatisticsUtils.context, "next_export_count", map);

                    if (payDialog != null && payDialog.isShowing()) {
                        payDialog.dismiss();
                    }
                }
            }
        } else if (requestCode == 800) {
            if (resultCode == 801) {
                ToastUtils.showToast("支付成功");
                isPaid = true;
                if ("mp4".equals(exportFormat)) {
                    downloadAndExport("mp4");
                } else if ("mp3".equals(exportFormat)) {
                    showExportDialog();
                }
                HashMap map = new HashMap();
                map.put("type", "导出");
                MobclickAgent.onEventObject(StatisticsUtils.context, "next_export_count", map);
            }
        }
    }

    /**
     * Sends the order and work fields to PayActivity; the requestCode chosen (600 or 800) decides
     * which branch of onActivityResult handles the answer.
     */
    public static void startPayActivity(EditExportActivity activity, int requestCode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("exportType", activity.exportType);
        intent.putExtra("musicTitle", activity.musicTitle);
        intent.putExtra("payMoney", activity.payMoney);
        intent.putExtra("wkid", activity.wkid);
        intent.putExtra("sourcePage", "下一步的导出页面");
        intent.putExtra("order_time", activity.orderTime);
        intent.putExtra("order_number", activity.orderNumber);
        intent.putExtra("speaker", activity.speaker);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.img_play, R.id.ll_export, R.id.tv_right_btn, R.id.ll_play})
    public void onClick(View view) {
        switch (view.getId()) {
            // 播放
            case R.id.ll_play:
            case R.id.img_play:
                // Plays from the start when idle or after a stop. A fresh play always turns
                // looping off and unchecks the switch, so a paid loop has to be enabled again.
                if (!isPlaying || playbackFinished) {
                    // 播放音频
                    mediaBinder.play(musicPath, musicTitle, speaker, headUrl);
                    isLooping = false;
                    mediaBinder.setLooping(false);
                    switchLooping.setChecked(false);
                } else {
                    // 暂停音频
                    mediaBinder.pause();
                }
                break;
            case R.id.ll_export:
                FileUtils.ensureWhiteMusic();
                // 音频导出
                SelectExportDialog dialog = new SelectExportDialog(this);
                dialog.setCancelable(true);
                dialog.setOnClickBottomListener(new ExportOptionListener(this,dialog));
                dialog.show();
                // 暂停播放
                mediaBinder.stop();
                break;

            case R.id.tv_right_btn:
                //完成
                returnToMain();
                StatisticsUtils.logClick("完成");
                break;
        }
    }

    /**
     * Static, holding only a weak reference, so queued messages do not keep a destroyed activity
     * alive; messages that arrive after the activity is collected are ignored.
     */
    public static final class ProgressHandler extends Handler {
        public WeakReference activityRef;

        public ProgressHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditExportActivity activity = (EditExportActivity) activityRef.get();
            if (activity != null) {
                // Message 100 sets the seek bar to the player position in milliseconds, which
                // matches the max that onPlaybackStarted set from getDuration; with no player the
                // position is 0.
                if (msg.what == 100) {
                    MediaPlayer player = activity.mediaBinder.getService().mediaPlayer;
                    int currentPosition = (player == null) ? 0 : player.getCurrentPosition();
                    activity.seekbarProgress.setProgress(currentPosition);
                    activity.tvStartTime.setText(ToastUtils.formatTime(currentPosition));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }

        // 取消网络请求
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (mediaBinder != null)
            mediaBinder.getService().bound = false;
        // Runs on every destroy, matching the bindService call that onCreate always makes.
        unbindService(serviceConnection);

        isAlive = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (isLooping) {
            switchLooping.setChecked(true);
        } else {
            switchLooping.setChecked(false);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!isLooping) {
            switchLooping.setChecked(false);
        }
    }

    @Override
    public final void onBackPressed() {
        returnToMain();
    }

    /**
     * Cleans the cache on the executor, posts a sticky ToWorkActivityEvent so a subscriber that
     * registers later still receives it, then opens MainActivity. This activity itself is not
     * finished here.
     */
    public final void returnToMain() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // The executor calls the Thread's run on its own worker thread; the Thread object is never
        // started itself.
        executor.execute(new Thread(new CacheCleanTask()));
        ToWorkActivityEvent event = new ToWorkActivityEvent();
        EventBus.getDefault().postSticky(event);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Exports the work as audio once the mp3 export is allowed (a privilege, a free or bought
     * sound, or a payment): the mp3 / WeChat / QQ choice opens, as after a paid mp3 export.
     */
    public final void exportAudio() {
        showExportDialog();
    }

    /**
     * Each option checks storage permission first. If it is missing, the storage dialog is shown
     * and the export dialog stays open. The WeChat and QQ options close the dialog whether or not
     * the app is installed.
     */
    public final void showExportDialog() {
        exportDialog = new ExportDialog(this);
        exportDialog.setOnClickBottomListener(new ExportDialog.ExportClickListener() {
            @Override
            public void onExportMp3() {
                //先判断权限
                if (!ToastUtils.hasStoragePermission(EditExportActivity.this)) {
                    showStorageDialog();
                    return;
                }
                downloadAndExport("mp3");
                exportDialog.dismiss();
            }

            @Override
            public void onExportWechat() {
                //先判断权限
                if (!ToastUtils.hasStoragePermission(EditExportActivity.this)) {
                    showStorageDialog();
                    return;
                }
                if (ShareUtils.isWxInstalled(BaseApplication.appContext)) {
                    downloadAndExport("wxfile");
                } else {
                    ToastUtils.showToast("请先安装微信！");
                }
                exportDialog.dismiss();
            }

            @Override
            public void onExportQq() {
                //先判断权限
                if (!ToastUtils.hasStoragePermission(EditExportActivity.this)) {
                    showStorageDialog();
                    return;
                }
                if (ShareUtils.isQqInstalled(BaseApplication.appContext)) {
                    downloadAndExport("qqfile");
                } else {
                    ToastUtils.showToast("请先安装QQ！");
                }
                exportDialog.dismiss();
            }
        });
        // Skipped while the activity is finishing, because a dialog cannot be shown over a window
        // that is going away.
        if (!isFinishing()) {
            exportDialog.show();
        }
    }

    /**
     * The suffix is added to the stored musicTitle, so it is added only once. For example, "demo"
     * becomes "demo_AI深度合成" on the first export, and later exports leave it unchanged. Every
     * format downloads to <mp3Dir>/<title>.mp3 first, and the success consumer then branches on
     * format.
     */
    public final void downloadAndExport(String format) {
        // 判断名称中是否有“深度合成”
        if (!musicTitle.contains("_AI深度合成")) {
            musicTitle = musicTitle + "_AI深度合成";
        }

        // 在下载之前，先创建文件夹
        String mp3FIleDir = FileUtils.mp3Dir;
        if (!FileUtils.fileExists(mp3FIleDir))
            FileUtils.makeDirs(mp3FIleDir);
        String mp4FIleDir = FileUtils.mp4Dir;
        if (!FileUtils.fileExists(mp4FIleDir))
            FileUtils.makeDirs(mp4FIleDir);
        // An empty path or title gives the "audio not found" toast and downloads nothing.
        if (!TextUtils.isEmpty(musicPath) && !TextUtils.isEmpty(musicTitle)) {
            // 设置下载目标文件路径
            String localExportPath = mp3FIleDir + "/" + musicTitle + ".mp3";

            CustomProgressDialog customProgressDialog = new CustomProgressDialog(this);
            customProgressDialog.message = "下载中...";
            customProgressDialog.show();

            Consumer success = result -> {
                if ((Boolean) result) {
                    if ("mp3".equals(format)) {
                        // 添加当前文件到媒体库
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localExportPath))));
                        // 导出本地成功
                        String filePath = "存储卡/Download/0_pyrj_mp3/" + musicTitle + ".mp3";
                        showExportSuccessDialog(this, filePath);
                        StatisticsUtils.logExport("download_phone_mp3", speakerCode, bgMusicName);
                    } else if ("mp4".equals(format)) {
                        // The duration is in milliseconds and rounds up to whole seconds: 90500 ms
                        // gives 91 s. Anything over 1800 s (30 minutes) is refused.
                        double duration = ToastUtils.getAudioDuration(localExportPath);
                        int originTime = (int) Math.ceil(duration / 1000.0);
                        if (originTime > 1800) {
                            ToastUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                            customProgressDialog.dismiss();
                            // This early return dismisses the progress dialog itself, because it
                            // skips the dismiss at the end of the consumer.
                            return;
                        }
                        // 导出MP4文件路径
                        String mp4FilePath = FileUtils.mp4Dir + "/" + musicTitle + ".mp4";
                        // 文字装换为png图片在此路径
                        String dubbingDir = FileUtils.dubbingDir;
                        String imagePath = dubbingDir + "/" + musicTitle + ".png";
                        if (!FileUtils.fileExists(dubbingDir))
                            FileUtils.makeDirs(dubbingDir);
                        // 将文字转换成图片
                        boolean written = TextImageWriter.writeTextToPng(imagePath, musicTitle);
                        if (written) {
                            // 将 MP3 和 PNG 文件导出成 MP4
                            CircleDialog circleDialog = new CircleDialog(EditExportActivity.this);
                            circleDialog.message = "MP4导出中...";
                            circleDialog.show();
                            // mp3Path/localExportPath是下载的音频文件
                            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
                            cmdList.append("-f");
                            cmdList.append("image2");
                            cmdList.append("-loop");
                            cmdList.append("1");
                            cmdList.append("-i");
                            cmdList.append(imagePath);
                            cmdList.append("-i");
                            cmdList.append(localExportPath);
                            cmdList.append("-pix_fmt");
                            cmdList.append("yuv420p");
                            cmdList.append("-t");
                            cmdList.append(originTime + "");//主要是 这里 这是视频播放的持续时长
                            cmdList.append("-vcodec");
                            cmdList.append("libx264");
                            cmdList.append(mp4FilePath);
                            String[] commands = cmdList.build();
                            // The result and the closing of circleDialog are handled by
                            // ExportFFmpegSubscriber; cancelling the dialog goes to
                            // FfmpegCancelListener.
                            RxFFmpegInvoke.getInstance()
                                    .runCommandRxJava(commands)
                                    .subscribe(new ExportFFmpegSubscriber(EditExportActivity.this, circleDialog, mp4FilePath));
                            circleDialog.setOnCancelListener(new FfmpegCancelListener());
                        } else {
                            ToastUtils.showToast("导出失败，请稍后再试");
                        }
                    } else if ("wxfile".equals(format)) {
                        ShareUtils.shareFile(this, localExportPath, 0);
                        StatisticsUtils.logExport("wx", speakerCode, bgMusicName);
                    } else if ("qqfile".equals(format)) {
                        ShareUtils.shareFile(this, localExportPath, 2);
                        StatisticsUtils.logExport("qq", speakerCode, bgMusicName);
                    }
                } else {
                    ToastUtils.showToast("导出失败，请稍后再试");
                }
                // Runs after every branch except the too-long mp4 case. In the mp4 case the
                // download spinner closes here while circleDialog stays up until FFmpeg reports.
                customProgressDialog.dismiss();
            };

            ExportErrorHandler exportErrorHandler = new ExportErrorHandler(customProgressDialog);
            Observable download = ApiClient.getInstance().downloadFile(musicPath, localExportPath);
            // A download failure goes to ExportErrorHandler, which closes the same progress
            // dialog.
            this.disposable = download.subscribe(success, exportErrorHandler);
        } else {
            ToastUtils.showToast("音频找不到了，无法导出");
        }

        // Runs on every call, including when nothing was downloaded, so the format dialog never
        // stays open after an export attempt.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    // 导出路径
    public static void showExportSuccessDialog(EditExportActivity activity, String path) {
        Remind2Dialog dialog = new Remind2Dialog(activity);
        dialog.title = "导出成功";
        dialog.content = path;
        dialog.setOnClickBottomListener(new RemindDialogDismisser(dialog));
        dialog.show();
    }

    /**
     * Connects the activity to MediaService and turns the service's playback events into field and
     * view updates.
     */
    private class BoundServiceConnection implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // 获得服务对象和媒体播放状态监听
            mediaBinder = (MediaService.MediaBinder) service;
            MediaService.MediaBinder binder = (MediaService.MediaBinder) service;
            MediaService boundService = binder.getService();
            // Gives the service the track details without starting it; playback begins only on a
            // play click or after a paid loop.
            mediaBinder.setSource(musicPath, musicTitle, speaker, headUrl);
            boundService.playbackListener = new MediaService.PlaybackCallback() {
                @Override
                public void onPlaybackStarted() {
                    // Sets the seek bar max to the duration in milliseconds and starts the poll
                    // task, creating a new executor if onDestroy or nothing before has left one.
                    isPlaying = true;
                    playbackFinished = false;
                    MediaPlayer mediaPlayer = mediaBinder.getService().mediaPlayer;
                    int duration = mediaPlayer.getDuration();
                    seekbarProgress.setMax(duration);
                    tvEndTime.setText(ToastUtils.formatTime(duration));

                    Runnable r = new EditExportPollTask(EditExportActivity.this);
                    Thread t = new Thread(r);
                    if (executor == null || executor.isShutdown()) {
                        executor = Executors.newSingleThreadExecutor();
                    }
                    executor.execute(t);

                    imgPlay.setImageResource(R.mipmap.img_play_use);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPlaybackStopped() {
                    // Setting playbackFinished makes the next click replay from the start instead
                    // of trying to pause.
                    isPlaying = false;
                    playbackFinished = true;
                    imgPlay.setImageResource(R.mipmap.img_play_unuse);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPlaybackReset() {
                    isPlaying = false;
                    imgPlay.setImageResource(R.mipmap.img_play_unuse);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.start_time);
                }

                @Override
                public void onPlaybackCompleted() {
                    // Both flags are cleared here, so the next click still plays, because
                    // isPlaying is false.
                    isPlaying = false;
                    playbackFinished = false;
                    imgPlay.setImageResource(R.mipmap.img_play_unuse);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.start_time);
                }

                @Override
                public void onPlaybackFinished() {
                    // Resets the player and closes this screen, but only while the activity is
                    // still alive.
                    mediaBinder.reset();
                    if (isAlive) {
                        finish();
                    }
                }

                @Override
                public void onPlaybackLoading() {
                    // While loading, isPlaying is already true, so a click during loading pauses
                    // instead of starting a second play.
                    isPlaying = true;
                    imgPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            };
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }
}
