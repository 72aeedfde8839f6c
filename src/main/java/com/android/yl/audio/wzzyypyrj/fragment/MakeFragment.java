/*
 * Runs the text-to-speech make screen: speaker, speed, pitch and background music are chosen, text
 * is typed, and the result is either previewed here or handed to the editor. startMakeProcess
 * leads, through an optional sensitive-text check, to synthesizeInput. synthesizeInput reuses a
 * cached MP3 keyed by a hash of text and voice settings, synthesizes the whole text, or splits it
 * at [N秒] markers into segments that concatAudioSegments joins with FFmpeg. Background work
 * reports through MakeMessageHandler codes 1, 200, 400 and 500. The speaker strip holds at most
 * four entries, the chosen one first, and is saved as JSON in preferences.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.BindPhoneActivity;
import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;
import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;
import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.MusicActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.adapter.MakeSpeakerRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.ConcatMusicModel;
import com.android.yl.audio.wzzyypyrj.bean.ContentModel;
import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.TypedPart;
import com.android.yl.audio.wzzyypyrj.bean.event.EditWorksBean;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SyncTtsResponse;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.GoldSpeakerDialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.ApiClient;
import app.listener.ClearTextListener;
import app.listener.CacheCleanTask;
import app.listener.IntonationSeekBarListener;
import app.listener.MakeCancelListener;
import app.listener.MakeCompletionListener;
import app.listener.MakeCouponConsumer;
import app.listener.MakeCouponErrorConsumer;
import app.listener.MakeDialogCancelListener;
import app.listener.MakeListCompletionListener;
import app.listener.MakeListPreparedListener;
import app.listener.MakePreparedListener;
import app.listener.MakeTextWatcher;
import app.listener.SpeedSeekBarListener;
import app.listener.StartOnPreparedListener;
import statistics.StatisticsUtils;
import app.util.DayCountdownTimer;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.util.Util;

public class MakeFragment extends Fragment implements View.OnTouchListener,
        MakeSpeakerRecycleAdapter.SpeakerItemClickListener {
    // Static flags the shared callbacks read (no value of their own is stored here).
    public static int stateFlag;

    /**
     * Plays the synthesized MP3 at ttsOutputPath, while bgMusicPlayer loops the chosen background
     * track beside it. Both are created by initVoicePlayers and are released and set to null in
     * onDestroyView, so code that runs later must check them or recreate them.
     */
    public MediaPlayer voicePlayer;
    public MediaPlayer bgMusicPlayer;
    public GoldSpeakerDialog goldSpeakerDialog;
    public MakeSpeakerRecycleAdapter speakerAdapter;
    /**
     * singleExecutor carries the delayed start, local-music copies and cache cleanup. stopPlayback
     * and onPause shut it down with shutdownNow, which also interrupts a delayed start that is
     * still waiting. secondaryExecutor only runs the synthesis progress task. Both are recreated
     * lazily when null or shut down.
     */
    public ExecutorService singleExecutor;
    public ExecutorService secondaryExecutor;
    public DayCountdownTimer countDownHelper;
    public String remoteAudioUrl;
    /**
     * Character cap for previewing a speaker whose feature is "1" without VIP; onCreate overwrites
     * it from the "featureNumber" preference.
     */
    public int maxTextLength = 100;
    public boolean isPlaying = false;
    public boolean isPaused = false;
    public String inputText = "";// 获取EditText中的文本内容
    public String audioQuality = "90";
    /**
     * Speed and pitch stay within -100..100, with 0 as neutral. A seekbar shows value + 100, so
     * -100 maps to progress 0 and 100 to progress 200, and onClick reads the value back as
     * progress − 100. Out-of-range values loaded from preferences or picker results are reset to
     * 0.
     */
    public int speedValue = 0;
    public int pitchValue = 0;
    /**
     * audioFormat, audioEncodeType and audioChannel, like audioQuality, are passed unchanged as
     * strings to every stsSyncTtsV2 call.
     */
    public String audioFormat = "16K";
    public String audioEncodeType = "0";
    public String audioChannel = "2";
    public String emotionJson = "";
    public String emotionCode = "";// 情绪code
    public String emotionTitle = "";// 情绪title
    public String isEmotion = "";// 是否有情绪
    /**
     * Sent to the TTS service and mixed into every cache-key hash, so changing it produces a new
     * file name instead of reusing a cached MP3; the same holds for emotionCode.
     */
    public int emotionDegree = 50;
    public String feature = "0";// 是否付费/金牌 0 1
    public String pause = "1";// 是否支持停顿 0 1
    public String speakerCode = "Aida";
    public String speakerHead = "http://cdn.example/static/resourcev1/pyyzbtx/Aida.jpg";
    public String speakerName = "达叔";
    public String speakerZbid = "61958a02ae71ebf4";
    /**
     * ttsOutputPath is the final playable MP3 at pyrjDir/<hash>.mp3, and originAudioPath is the
     * raw download of a whole-text synthesis at pyrjDir/origin-<hash>.mp3. synthesizeInput sets
     * both from contentHash before any synthesis starts.
     */
    public String ttsOutputPath;
    public String originAudioPath;
    public String contentHash;
    /**
     * bgMusicUrl is where a track is downloaded from, and bgMusicPath is its copy in bgMusicDir
     * named after bgMusicName. bgMusicLocalPath is a device file chosen in MusicActivity that gets
     * copied to bgMusicPath.
     */
    public String bgMusicUrl = "";
    public String bgMusicPath = "";
    public String bgMusicLocalPath;
    public String examineFlag;// 区分端
    public String examineStatus;// 是否审核状态 1 是 0 否
    public String noExamineStatus;
    public String thirdCheckOpen = "";// 0 不开启 1 开启
    public int thirdCheckCount;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheckBean;
    /**
     * 0 means the result plays here when message 400 arrives; 1 means EditVoiceActivity is opened
     * with it instead. onClick and the "playMusic" event set this before calling startMakeProcess.
     */
    public int makeType = 0;
    /**
     * Mix settings restored from an edited work and forwarded to EditVoiceActivity; this screen's
     * own players do not apply them.
     */
    public double textVolume = 1.00;
    public double bgVolume = 0.6;
    public int textDelayTime = 4;
    public int bgDelayTime = 4;
    /**
     * The literal 背景音乐 is the "no music chosen" placeholder. While it is set, message 400 skips
     * background playback and the music picker receives an empty name.
     */
    public String bgMusicName = "背景音乐";
    public int speakerPosition;
    public MediaPlayer previewPlayer;
    /**
     * Backing list of the horizontal speaker strip, capped at four entries; after a pick or a
     * restored work, the chosen speaker is first.
     */
    public ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean> speakerList = new ArrayList<>();
    /**
     * Index of the last speaker whose preview was toggled, or -1 before any tap.
     */
    public int playingSpeakerIndex = -1;
    public Context context;
    public RemindDialog remindDialog;
    /**
     * Holds only the latest network subscription. Each new request overwrites it without disposing
     * the previous one, and onDestroyView disposes whatever it holds at that point.
     */
    public Disposable currentRequest;
    /**
     * contentModels holds the text segments of a pause-marked input, each with the silence before
     * it; concatList holds the matching downloaded files, in order, for FFmpeg.
     */
    public ArrayList<ConcatMusicModel> concatList = new ArrayList<>();
    public ArrayList<ContentModel> contentModels = new ArrayList<>();
    /**
     * Progress ratio read by message 200. In the segment path, totalTtsTime is the segment count
     * and doneCount the finished segments. In the whole-text path, totalTtsTime starts at 1 and is
     * then set from the response's ttstime.
     */
    public int totalTtsTime = 0;
    public int doneCount = 0;
    public static final int DEFAULT_ZERO = 0;

    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.tv_play)
    public TextView tvPlay;

    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.linear_speaker)
    public LinearLayout linearSpeaker;
    @BindView(R.id.linear_intonation)
    public LinearLayout linearIntonation;
    @BindView(R.id.seekbar_intonation)
    public SeekBar seekbarIntonation;
    @BindView(R.id.LL_dubbingPlayer)
    public LinearLayout LLDubbingPlayer;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.seekbar_speed)
    public SeekBar seekbarSpeed;
    @BindView(R.id.tv_intonation)
    public TextView tvIntonation;
    @BindView(R.id.relative_bgMusic)
    public RelativeLayout relativeBgMusic;
    @BindView(R.id.img_musicRight)
    public ImageView imgMusicRight;
    @BindView(R.id.text_bgMusicTips)
    public TextView textBgMusicTips;
    @BindView(R.id.tv_bgMusicName)
    public TextView tvBgMusicName;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_input)
    public LinearLayout linearInput;
    @BindView(R.id.linear_bottom)
    public LinearLayout linearBottom;

    // 优惠券
    @BindView(R.id.relative_new_user_coupon)
    public RelativeLayout relativeNewUserCoupon;
    @BindView(R.id.relative_coupon_type)
    public RelativeLayout relativeCouponType;
    @BindView(R.id.tv_coupon_money)
    public TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_type)
    public TextView tvCouponType;
    @BindView(R.id.tv_time_day)
    public TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    public TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView tvTimeMin;
    @BindView(R.id.tv_time_sec)
    public TextView tvTimeSec;
    @BindView(R.id.tv_def_speed)
    public TextView tvDefSpeed;
    @BindView(R.id.tv_def_intonation)
    public TextView tvDefIntonation;
    public CircleDialog circleDialog;
    public CustomProgressDialog progressDialog;
    public View rootView;
    public MakeMessageHandler messageHandler = new MakeMessageHandler(this);

    /**
     * Delivers background results back to the fragment, holding it only weakly so a queued message
     * does not keep it alive; a message that arrives after the fragment is collected is dropped.
     * Code 1 starts the voice after the delayed wait, 200 updates synthesis progress, 400 plays or
     * hands off the finished MP3, and 500 shows the interruption dialog.
     */
    public static final class MakeMessageHandler extends Handler {

        public WeakReference<MakeFragment> fragmentRef;

        public MakeMessageHandler(MakeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            MakeFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    case 1:
                        fragment.voicePlayer.start();
                        // Once the voice starts, the background track drops to 0.15, below the 0.5
                        // it was started at in message 400.
                        fragment.bgMusicPlayer.setVolume(0.15f, 0.15f);
                        break;
                    case 200:
                        int percent = 0;
                        if (fragment.doneCount > 0 && fragment.totalTtsTime > 0) {
                            // doneCount 3 of totalTtsTime 4 gives 75; the float casts avoid
                            // integer division, which would give 0 for any ratio below one.
                            percent = (int) (((float) fragment.doneCount / (float) fragment.totalTtsTime) * 100);
                        }
                        if (fragment.circleDialog != null && fragment.circleDialog.isShowing()) {
                            // A full ratio is shown as 99, so the dialog never displays 100.
                            if (percent == 100) {
                                fragment.circleDialog.setProgress(99);
                            } else {
                                fragment.circleDialog.setProgress(percent);
                            }
                        }
                        break;
                    case 400:
                        if (fragment.makeType == 0) {
                            String ttsOutputPathNew = fragment.ttsOutputPath;
                            String bgMusicPath = fragment.bgMusicPath;
                            // 通知栏暂停状态
                            Intent intentClose = new Intent(fragment.context, MediaService.class);
                            // Sends the CLOSE action to MediaService before playing here, as the
                            // speaker preview also does.
                            intentClose.setAction("com.yz.studio.booknotify.CLOSE");
                            fragment.context.startService(intentClose);
                            try {
                                if (fragment.voicePlayer == null) {
                                    fragment.initVoicePlayers();
                                }
                                // A paused player resumes from where it stopped and gets the
                                // delayed start. Otherwise the player is reset and loaded from
                                // ttsOutputPath; prepareAsync only begins loading, and the
                                // OnPreparedListener set in onCreateView receives the ready
                                // player.
                                if (fragment.isPaused) {
                                    fragment.voicePlayer.start();
                                    fragment.scheduleDelayedPlay();
                                } else {
                                    fragment.voicePlayer.reset();
                                    fragment.voicePlayer.setDataSource(ttsOutputPathNew);
                                    fragment.voicePlayer.prepareAsync();
                                }
                                fragment.isPlaying = true;
                                fragment.updatePlayButton(1);
                                fragment.isPaused = false;
                                // Background music plays only when its file is on disk and a real
                                // track is chosen; StartOnPreparedListener receives the player
                                // once it has loaded.
                                if (!TextUtils.isEmpty(bgMusicPath) && FileUtils.fileExists(bgMusicPath)) {
                                    if (!"背景音乐".equals(fragment.bgMusicName)) {
                                        fragment.bgMusicPlayer.reset();
                                        fragment.bgMusicPlayer.setLooping(true);
                                        fragment.bgMusicPlayer.setVolume(0.5f, 0.5f);
                                        fragment.bgMusicPlayer.setDataSource(bgMusicPath);
                                        fragment.bgMusicPlayer.prepareAsync();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (fragment.makeType == 1) {
                            // Save path: the editor gets the output and background files plus
                            // every voice and mix setting, so it can rebuild the same synthesis.
                            // Speed is passed as a string, the other numbers as their own types.
                            Intent intent = new Intent(fragment.context, EditVoiceActivity.class);
                            intent.putExtra("ttsMusicFile", fragment.ttsOutputPath);
                            intent.putExtra("bgMusicFile", fragment.bgMusicPath);
                            intent.putExtra("ttsText", fragment.etInput.getText().toString());

                            intent.putExtra("speakerHead", fragment.speakerHead);
                            intent.putExtra("speakerName", fragment.speakerName);
                            intent.putExtra("speakerCode", fragment.speakerCode);
                            intent.putExtra("bgMusicName", fragment.bgMusicName);
                            intent.putExtra("bgMusicUrl", fragment.bgMusicUrl);
                            intent.putExtra("speechRate", "" + fragment.speedValue);
                            intent.putExtra("textVolume", fragment.textVolume);
                            intent.putExtra("bgVolume", fragment.bgVolume);
                            intent.putExtra("textDelayTime", fragment.textDelayTime);
                            intent.putExtra("bgDelayTime", fragment.bgDelayTime);
                            intent.putExtra("zbid", fragment.speakerZbid);
                            intent.putExtra("emotion", fragment.emotionCode);
                            intent.putExtra("emotiondegree", fragment.emotionDegree);
                            fragment.context.startActivity(intent);

                            StatisticsUtils.onEvent("nextClick");
                        }
                        break;
                    case 500:
                        fragment.dismissCircleDialog();
                        // Returns while an earlier reminder is still open, so repeated failures
                        // show one dialog instead of a stack.
                        if (fragment.remindDialog != null && fragment.remindDialog.isShowing()) {
                            return;
                        }
                        fragment.remindDialog = new RemindDialog(fragment.context);
                        fragment.remindDialog.title = "制作中断";
                        fragment.remindDialog.message = "1、请检查文本中是否含有特殊字符。\n2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n3、请检查网络环境是否异常。\n4、如有其他疑问，可以咨询客服。";
                        fragment.remindDialog.setOnClickBottomListener(new ReminderClickListener(fragment));
                        fragment.remindDialog.show();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Applies the results of three request codes. Request 100 with result 101 comes from
     * DubbingPlayerActivity (speaker), 300 with 301 comes from MusicActivity (background music),
     * and 400 with 401 carries replacement text. Any other pair, or a null Intent, changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            // 选择主播返回
            if (resultCode == 101) {
                speakerName = data.getStringExtra("speakerName");
                speakerHead = data.getStringExtra("speakerHead");
                speakerCode = data.getStringExtra("speakerCode");
                speakerZbid = data.getStringExtra("speakerZbid");
                emotionJson = data.getStringExtra("emotion");
                feature = data.getStringExtra("feature");
                isEmotion = data.getStringExtra("isemotion");
                emotionCode = data.getStringExtra("emotionCode");
                emotionTitle = data.getStringExtra("emotionTitle");
                String speakerDesc = data.getStringExtra("speakerDesc");
                speakerPosition = data.getIntExtra("speakerPosition", 0);
                pause = data.getStringExtra("pause");
                String isPitch = data.getStringExtra("ispitch");
                String zbMusicUrl = data.getStringExtra("zbMusicUrl");
                String speed = data.getStringExtra("speed");
                String pitch = data.getStringExtra("pitch");
                // Persisted only when code, head and name are all non-empty, so a partial result
                // cannot overwrite the saved speaker; the in-memory fields are replaced either
                // way.
                if (!TextUtils.isEmpty(speakerCode) && !TextUtils.isEmpty(speakerHead) && !TextUtils.isEmpty(speakerName)) {
                    SpUtils.putString2(BaseApplication.appContext, "speakerCode", speakerCode);
                    SpUtils.putString2(BaseApplication.appContext, "speakerHead", speakerHead);
                    SpUtils.putString2(BaseApplication.appContext, "speakerName", speakerName);
                    SpUtils.putInt2(BaseApplication.appContext, "speakerPosition", speakerPosition);
                    SpUtils.putString2(BaseApplication.appContext, "zbid", speakerZbid);
                    SpUtils.putString2(BaseApplication.appContext, "emotionCode", emotionCode);
                    SpUtils.putString2(BaseApplication.appContext, "emotionTitle", emotionTitle);
                }
                // Speed arrives as a decimal string and is truncated, so "25.7" becomes 25. An
                // empty string keeps the previous value. A value outside -100..100 becomes 0, and
                // progress 0 + 100 = 100 puts the thumb in the middle.
                if (!TextUtils.isEmpty(speed)) {
                    speedValue = (int) Double.parseDouble(speed);
                }
                if (speedValue < -100 || speedValue > 100) {
                    speedValue = 0;
                }
                tvSpeed.setText(String.valueOf(speedValue));
                seekbarSpeed.setProgress(speedValue + 100);
                if (!TextUtils.isEmpty(pitch)) {
                    pitchValue = (int) Double.parseDouble(pitch);
                }
                if (pitchValue < -100 || pitchValue > 100) {
                    pitchValue = 0;
                }
                seekbarIntonation.setProgress(pitchValue + 100);
                tvIntonation.setText(String.valueOf(pitchValue));

                QryTtsZhuboResponse.DefaultTtszhuboListBean selectedBean = new QryTtsZhuboResponse.DefaultTtszhuboListBean();
                selectedBean.setSelect(true);
                selectedBean.setSpeakercode(speakerCode);
                selectedBean.setSpeakername(speakerName);
                selectedBean.setZbcover(speakerHead);
                selectedBean.setZbdesp(speakerDesc);
                selectedBean.setZbid(speakerZbid);
                selectedBean.setPause(pause);
                selectedBean.setIspitch(isPitch);
                selectedBean.setEmotion(emotionJson);
                selectedBean.setFeature(feature);
                selectedBean.setIsemotion(isEmotion);
                selectedBean.setEmotionCode(emotionCode);
                selectedBean.setEmotionTitle(emotionTitle);
                selectedBean.setZbmusicurl(zbMusicUrl);
                selectedBean.setSpeed(speed);
                selectedBean.setPitch(pitch);
                // Rebuilds the strip with the pick first and at most three others in their old
                // order. With [A, B, C, D] and C picked, the result is [C, A, B, D]; picking a new
                // E gives [E, A, B, C] and drops D. The list is then saved so that onCreateView
                // restores this order.
                List<QryTtsZhuboResponse.DefaultTtszhuboListBean> newSpeakerList = new ArrayList<>();
                newSpeakerList.clear();
                newSpeakerList.add(selectedBean);
                for (int i = 0; i < speakerList.size(); i++) {
                    if (newSpeakerList.size() < 4
                            && !speakerCode.equals(speakerList.get(i).getSpeakercode())) {
                        speakerList.get(i).setSelect(false);
                        newSpeakerList.add(speakerList.get(i));
                    }
                }
                speakerList.clear();
                speakerList.addAll(newSpeakerList);
                speakerAdapter.notifyDataSetChanged();
                SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList", new Gson().toJson(speakerList));
                updateIntonationVisibility(pause, isPitch, feature);
            }
        } else if (requestCode == 300) {
            // 选择背景音乐返回
            if (resultCode == 301) {
                bgMusicName = data.getStringExtra("musicName");
                bgMusicUrl = data.getStringExtra("musicUrl");
                int musicId = data.getIntExtra("Id", -1);
                bgMusicLocalPath = data.getStringExtra("musicPath");
                // An Id of -1 shows the placeholder name, and a name with a valid Id is shown as
                // is. An empty name with a valid Id leaves the label unchanged.
                if (!TextUtils.isEmpty(bgMusicName) && musicId != -1) {
                    tvBgMusicName.setText(bgMusicName);
                } else if (musicId == -1) {
                    tvBgMusicName.setText("背景音乐");
                }
                String bgMusicDir = FileUtils.bgMusicDir;
                if (!FileUtils.fileExists(bgMusicDir)) {
                    FileUtils.makeDirs(bgMusicDir);
                }
                // The file is named after the track, so picking the same name again finds the
                // existing file in bgMusicDir and starts no download or copy.
                bgMusicPath = bgMusicDir + "/" + bgMusicName + ".mp3";
                // A remote URL takes precedence over a local path, and either is used only when
                // the target file is missing.
                if (!FileUtils.fileExists(bgMusicPath) && !TextUtils.isEmpty(bgMusicUrl)) {
                    showProgressDialog("正在下载");
                    currentRequest = ApiClient.getInstance().downloadFile(bgMusicUrl, bgMusicPath).subscribe(
                            aBoolean -> {
                                dismissProgressDialog();
                                if (!aBoolean) {
                                    ToastUtils.showToast("下载失败，请稍后再试");
                                }
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                ToastUtils.showToast("下载失败，请稍后再试");
                                dismissProgressDialog();
                            }
                    );
                } else if (!FileUtils.fileExists(bgMusicPath) && !TextUtils.isEmpty(bgMusicLocalPath)) {
                    // 复制本地音乐到背景音乐目录
                    if (singleExecutor == null || singleExecutor.isShutdown()) {
                        singleExecutor = Executors.newSingleThreadExecutor();
                    }
                    // Copies the file on the single executor to keep file I/O off the main thread.
                    // The copy gets the same name as bgMusicPath, so later playback finds it.
                    singleExecutor.execute(new Thread(() ->
                            FileUtils.copyFile(bgMusicLocalPath, FileUtils.bgMusicDir, bgMusicName + ".mp3")));
                }
            }
        } else if (requestCode == 400 && resultCode == 401) {
            if (etInput == null) {
                return;
            }
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                etInput.setText(content);
                // Moves the cursor to the end of the new text.
                etInput.setSelection(etInput.getText().length());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last speaker from preferences, with built-in defaults. onCreateView later
        // overrides these with the first entry of the saved speaker strip when one exists.
        speakerCode = SpUtils.getString2(BaseApplication.appContext, "speakerCode", "Aida");
        speakerHead = SpUtils.getString2(BaseApplication.appContext, "speakerHead", "http://cdn.example/speecher/cover/aida.png");
        speakerName = SpUtils.getString2(BaseApplication.appContext, "speakerName", "达叔");
        speakerPosition = SpUtils.getInt2(BaseApplication.appContext, "speakerPosition");
        speakerZbid = SpUtils.getString2(BaseApplication.appContext, "zbid", "61958a02ae71ebf4");
        // The "featureNumber" preference is stored as a string and must hold an integer, because
        // Integer.parseInt throws on anything else.
        maxTextLength = Integer.parseInt(SpUtils.getString2(BaseApplication.appContext, "featureNumber", "100"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused when the view is recreated, but ButterKnife
        // binds again each time so the fields point at this view.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_make, container, false);
        }
        ButterKnife.bind(this, rootView);
        etInput.addTextChangedListener(new MakeTextWatcher(this));
        // examineFlag and the SensitiveCheckBean values decide in startMakeProcess whether text
        // goes through stsCheckTextV2 first; when the bean is null, the four fields keep their
        // defaults.
        examineFlag = SpUtils.getExamineFlag(getContext());
        // 从本地 SharedPreferences 中获取配置项
        sensitiveCheckBean = SpUtils.getTtsSensitiveCheck(getContext());
        if (sensitiveCheckBean != null) {
            thirdCheckOpen = sensitiveCheckBean.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheckBean.getThirdcheckcount();
            examineStatus = sensitiveCheckBean.getIsexaminestatus();
            noExamineStatus = sensitiveCheckBean.getIsnoexaminestatus();
        }
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.progressDialog = new CustomProgressDialog(requireActivity());

        this.circleDialog = new CircleDialog(this.getActivity());
        // Puts unsaved text cached under "cacheMakeText" back into the editor.
        String cacheMakeText = SpUtils.getString2(BaseApplication.appContext, "cacheMakeText", "");
        if (!TextUtils.isEmpty(cacheMakeText)) {
            if (this.etInput != null) {
                this.etInput.setText(cacheMakeText);
            }
        }

        // 创建pyrj目录
        String pyrjDir = FileUtils.pyrjDir;
        if (!FileUtils.fileExists(pyrjDir)) {
            FileUtils.makeDirs(pyrjDir);
        }
        String bgMusicDir = FileUtils.bgMusicDir;
        if (!FileUtils.fileExists(bgMusicDir)) {
            FileUtils.makeDirs(bgMusicDir);
        }

        // 加载默认主播
        String speakerListString = SpUtils.getString2(BaseApplication.appContext, "speakerDefaultList", "");
        if (!TextUtils.isEmpty(speakerListString)) {
            Gson gson = new Gson();
            // Only the first four saved entries are used, and the first is marked selected. An
            // emotion speaker with no saved emotion code and title gets the first entry of its
            // emotion list, which is also written back into the entry.
            List<QryTtsZhuboResponse.DefaultTtszhuboListBean> resultList = gson.fromJson(speakerListString, new app.callback.SpeakerListType().getType());
            if (resultList.size() > 0) {
                speakerList.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    if (i < 4) {
                        if (i == 0) {
                            resultList.get(i).setSelect(true);
                        }
                        if ("1".equals(resultList.get(i).getIsemotion())) {
                            emotionCode = resultList.get(i).getEmotionCode();
                            emotionTitle = resultList.get(i).getEmotionTitle();
                            if (TextUtils.isEmpty(emotionCode) && TextUtils.isEmpty(emotionTitle)) {
                                emotionJson = resultList.get(i).getEmotion();
                                if (!TextUtils.isEmpty(emotionJson)) {
                                    List<EmotionListBean> emotionList = gson.fromJson(emotionJson, new EmotionListTypeToken().getType());
                                    if (emotionList != null && emotionList.size() > 0) {
                                        emotionCode = emotionList.get(0).getCode();
                                        emotionTitle = emotionList.get(0).getTitle();
                                        resultList.get(i).setEmotionCode(emotionCode);
                                        resultList.get(i).setEmotionTitle(emotionTitle);
                                    }
                                }
                            }
                        }
                        speakerList.add(resultList.get(i));
                    }
                }
            }
        }
        // 设置主播布局
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        speakerAdapter = new MakeSpeakerRecycleAdapter(getActivity(), speakerList);
        recyclerView.setAdapter(speakerAdapter);
        speakerAdapter.itemClickListener = this;

        // Speaker fields come from the first strip entry here, replacing the values read from
        // preferences in onCreate. Speed and pitch are parsed as floats and truncated, so "-20.0"
        // becomes -20.
        if (speakerList.size() > 0) {
            speakerCode = speakerList.get(0).getSpeakercode();
            speakerHead = speakerList.get(0).getZbcover();
            speakerName = speakerList.get(0).getSpeakername();
            speakerZbid = speakerList.get(0).getZbid();
            emotionJson = speakerList.get(0).getEmotion();
            feature = speakerList.get(0).getFeature();
            pause = speakerList.get(0).getPause();
            String speed = speakerList.get(0).getSpeed();
            if (!TextUtils.isEmpty(speed)) {
                speedValue = (int) Float.parseFloat(speed);
            }
            String pitch = speakerList.get(0).getPitch();
            if (!TextUtils.isEmpty(pitch)) {
                pitchValue = (int) Float.parseFloat(pitch);
            }

            // A speaker with a non-empty emotion list counts as emotional: the saved code and
            // title are kept, and each one that is empty falls back separately to the list's first
            // entry. An empty emotion JSON clears isEmotion.
            if (!TextUtils.isEmpty(emotionJson)) {
                // 默认主播有情绪选项的时候，默认取第一个情绪
                List<EmotionListBean> emotionList = new Gson().fromJson(emotionJson, new EmotionListTypeToken().getType());

                if (emotionList != null && emotionList.size() > 0) {
                    isEmotion = "1";
                    // 从speakerList中获取已保存的情绪值
                    emotionCode = speakerList.get(0).getEmotionCode();
                    emotionTitle = speakerList.get(0).getEmotionTitle();

                    // 如果已保存的情绪值为空，则使用emotionList中的第一个值
                    if (TextUtils.isEmpty(emotionCode)) {
                        emotionCode = emotionList.get(0).getCode();
                    }
                    if (TextUtils.isEmpty(emotionTitle)) {
                        emotionTitle = emotionList.get(0).getTitle();
                    }

                }
            } else {
                isEmotion = "";
            }
            updateIntonationVisibility(pause, speakerList.get(0).getIspitch(), feature);
        }

        if (speedValue < -100 || speedValue > 100) {
            this.speedValue = 0;
        }
        tvSpeed.setText(String.valueOf(speedValue));
        seekbarSpeed.setProgress(speedValue + 100);

        if (TextUtils.isEmpty(bgMusicName)) {
            bgMusicName = "背景音乐";
        }
        tvBgMusicName.setText(bgMusicName);
        if (pitchValue < -100 || pitchValue > 100) {
            this.pitchValue = 0;
        }
        seekbarIntonation.setProgress(pitchValue + 100);
        tvIntonation.setText(String.valueOf(pitchValue));
        // The players must exist before the listeners below are attached, so these two calls come
        // first.
        initVoicePlayers();
        initPreviewPlayer();
        etInput.setOnTouchListener(this);
        voicePlayer.setOnPreparedListener(new MakePreparedListener(this));// 主播播放准备监听
        voicePlayer.setOnCompletionListener(new MakeCompletionListener(this));// 主播播放完毕监听
        bgMusicPlayer.setOnPreparedListener(new StartOnPreparedListener());// 背景音乐播放准备监听
        previewPlayer.setOnPreparedListener(new MakeListPreparedListener(this));// 主播试听播放准备监听
        previewPlayer.setOnCompletionListener(new MakeListCompletionListener(this));// 主播试听播放完毕监听
        seekbarIntonation.setOnSeekBarChangeListener(new IntonationSeekBarListener(this));
        seekbarSpeed.setOnSeekBarChangeListener(new SpeedSeekBarListener(this));

        progressDialog.setOnCancelListener(new MakeCancelListener(this));
        circleDialog.setOnCancelListener(new MakeDialogCancelListener(this));
        etInput.requestFocus();
        return this.rootView;
    }

    /**
     * Tears down in dependency order. Pending handler messages are dropped first, so a queued 1 or
     * 400 cannot reach a player that is about to be released. Then the players, executors,
     * dialogs, current request and countdown are released, and the keep-screen-on flag set in
     * onCreateView is cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageHandler.removeCallbacksAndMessages(null);
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
        if (singleExecutor != null) {
            singleExecutor.shutdown();
            singleExecutor = null;
        }
        if (secondaryExecutor != null) {
            secondaryExecutor.shutdown();
            secondaryExecutor = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }

        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (currentRequest != null && !currentRequest.isDisposed()) {
            currentRequest.dispose();
        }
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        if (previewPlayer != null) {
            previewPlayer.stop();
            previewPlayer.reset();
            previewPlayer.release();
            previewPlayer = null;
        }
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing right away delivers any pending sticky PubEventBus or EditWorksBean event to
        // the handlers below, on the main thread.
        EventBus.getDefault().register(this);// 订阅

        // 新人礼券
        String userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
        // The new-user coupon is queried only when userId is non-empty; otherwise the coupon
        // banner is hidden.
        if (!TextUtils.isEmpty(userId)) {
            currentRequest = ApiClient.getInstance().stsQryNewCouponV2().subscribe(new MakeCouponConsumer(this), new MakeCouponErrorConsumer(this));
        } else {
            relativeNewUserCoupon.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears every sticky event before unregistering, so an event already handled here is not
        // delivered again at the next onResume.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

        // 当Fragment不可见时停止播放
        stopPlayback();
        // Stops both the main playback and any speaker preview when the page is hidden. Handler
        // messages are removed after that, so a queued start cannot restart playback while hidden.
        stopSpeakerPreview();
        messageHandler.removeCallbacksAndMessages(null);
        if (singleExecutor != null) {
            singleExecutor.shutdownNow();
            singleExecutor = null;
        }
        if (secondaryExecutor != null) {
            secondaryExecutor.shutdown();
            secondaryExecutor = null;
        }
    }

    /**
     * Handles taps in the speaker strip. Only the R.id.img_file view reacts, selecting that
     * speaker and toggling its audio preview; out-of-range positions are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= speakerList.size()) {
            return;
        }
        // 主播试听播放按钮点击
        if (view.getId() == R.id.img_file) {
            // 点击主播
            speakerCode = speakerList.get(position).getSpeakercode();
            speakerHead = speakerList.get(position).getZbcover();
            speakerName = speakerList.get(position).getSpeakername();
            speakerZbid = speakerList.get(position).getZbid();
            emotionJson = speakerList.get(position).getEmotion();
            feature = speakerList.get(position).getFeature();
            isEmotion = speakerList.get(position).getIsemotion();
            pause = speakerList.get(position).getPause();

            for (int i = 0; i < speakerList.size(); i++) {
                if (position == i) {
                    speakerList.get(i).setSelect(true);
                } else {
                    speakerList.get(i).setSelect(false);
                }
            }
            if (!TextUtils.isEmpty(emotionJson)) {
                // 默认主播有情绪选项的时候，默认取第一个情绪
                List<EmotionListBean> emotionList = new Gson().fromJson(emotionJson, new SelectedEmotionTypeToken().getType());

                if (emotionList != null && emotionList.size() > 0) {
                    isEmotion = "1";
                    // 从speakerList中获取已保存的情绪值
                    emotionCode = speakerList.get(position).getEmotionCode();
                    emotionTitle = speakerList.get(position).getEmotionTitle();

                    // 如果已保存的情绪值为空，则使用emotionList中的第一个值
                    if (TextUtils.isEmpty(emotionCode)) {
                        emotionCode = emotionList.get(0).getCode();
                    }
                    if (TextUtils.isEmpty(emotionTitle)) {
                        emotionTitle = emotionList.get(0).getTitle();
                    }

                }
            } else {
                isEmotion = "";
            }
            speakerAdapter.notifyDataSetChanged();
            String ispitch = speakerList.get(position).getIspitch();
            updateIntonationVisibility(pause, ispitch, feature);
            if (!TextUtils.isEmpty(speakerList.get(position).getZbmusicurl())) {
                // A playStatus other than 0 means this entry is already previewing, so a second
                // tap stops it. Otherwise only this entry is set to 1, main playback stops, and
                // the preview URL loads asynchronously for MakeListPreparedListener.
                int playStatus = speakerList.get(position).getPlayStatus();
                playingSpeakerIndex = position;
                if (playStatus != 0) {
                    stopSpeakerPreview();
                } else {
                    // 重置所有状态
                    for (int i = 0; i < speakerList.size(); i++) {
                        if (i == position) {
                            speakerList.get(i).setPlayStatus(1);// 开始播放状态
                        } else {
                            speakerList.get(i).setPlayStatus(0);// 停止状态
                        }
                    }
                    String zbMusicUrl = speakerList.get(position).getZbmusicurl();

                    // 通知栏暂停状态
                    Intent intentClose = new Intent(context, MediaService.class);
                    intentClose.setAction("com.yz.studio.booknotify.CLOSE");
                    context.startService(intentClose);

                    // 开始播放
                    if (isPlaying) {
                        stopPlayback();
                    }
                    try {
                        if (previewPlayer == null) {
                            initPreviewPlayer();
                        }
                        previewPlayer.reset();
                        previewPlayer.setDataSource(zbMusicUrl);
                        previewPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a bad URL the status returns to 0, so the entry is not left marked as
                        // playing.
                        speakerList.get(position).setPlayStatus(0);
                    }
                }
                speakerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles sticky PubEventBus events on the main thread. "insert05" inserts a pause marker,
     * "playMusic" starts a play-here make, and "hideOptButton" or "showOptButton" changes the
     * bottom bar with a 500 ms alpha animation. Other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在onResume中订阅
    public void activityFunc(PubEventBus pubEventBus) {
        if (pubEventBus == null) {
            return;
        }
        if ("insert05".equals(pubEventBus.getEventType())) {
            if (etInput == null) return;
            // The marker has the same [N秒] form that synthesizeInput splits on; an object string
            // "0.5" inserts [0.5秒] at the cursor.
            String insertText = "[" + pubEventBus.getObjectStr() + "秒]";
            int cursorPos = etInput.getSelectionStart();
            etInput.getText().insert(cursorPos, insertText);
        } else if ("playMusic".equals(pubEventBus.getEventType())) {
            makeType = 0;
            inputText = etInput.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                ToastUtils.showToast("请输入文本内容");
                return;
            }
            startMakeProcess();
        } else if ("hideOptButton".equals(pubEventBus.getEventType())) {
            linearBottom.setVisibility(View.GONE);
            // 创建淡出动画
            ObjectAnimator animatorOut = ObjectAnimator.ofFloat(linearBottom, "alpha", 1f, 0f);
            animatorOut.setDuration(500);
            animatorOut.start();
        } else if ("showOptButton".equals(pubEventBus.getEventType())) {
            linearBottom.setVisibility(View.VISIBLE);
            // 创建淡入动画
            ObjectAnimator animatorIn = ObjectAnimator.ofFloat(linearBottom, "alpha", 0f, 1f);
            animatorIn.setDuration(500);
            animatorIn.start();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在onResume中订阅
    public void editWorksEventBus(EditWorksBean editWorksBean) {
        if (editWorksBean == null) {
            return;
        }
        String content = editWorksBean.getContent();//文本内容
        String speakerHead = editWorksBean.getSpeakerHead();//主播头像
        String speakerName = editWorksBean.getSpeakerName();//主播名字
        String speakerCode = editWorksBean.getSpeakerCode();//主播code
        String speechRate = editWorksBean.getSpeechRate();//语速设置
        String bgMusicName = editWorksBean.getBgMusicName();//音乐名称
        String bgMusicUrl = editWorksBean.getBgMusicUrl();//音乐网址
        double textVolume = editWorksBean.getTextVolume();//文本音量
        double bgVolume = editWorksBean.getBgVolume();//背景音量
        int textDelayTime = editWorksBean.getTextDelayTime();//文字延时
        int bgDelayTime = editWorksBean.getBgDelayTime();//背景音乐延时
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        if (!TextUtils.isEmpty(content)) {
            if (etInput != null) {
                etInput.setText(content);
            }
        }

        // A speech rate containing X or Y maps to 0. Any other value is parsed as a float and
        // truncated, so "30.5" gives 30, and is then clamped to -100..100.
        if (speechRate.contains("X") || speechRate.contains("Y")) {
            speedValue = 0;
        } else {
            speedValue = (int) Float.parseFloat(speechRate);
            if (speedValue < -100 || speedValue > 100) {
                this.speedValue = 0;
            }
        }
        tvSpeed.setText(String.valueOf(speedValue));
        seekbarSpeed.setProgress(speedValue + 100);

        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        if (tvBgMusicName != null) {
            if (!TextUtils.isEmpty(bgMusicName)) {
                tvBgMusicName.setText(bgMusicName);
            } else {
                tvBgMusicName.setText("背景音乐");
            }
        }
        // 创建背景音乐目录
        String bgMusicDir = FileUtils.bgMusicDir;
        if (!FileUtils.fileExists(bgMusicDir)) {
            FileUtils.makeDirs(bgMusicDir);
        }
        // Uses the same naming rule as the picker result: the file is bgMusicDir/<name>.mp3,
        // downloaded only when it is missing and a URL is present.
        bgMusicPath = bgMusicDir + "/" + bgMusicName + ".mp3";
        if (!FileUtils.fileExists(bgMusicPath)) {
            if (!TextUtils.isEmpty(bgMusicUrl)) {
                showProgressDialog("正在下载");
                currentRequest = ApiClient.getInstance().downloadFile(bgMusicUrl, bgMusicPath).subscribe(
                        aBoolean -> {
                            dismissProgressDialog();
                            if (!aBoolean) {
                                ToastUtils.showToast("下载失败，请稍后再试");
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            ToastUtils.showToast("下载失败，请稍后再试");
                            dismissProgressDialog();
                        }
                );
            }
        }

        this.speakerHead = speakerHead;
        this.speakerName = speakerName;
        this.speakerCode = speakerCode;

        // 编辑作品时切换主播处理
        QryTtsZhuboResponse.DefaultTtszhuboListBean defaultTtszhuboListBean;
        defaultTtszhuboListBean = new QryTtsZhuboResponse.DefaultTtszhuboListBean();
        String speakerAllListString = SpUtils.getString2(BaseApplication.appContext, "speakerAllList", "");

        if (!TextUtils.isEmpty(speakerAllListString)) {
            Gson gson = new Gson();
            // Searches every catalogue group for the speaker code. On a match, the voice fields,
            // speed and pitch come from the catalogue entry, the emotion defaults to its first
            // entry, and the bean becomes the strip's first item. With several matches, the last
            // one wins.
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> resultAllList = gson.fromJson(speakerAllListString, new AllSpeakersTypeToken().getType());

            if (resultAllList.size() > 0) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean listBean : resultAllList) {
                    List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = listBean.getZhuboList();
                    if (zhuboList.size() > 0) {
                        for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean zhuboBean : zhuboList) {
                            if (speakerCode.equals(zhuboBean.getSpeakercode())) {
                                speakerZbid = zhuboBean.getZbid();
                                emotionJson = zhuboBean.getEmotion();
                                feature = zhuboBean.getFeature();
                                pause = zhuboBean.getPause();
                                if (!TextUtils.isEmpty(zhuboBean.getSpeed())) {
                                    speedValue = (int) Float.parseFloat(zhuboBean.getSpeed());
                                }
                                if (!TextUtils.isEmpty(zhuboBean.getPitch())) {
                                    pitchValue = (int) Float.parseFloat(zhuboBean.getPitch());
                                }

                                if (!TextUtils.isEmpty(emotionJson)) {
                                    // 默认主播有情绪选项的时候，默认取第一个情绪
                                    List<EmotionListBean> emotionList = new Gson().fromJson(emotionJson, new EmotionListTypeToken().getType());
                                    if (emotionList != null && emotionList.size() > 0) {
                                        isEmotion = "1";
                                        emotionCode = emotionList.get(0).getCode();
                                        emotionTitle = emotionList.get(0).getTitle();
                                    }
                                } else {
                                    isEmotion = "";
                                }

                                defaultTtszhuboListBean.setSelect(true);
                                defaultTtszhuboListBean.setSpeakercode(speakerCode);
                                defaultTtszhuboListBean.setSpeakername(speakerName);
                                defaultTtszhuboListBean.setZbcover(speakerHead);
                                defaultTtszhuboListBean.setZbdesp(zhuboBean.getZbdesp());
                                defaultTtszhuboListBean.setIspitch(zhuboBean.getIspitch());
                                defaultTtszhuboListBean.setPause(zhuboBean.getPause());
                                defaultTtszhuboListBean.setZbid(zhuboBean.getZbid());
                                defaultTtszhuboListBean.setEmotion(zhuboBean.getEmotion());
                                defaultTtszhuboListBean.setFeature(zhuboBean.getFeature());
                                defaultTtszhuboListBean.setIsemotion(zhuboBean.getIsemotion());
                                defaultTtszhuboListBean.setSpeed(zhuboBean.getSpeed());
                                defaultTtszhuboListBean.setEmotionTitle(emotionTitle);
                                defaultTtszhuboListBean.setEmotionCode(emotionCode);
                                defaultTtszhuboListBean.setZbmusicurl(zhuboBean.getZbmusicurl());
                                defaultTtszhuboListBean.setPitch(zhuboBean.getPitch());

                                updateIntonationVisibility(pause, zhuboBean.getIspitch(), feature);
                            }
                        }

                    }
                }
            }
        }
        // The same rebuild as the speaker picker result: the restored speaker first when the
        // catalogue has it, then up to three others, 4 at most.
        List<QryTtsZhuboResponse.DefaultTtszhuboListBean> obtainDefSpeakerList = new ArrayList<>();
        obtainDefSpeakerList.clear();
        if (!TextUtils.isEmpty(defaultTtszhuboListBean.getSpeakercode())) {
            obtainDefSpeakerList.add(defaultTtszhuboListBean);
        }
        for (int i = 0; i < speakerList.size(); i++) {
            if (obtainDefSpeakerList.size() < 4) {
                if (!speakerCode.equals(speakerList.get(i).getSpeakercode())) {
                    speakerList.get(i).setSelect(false);
                    obtainDefSpeakerList.add(speakerList.get(i));
                }
            }
        }
        speakerList.clear();
        speakerList.addAll(obtainDefSpeakerList);
        speakerAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList", gson.toJson(speakerList));

        // 调节seekbar
        if (pitchValue < -100 || pitchValue > 100) {
            this.pitchValue = 0;
        }
        seekbarIntonation.setProgress(pitchValue + 100);
        tvIntonation.setText(String.valueOf(pitchValue));
    }

    /**
     * Reads speed and pitch back from the seekbars before any branch, so progress 150 gives 50 and
     * 60 gives -40, and every action below sees the current slider values.
     */
    @OnClick
    public void onClick(View view) {
        speedValue = seekbarSpeed.getProgress() - 100;
        pitchValue = seekbarIntonation.getProgress() - 100;
        switch (view.getId()) {
            case R.id.tv_play:
                // On the one channel code tested here, previewing also requires a logged-in user
                // with a bound phone; otherwise the method opens the login or bind screen and
                // returns.
                if ("112412".equals(SpUtils.getChannelCode(getActivity()))) {
                    if (!SpUtils.isLoggedIn(getActivity())) {
                        LoginActivity.start(getActivity(), "", "");
                        return;
                    } else {
                        if (TextUtils.isEmpty(SpUtils.getPhone(getActivity()))) {
                            Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                            intent.putExtra("pageType", 0);
                            intent.putExtra("isHideSkip", true);
                            startActivity(intent);
                            return;
                        }
                    }
                }
                // 创作页面-->播放按钮点击
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.showToast("请输入文本内容");
                    return;
                }
                makeType = 0;
                // The play button toggles: while playing it stops, and otherwise it starts a make
                // with makeType 0.
                if (isPlaying) {
                    stopPlayback();
                } else {
                    // 合成音频
                    SpUtils.putString2(BaseApplication.appContext, "makeCount", "1");
                    startMakeProcess();
                    StatisticsUtils.onEvent("playClick");
                }
                break;
            case R.id.tv_save:
                // 创作页面-->下一步点击
                if (!SpUtils.isLoggedIn(getActivity())) {
                    LoginActivity.start(getActivity(), "", "");
                    return;
                }
                if ("112412".equals(SpUtils.getChannelCode(getActivity())) &&
                        TextUtils.isEmpty(SpUtils.getPhone(getActivity()))) {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("pageType", 0);
                    intent.putExtra("isHideSkip", true);
                    startActivity(intent);
                    return;
                }
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.showToast("请输入文本内容");
                    return;
                }
                makeType = 1;
                startMakeProcess();
                break;
            case R.id.tv_clear:
                // 创作页面-->清除文本点击
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    return;
                }
                RemindDialog remindDialog = new RemindDialog(getActivity());
                remindDialog.title = "提示";
                remindDialog.message = "确定要清除文本吗？";
                // An empty editor opens no dialog; clearing is left to ClearTextListener after the
                // user confirms.
                remindDialog.setOnClickBottomListener(new ClearTextListener(this, remindDialog));
                remindDialog.show();
                StatisticsUtils.onEvent("clearText");
                break;
            case 2131230731:
                // 创作页面-->主播点击
                Intent intent = new Intent(getActivity(), DubbingPlayerActivity.class);
                intent.putExtra("speakerPosition", speakerPosition);
                // Request code 100 pairs with result 101 in onActivityResult.
                startActivityForResult(intent, 100);
                StatisticsUtils.onEvent("speakerClick");
                break;
            case R.id.relative_bgMusic:
                // 创作页面-->背景音乐点击
                Intent bgIntent = new Intent(getActivity(), MusicActivity.class);
                // Sends the placeholder name as empty, so the picker sees no track chosen.
                if ("背景音乐".equals(bgMusicName)) {
                    bgIntent.putExtra("musicName", "");
                } else {
                    bgIntent.putExtra("musicName", bgMusicName);
                }
                startActivityForResult(bgIntent, 300);
                StatisticsUtils.onEvent("bgMusicClick");
                break;
            case 2131231628:
                // 创作页面-->语速设置为默认
                speedValue = 0;
                // Progress 100 maps back to 0 through progress − 100.
                seekbarSpeed.setProgress(100);
                break;
            case 2131231627:
                // 创作页面-->音调设置为默认
                pitchValue = 0;
                seekbarIntonation.setProgress(100);
                break;
            case R.id.relative_new_user_coupon:
                MyVipActivity.launch(requireActivity(), "制作页面--点击顶部优惠券");
                HashMap<String, Object> mapVip = new HashMap<>();
                mapVip.put("clickType", "制作页-立即使用");
                MobclickAgent.onEventObject(StatisticsUtils.context, "MakeFragmentCoupon", mapVip);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the parent from taking vertical drags while the editor has text to scroll. scrollRange
     * is the content height minus the visible area inside the compound padding: content 800 and
     * view 400 with 20 padding top and bottom give 800 − 360 = 440. At scrollY 0, 0 < 439 holds,
     * so the parent may not intercept, and ACTION_UP hands interception back. Returning false lets
     * the EditText handle the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_input) {
            EditText editText = (EditText) v;
            int scrollY = editText.getScrollY();
            int scrollRange = editText.getLayout().getHeight() - (editText.getHeight()
                    - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            boolean needsScrolling = scrollRange != 0
                    && (scrollY > 0 || scrollY < scrollRange - 1);

            if (needsScrolling) {
                // 子控件需要滚动，禁止父控件拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);

                // 松开手指时允许父控件正常响应滑动
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Creates the voice and background players only when they are null, so it can be called again
     * after a release; the voice player's volume and looping are reset on every call.
     */
    public void initVoicePlayers() {
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }
        voicePlayer.setVolume(1.0f, 1.0f);
        voicePlayer.setLooping(false);
        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
        }
    }

    public void initPreviewPlayer() {
        if (previewPlayer == null) {
            previewPlayer = new MediaPlayer();
        }
        previewPlayer.setVolume(1.0f, 1.0f);
        previewPlayer.setLooping(false);
    }

    /**
     * flag 1 shows the stop label and any other value shows the listen label; a call from a
     * non-main thread changes nothing.
     */
    public void updatePlayButton(int flag) {
        if (Util.isOnMainThread()) {
            if (flag == 1) {
                tvPlay.setText("点击停止");
            } else {
                tvPlay.setText("点击试听");
            }
        }

    }

    /**
     * The pitch row is visible only when isPitch is exactly "1"; null or any other value hides it.
     */
    public void updateIntonationVisibility(String isPause, String isPitch, String feature) {
        if ("1".equals(isPitch)) {
            linearIntonation.setVisibility(View.VISIBLE);
        } else {
            linearIntonation.setVisibility(View.GONE);
        }
        if ("1".equals(isPause)) {
        }
        if ("1".equals(feature)) {
        }
    }

    /**
     * Stops and resets both players and clears the play flags. Shutting singleExecutor down with
     * shutdownNow interrupts a delayed start that is still sleeping, so message 1 is not sent. The
     * flags and button change only when voicePlayer exists.
     */
    public void stopPlayback() {
        if (voicePlayer != null) {
            isPlaying = false;
            isPaused = false;
            voicePlayer.stop();
            voicePlayer.reset();
            updatePlayButton(0);
        }

        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.reset();
        }
        if (singleExecutor != null) {
            singleExecutor.shutdownNow();
            singleExecutor = null;
        }
    }


    /**
     * Sends message 1 after a 5000 ms wait, but only if the voice player is not playing when the
     * task starts; if it already is, nothing is sent. The wait runs on singleExecutor, so
     * stopPlayback or onPause can cut it short.
     */
    public void scheduleDelayedPlay() {
        Thread thread = new Thread(() -> {
            try {
                if (voicePlayer != null && !voicePlayer.isPlaying()) {
                    Thread.sleep(5000);
                    messageHandler.sendEmptyMessage(1);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // 恢复线程的中断状态
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (singleExecutor == null || singleExecutor.isShutdown()) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        singleExecutor.execute(thread);
    }

    /**
     * Synthesizes the whole text in one request, with progress starting at 0 of 1. On success,
     * requestAudioSynthesis downloads the returned audio URL to originAudioPath with the "zt" tag.
     * A non-zero code or a null model closes the progress dialog with a toast.
     */
    public void synthesizeText(String ttsZbId, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请先输入文本内容");
            return;
        }
        StatisticsUtils.onSynthesizeSpeaker(speakerCode);
        totalTtsTime = 1;
        doneCount = 0;
        if (circleDialog != null) {
            circleDialog.message = "正在合成";
            circleDialog.show();
            circleDialog.setProgress(0);
        }
        currentRequest = ApiClient.getInstance().stsSyncTtsV2(content, ttsZbId,
                audioQuality, String.valueOf(speedValue), String.valueOf(pitchValue), audioFormat,
                audioEncodeType, audioChannel, emotionCode, String.valueOf(emotionDegree)).subscribe(
                responseSyncTtsModel -> {
                    int rc = responseSyncTtsModel.getRc();
                    SyncTtsResponse syncTtsResponse = responseSyncTtsModel.getModel();
                    if (rc == 0 && syncTtsResponse != null) {//返回结果成功
                        totalTtsTime = syncTtsResponse.getTtstime();
                        // 按合成时长推进进度
                        Thread thread = new Thread(new SynthesisProgressTask(this));
                        if (secondaryExecutor == null || secondaryExecutor.isShutdown()) {
                            secondaryExecutor = Executors.newSingleThreadExecutor();
                        }
                        secondaryExecutor.execute(thread);
                        remoteAudioUrl = syncTtsResponse.getAudiourl();
                        // 请求音频合成
                        requestAudioSynthesis(this, remoteAudioUrl, originAudioPath, "zt", "");
                        StatisticsUtils.onSynthesizeResult("success");
                    } else {
                        dismissCircleDialog();
                        ToastUtils.showToast("合成失败，请重试！");
                        StatisticsUtils.onSynthesizeResult("failed");
                    }
                },
                throwable -> {
                    throwable.printStackTrace();
                    dismissCircleDialog();
                    // On an error, the cleanup task for ttsOutputPath runs on singleExecutor, and
                    // an error without a message is counted as a cancel instead of a failure.
                    runOnExecutor(this, ttsOutputPath);
                    if (throwable.getMessage() != null) {
                        StatisticsUtils.onSynthesizeResult("failed");
                    } else {
                        StatisticsUtils.onSynthesizeResult("cancel");
                    }
                }
        );
    }

    /**
     * Turns the editor text into a playable MP3 by one of three routes. A cached file under the
     * same hash triggers message 400 at once. Text with [N秒] markers is split into segments when
     * the speaker's pause is "0" or empty. Anything else goes to synthesizeText.
     */
    public void synthesizeInput() {
        if (etInput == null) return;
        String inputText = etInput.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showToast("请先输入文本内容");
            return;
        }
        // If the speaker name contains 英语 and the text has any Chinese, this stops with a dialog
        // before any directory work or request.
        if (speakerName != null && speakerName.contains("英语") && ToastUtils.containsChinese(inputText)) {
            // 使用 RemindDialog 弹窗
            remindDialog = new RemindDialog(getActivity());
            remindDialog.title = "提示";
            remindDialog.message = "英语主播无法合成中文，请 修改文本 或者 重新选择主播。";
            remindDialog.setOnClickBottomListener(new RemindDialog.ClickListener() {
                @Override
                public void onConfirm() {
                    remindDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    remindDialog.dismiss();
                }
            });
            remindDialog.show();
            return;
        }
        String pyrjDir = FileUtils.pyrjDir;
        if (!FileUtils.fileExists(pyrjDir)) {
            FileUtils.makeDirs(pyrjDir);
        }
        // Only play-here previews of a feature "1" speaker by a non-VIP user are cut: with
        // maxTextLength 100, a 250-character text keeps its first 100 characters. Saving is never
        // truncated here.
        if ("1".equals(feature) && makeType == 0) {// 付费主播只限制试听
            if (!ToastUtils.isVip() && !ToastUtils.isSuperVip()) {
                if (inputText.length() > maxTextLength) {
                    inputText = inputText.substring(0, maxTextLength);
                }
            }
        }
        stopSpeakerPreview();
        // The cache key hashes text, zbid, speed, pitch, emotionDegree and emotionCode in that
        // order, so any change among them gives a new file while the same inputs reuse the old
        // one. The segment loop and concatAudioSegments build their keys the same way and must
        // stay in step.
        contentHash = new y1.HashHelper().md5Hex(new StringBuilder(inputText).append(speakerZbid).append(speedValue).append(pitchValue).append(emotionDegree).append(emotionCode).toString());
        ttsOutputPath = pyrjDir + "/" + contentHash + ".mp3";
        originAudioPath = pyrjDir + "/origin-" + contentHash + ".mp3";

        if (FileUtils.fileExists(ttsOutputPath)) {
            Message message = Message.obtain();
            message.what = 400;
            message.arg1 = 1;
            messageHandler.sendMessage(message);
        } else {
            // A null pause, or "1", matches neither value, so the markers stay in the text and go
            // whole to synthesizeText.
            if ("0".equals(pause) || "".equals(pause)) {
                String pattern = "\\[(\\d+\\.?\\d*)秒]";
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(inputText);

                // For example, "你好[0.5秒]世界[1秒]" yields normal 你好, silence 0.5, normal 世界 and
                // silence 1.0. m.find(lastEnd) resets the matcher and searches from the end of the
                // previous marker, so the text between markers stays in order. A marker whose
                // number parses to 0 adds no silence part.
                if (m.find()) {
                    ArrayList<TypedPart> typedParts = new ArrayList<>();
                    int lastEnd = 0;
                    while (m.find(lastEnd)) {
                        int start = m.start();
                        int end = m.end();
                        float silenceSeconds = 0.0F;
                        try {
                            String s = m.group(1);
                            silenceSeconds = (s != null) ? Float.parseFloat(s) : 0.0F;
                        } catch (Exception ignored) {
                        }
                        String before = inputText.substring(lastEnd, start);
                        if (before.length() > 0) {
                            typedParts.add(TypedPart.normal(before));
                        }
                        if (silenceSeconds > 0) {
                            typedParts.add(TypedPart.silence(String.valueOf(silenceSeconds)));
                        }
                        lastEnd = end;
                    }
                    String after = inputText.substring(lastEnd);
                    if (after.length() > 0) {
                        typedParts.add(TypedPart.normal(after));
                    }

                    int delayTime = 0;
                    typedParts.toString();
                    contentModels.clear();
                    // Silences add up in milliseconds and attach to the next kept text. From the
                    // parts above, 你好 gets 0 and 世界 gets 500, while the trailing 1000 is dropped
                    // because no text follows. Text that is empty after ToastUtils.filterText, or
                    // is only punctuation, is skipped without resetting the sum, so its silence
                    // carries to the next segment; [0.5秒][1秒] before one text gives 1500.
                    for (TypedPart tp : typedParts) {
                        if (tp.type == 1) {
                            delayTime += (int) (Float.parseFloat(tp.text) * 1000);
                            continue;
                        }
                        String text = tp.text.trim();
                        if (TextUtils.isEmpty(ToastUtils.filterText(text))
                                || text.replaceAll("\\p{P}", "").length() == 0) {
                            continue;
                        }
                        ContentModel contentModel = new ContentModel(text, delayTime, false, "");
                        contentModels.add(contentModel);
                        // 停顿只作用于紧随其后的一段文本
                        delayTime = 0;
                    }
                    contentModels.toString();
                    totalTtsTime = contentModels.size();
                    doneCount = 0;
                    if (circleDialog != null) {
                        circleDialog.message = "正在合成";
                        circleDialog.show();
                        circleDialog.setProgress(0);//带有进度
                    }
                    // Downloaded segments before the first undownloaded one are counted in
                    // doneCount; that first undownloaded segment is synthesized and the loop
                    // stops.
                    for (ContentModel contentModel : contentModels) {
                        String fileText = contentModel.getFileText().trim();
                        String fileName = new y1.HashHelper().md5Hex(new StringBuilder(fileText).append(speakerZbid).append(speedValue).append(pitchValue).append(emotionDegree).append(emotionCode).toString());
                        if (TextUtils.isEmpty(contentModel.getFileName())) {
                            contentModel.setFileName(fileName);
                        }
                        // 判断是否已经下载
                        if (!contentModel.isDownload()) {
                            // 合成
                            synthesizeSegment(speakerZbid, fileText, fileName);
                            break;
                        }
                        doneCount++;
                    }
                    messageHandler.sendEmptyMessage(200);
                    // Concatenation starts here only when every segment counts as done. That
                    // includes the case of no segments at all, where concatAudioSegments just
                    // closes the dialog.
                    if (doneCount == contentModels.size()) {
                        // 所有音频段已经下载完毕，开始拼接
                        concatAudioSegments();
                    }
                } else {
                    synthesizeText(speakerZbid, inputText.trim());
                }
            } else {
                synthesizeText(speakerZbid, inputText.trim());
            }
        }
    }

    /**
     * Shows the progress dialog and sends the text to stsCheckTextV2 with the examine type and
     * checked flag chosen in startMakeProcess; the two subscribed consumers receive the result and
     * the error.
     */
    public void checkSensitiveText(String content, String examineType, String isChecked) {
        // 检测处理
        showProgressDialog("智能检测中…");
        currentRequest = ApiClient.getInstance().stsCheckTextV2(content, examineType, isChecked).subscribe(new f0.TextCheckResultConsumer(this, 6), new com.airbnb.lottie.FailureCallback(this, 8));
    }

    /**
     * Shows at most one gold-speaker dialog at a time. Its buttons open the VIP page, reopen the
     * speaker picker with request 100, or simply close the dialog.
     */
    public void showVipDialog(String messageStr) {
        if (goldSpeakerDialog != null && goldSpeakerDialog.isShowing()) {
            return;
        }
        goldSpeakerDialog = new GoldSpeakerDialog(requireActivity());
        goldSpeakerDialog.message = messageStr;
        goldSpeakerDialog.setOnClickBottomListener(new GoldSpeakerDialog.OnClickBottomListener() {
            @Override
            public void onVipClick() {
                MyVipActivity.launch(requireActivity(), "制作页面--使用金牌主播的提示");
                goldSpeakerDialog.dismiss();
            }

            @Override
            public void onSpeakerClick() {
                Intent intent = new Intent(getActivity(), DubbingPlayerActivity.class);
                intent.putExtra("speakerPosition", speakerPosition);
                startActivityForResult(intent, 100);
                goldSpeakerDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                goldSpeakerDialog.dismiss();
            }
        });
        goldSpeakerDialog.show();
    }

    /**
     * Chooses between a sensitive-text check and direct synthesis. With examineFlag "1" and
     * examineStatus "1", it checks with type "1" and checked "1". Otherwise, noExamineStatus "1"
     * checks with type "0", and checked becomes "0" only when thirdCheckOpen is "0" and the stored
     * count exceeds thirdCheckCount, such as 4 against 3. Without a check, saving with a feature
     * "1" speaker needs super VIP or shows the VIP dialog, and every other case synthesizes.
     */
    public void startMakeProcess() {
        if ("1".equals(examineFlag)) {
            if ("1".equals(examineStatus)) {
                checkSensitiveText(inputText, "1", "1");
            } else {
                if (makeType == 1) {
                    if ("1".equals(feature)) {
                        if (ToastUtils.isSuperVip()) {
                            synthesizeInput();
                        } else {
                            // 弹出金牌主播弹窗
                            showVipDialog("开通超级会员后，尽情使用");
                        }
                    } else {
                        // 保存，直接走合成逻辑
                        synthesizeInput();
                    }
                } else {
                    synthesizeInput();
                }
            }
        } else {
            if ("1".equals(noExamineStatus)) {
                int count = SpUtils.getInt2(getContext(), "txt_tts_sensitive_count");
                String ischecked = "1";
                if ("0".equals(thirdCheckOpen) && count > thirdCheckCount) {
                    ischecked = "0";
                }
                checkSensitiveText(inputText, "0", ischecked);
            } else {
                if (makeType == 1) {
                    if ("1".equals(feature)) {
                        if (ToastUtils.isSuperVip()) {
                            synthesizeInput();
                        } else {
                            // 弹出金牌主播弹窗
                            showVipDialog("开通超级会员后，尽情使用");
                        }
                    } else {
                        // 保存，直接走合成逻辑
                        synthesizeInput();
                    }
                } else {
                    synthesizeInput();
                }
            }
        }
    }

    /**
     * Shows the message only when the dialog is not already open; a second call while it is
     * showing keeps the first message.
     */
    public void showProgressDialog(String content) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.message = content;
            progressDialog.show();
        }
    }

    /** The sensitive-word report sent after a rejected text (ResultHandler). */
    public Disposable reportDisposable;

    public void dismissLoading() {
        dismissProgressDialog();
    }

    public void startSynthesis() {
        synthesizeInput();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void dismissCircleDialog() {
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
    }

    /**
     * Downloads a synthesized audio URL to the given path and passes the follow-up to
     * DownloadSuccessConsumer with the tag ("zt" for whole text, "fd" for a segment) and the
     * segment file name, which is empty for whole text. An empty URL or path ends the make with a
     * toast and closes the progress dialog.
     */
    public static void requestAudioSynthesis(MakeFragment fragment,
                                             String remoteAudioUrl,
                                             String origionAudioPathParam,
                                             String preTips,
                                             String multiMinut) {
        String pyrjDir = FileUtils.pyrjDir;
        if (!FileUtils.fileExists(pyrjDir)) {
            FileUtils.makeDirs(pyrjDir);
        }
        if (TextUtils.isEmpty(remoteAudioUrl) || TextUtils.isEmpty(origionAudioPathParam)) {
            ToastUtils.showToast("音频开小差了，合成失败");
            fragment.dismissCircleDialog();
            return;
        }
        fragment.currentRequest = ApiClient.getInstance().downloadFile(remoteAudioUrl, origionAudioPathParam).subscribe(
                new DownloadSuccessConsumer(fragment, preTips, multiMinut, origionAudioPathParam),
                new DownloadErrorConsumer(fragment));
    }

    // 停止主播试听
    public void stopSpeakerPreview() {
        // Resets every entry's play status to 0, but only when a preview player exists; after
        // onDestroyView it is null and this does nothing.
        if (previewPlayer != null) {
            previewPlayer.stop();
            previewPlayer.reset();
            if (speakerList.size() > 0) {
                for (int i = 0; i < speakerList.size(); i++) {
                    speakerList.get(i).setPlayStatus(0);
                }
                speakerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Synthesizes one segment's text. On success, it is downloaded to pyrjDir/<fileName>.mp3, the
     * same path concatAudioSegments looks for, and the "fd" tag and file name are passed on.
     * Failures are handled as in synthesizeText.
     */
    public void synthesizeSegment(String ttsZbId, String content, String fileName) {
        String segmentPath = FileUtils.pyrjDir + "/" + fileName + ".mp3";
        StatisticsUtils.onSynthesizeSpeaker(speakerCode);
        currentRequest = ApiClient.getInstance().stsSyncTtsV2(content, ttsZbId,
                        audioQuality, String.valueOf(speedValue), String.valueOf(pitchValue), audioFormat,
                        audioEncodeType, audioChannel, emotionCode, String.valueOf(emotionDegree)).subscribe(

                responseSyncTtsModel -> {
                    int rc = responseSyncTtsModel.getRc();
                    SyncTtsResponse syncTtsResponse = (responseSyncTtsModel.getModel());
                    if (rc == 0 && syncTtsResponse != null) {//返回结果成功
                        String audioUrl = syncTtsResponse.getAudiourl();
                        requestAudioSynthesis(this, audioUrl, segmentPath, "fd", fileName);
                        StatisticsUtils.onSynthesizeResult("success");
                    } else {
                        dismissCircleDialog();
                        ToastUtils.showToast("合成失败，请重试！");
                        StatisticsUtils.onSynthesizeResult("failed");
                    }
                },

                throwable -> {
                    throwable.printStackTrace();
                    dismissCircleDialog();
                    runOnExecutor(this, ttsOutputPath);
                    if (throwable.getMessage() != null) {
                        StatisticsUtils.onSynthesizeResult("failed");
                    } else {
                        StatisticsUtils.onSynthesizeResult("cancel");
                    }
                }
        );
    }

    /**
     * Gathers segment files in contentModels order and stops at the first missing one, so only the
     * leading run of downloaded segments is joined. A single file is delayed straight into
     * ttsOutputPath, followed by message 400. Several files are each delayed into
     * pyrjDir/<index>.mp3 and joined by an FFmpeg concat that reports to ConcatCompleteConsumer.
     * With none, the dialog just closes.
     */
    public void concatAudioSegments() {
        //根据拆段后的音频数据重新拼接
        concatList.clear();
        for (int i = 0; i < contentModels.size(); i++) {
            String contentHash = new y1.HashHelper().md5Hex(new StringBuilder(contentModels.get(i).getFileText().trim()).append(speakerZbid).append(speedValue).append(pitchValue).append(emotionDegree).append(emotionCode).toString());
            String fullPath = FileUtils.pyrjDir + "/" + contentHash + ".mp3";
            if (FileUtils.fileExists(fullPath)) {
                ConcatMusicModel concatMusicModel = new ConcatMusicModel(fullPath, contentModels.get(i).getDelayTime());
                concatList.add(concatMusicModel);
            } else {
                break;
            }
        }
        if (concatList.size() > 0) {
            if (concatList.size() == 1) {//只有1个音频
                concatList.get(0).getDelayTime();
                addAudioDelay(concatList.get(0).getFilePath(),
                        ttsOutputPath, concatList.get(0).getDelayTime());
                dismissCircleDialog();
                Message message = Message.obtain();
                message.what = 400;
                messageHandler.sendMessage(message);
            } else {
                // 步骤1: 给每个 MP3 添加静音前缀
                for (int i = 0; i < concatList.size(); i++) {
                    int delay = concatList.get(i).getDelayTime();
                    concatList.get(i).getDelayTime();
                    addAudioDelay(concatList.get(i).getFilePath(),
                            FileUtils.pyrjDir + "/" + i + ".mp3", delay);
                }
                // 步骤2: 拼接所有 MP3
                String output = ttsOutputPath;
                // 使用filter_complex进行拼接
                String filterComplex = "[0:0] [1:0] concat=n=" + concatList.size() + ":v=0:a=1 [a]";
                // For three files the command is -y, then -i for 0.mp3, 1.mp3 and 2.mp3, the
                // filter with concat=n=3 and v=0:a=1 for audio only, then -map [a] and the output
                // path; -y overwrites an existing output.
                RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
                cmdList.append("-y");
                for (int i = 0; i < concatList.size(); i++) {
                    cmdList.append("-i");
                    cmdList.append(FileUtils.pyrjDir + "/" + i + ".mp3");
                }
                cmdList.append("-filter_complex");
                cmdList.append(filterComplex);
                cmdList.append("-map");
                cmdList.append("[a]");
                cmdList.append(output);
                String[] concatCommand = cmdList.build();
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(concatCommand)
                        .subscribe(new ConcatCompleteConsumer(this));
            }
        } else {
            dismissCircleDialog();
        }
    }

    /**
     * Re-encodes inputFile with -b 128k and -ar 44100 into outputFile, adding delay milliseconds
     * of silence in front of each channel: delay 500 gives the filter adelay=500|500, and delay 0
     * leaves the audio unshifted.
     */
    public void addAudioDelay(String inputFile,
                              String outputFile,
                              int delay) {
        // 给 MP3 添加静音前缀
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(inputFile);
        cmdList.append("-b");
        cmdList.append("128k");
        cmdList.append("-ar");
        cmdList.append("44100");
        cmdList.append("-filter_complex");
        cmdList.append("adelay=" + delay + "|" + delay);
        cmdList.append(outputFile);
        RxFFmpegInvoke.getInstance()
                .runCommand(cmdList.build(), null);
    }

    /**
     * Runs CacheCleanTask for the given path on the fragment's single executor, creating a new
     * executor when none is live.
     */
    public static void runOnExecutor(MakeFragment fragment, String fileUrl) {
        if (fragment.singleExecutor == null || fragment.singleExecutor.isShutdown()) {
            fragment.singleExecutor = Executors.newSingleThreadExecutor();
        }
        Thread thread = new Thread(new CacheCleanTask(fileUrl));
        fragment.singleExecutor.execute(thread);
    }
}
