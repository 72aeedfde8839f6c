package com.android.yl.audio.app.fragment.main;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;
import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;
import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.MusicActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.activity.TextExampleActivity;
import com.android.yl.audio.wzzyypyrj.adapter.MakeSpeakerRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.ContentModel;
import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.event.EditWorksBean;
import com.android.yl.audio.wzzyypyrj.bean.event.NoticeMineEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.OldwkidEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SyncTtsResponse;
import com.android.yl.audio.wzzyypyrj.dialog.BuyTextNumDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.IntonationBarDialog;
import com.android.yl.audio.wzzyypyrj.dialog.MakeTipsDialog;
import com.android.yl.audio.wzzyypyrj.dialog.OpenVipDialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.dialog.SeekbarDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.android.yl.audio.wzzyypyrj.widget.MarqueeText;
import com.google.gson.Gson;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiClient;
import app.ui.AudioCompletionListener;
import app.ui.AudioPreparedListener;
import app.ui.BuyTextNumDialogCallback;
import app.ui.ChatCancelListener;
import app.ui.CouponErrorConsumer;
import app.ui.CouponQueryConsumer;
import app.ui.InputTextWatcher;
import app.ui.MakeNewResultHandler;
import app.ui.OpenVipDialogCallback;
import app.ui.PlaybackCompletionListener;
import app.ui.RemindDialogCallback;
import app.ui.TaskCancelListener;
import app.ui.TtsPreparedListener;
import app.ui.UserRichConsumer;
import app.util.DayCountdownTimer;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import statistics.StatisticsUtils;
import y1.HashUtils;

/**
 * Tab 0, the create screen. The user types (or picks a sample) text, chooses a speaker from the
 * quick row or the full list, sets speed, intonation and background music and inserts pauses
 * ("[0.5秒]", from MainActivity's ruler bar). Play previews the speech here; save makes the same
 * audio and hands it to EditVoiceActivity.
 * <p>
 * The text may be examined first (green/textv2, MakeNewResultHandler). Text without pause marks is
 * synthesised whole (synctts), downloaded and re-encoded ("zt"); text with marks is cut into
 * segments that are synthesised one after another ("fd", ConvertAudioConsumer) and joined with
 * ffmpeg, each segment led by its pause. Results are cached under pyrjDir by a hash of text and
 * settings, so the same text with the same settings is made once.
 * <p>
 * Handler messages: 1 starts the voice after the background music's lead-in, 200 shows progress,
 * 400 plays the result (actionType 0) or opens the editor (actionType 1), 500 says the make broke
 * off.
 */
public class MakeNewFragment extends Fragment implements View.OnTouchListener,
        MakeSpeakerRecycleAdapter.SpeakerItemClickListener {

    /**
     * Read by app.callback.MultiCallback's report callback; the fragment keeps no state in it.
     */
    public static int stateFlag;

    /**
     * The longest text one make accepts; a longer text asks for a character pack.
     */
    public static final int MAX_TEXT_NUMBER = 5000;

    public TextView tvIntonation;
    public TextView tvCouponMoney;
    public TextView tvCouponType;
    public RelativeLayout relativeCouponType;
    public TextView tvTimeDay;
    public TextView tvTimeHour;
    public TextView tvTimeMin;
    public TextView tvTimeSec;
    public RelativeLayout relativeNewUserCoupon;
    public RecyclerView recyclerView;
    public LinearLayout LLDubbingPlayer;
    public LinearLayout linearSpeaker;
    public EditText etInput;
    public TextView tvAiCreate;
    public TextView tvClear;
    public TextView tvTextNumber;
    public TextView tvBgMusicName;
    public TextView tvPlay;
    public TextView tvSave;
    public LinearLayout linearBottom;
    public TextView tv_speed_of_speech;
    public MarqueeText simpleMarqueeView;
    public RelativeLayout rlNotice;

    public View rootView;
    /**
     * Both names hold the host activity: dialogs and consumers read one or the other.
     */
    public FragmentActivity activity;
    public FragmentActivity hostActivity;
    public Handler handler = new MakeNewHandler(this);

    // 主播
    public ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean> speakerList = new ArrayList<>();
    public MakeSpeakerRecycleAdapter speakerAdapter;
    /**
     * The entry whose sample plays (TtsPreparedListener marks it 2, PlaybackCompletionListener 0).
     */
    public int playIndex = -1;
    public int speakerPosition;
    public String speakerName = "达叔";
    public String speakerCode = "Aida";
    public String speakerHead = "";
    public String speakerZbid = "61958a02ae71ebf4";
    public String emotionJson = "";
    public String emotionTitle = "";
    /**
     * The speaker's "feature": "1" is a VIP speaker.
     */
    public String speakerVipFlag = "0";

    // 合成参数
    /**
     * Speed and intonation are offsets from the default, -100..100; the dialogs' bars hold value +
     * 100.
     */
    public int speechSpeed = 0;
    public int intonation = 0;
    public int speechPitch = 0;
    public int speechVolume = 90;
    public String speechEmotion = "";
    public int emotionDegree = 50;
    public String sampleRate = "16K";
    public String audioType = "0";
    public String isUrl = "2";

    /**
     * 0 preview (play), 1 save (go on to EditVoiceActivity).
     */
    public int actionType = 0;
    /**
     * How many characters a user without VIP may preview with a VIP speaker ("featureNumber").
     */
    public int freeTextLimit = 100;
    public String inputText = "";
    public String outputPath;
    public String originPath;
    public ArrayList<ContentModel> contentList = new ArrayList<>();
    public volatile int progressCount = 0;
    public volatile int progressMax = 1;

    // 审核配置
    public String examineFlag;
    public String examineStatus;
    public String noExamineStatus;
    public String thirdCheckOpen = "";
    public int thirdCheckCount;
    /**
     * The checked text, sent back as "beforetext" when the check reports sensitive words.
     */
    public String reportId = "";

    // 播放
    public MediaPlayer mediaPlayer;
    public MediaPlayer bgMusicPlayer;
    public MediaPlayer ttsPlayer;
    public boolean isPlaying = false;
    public boolean isPaused = false;
    /**
     * True while a preview is loaded, so a changed intonation makes it again at once.
     */
    public boolean needRefresh = false;

    // 背景音乐
    public String bgMusicName = "背景音乐";
    public String bgMusicUrl = "";
    public String bgMusicPath = "";
    public String bgMusicLocalPath;
    public double textVolume = 1.00;
    public double bgVolume = 0.6;
    public int textDelayTime = 4;
    public int bgDelayTime = 4;
    public String wkid = "";

    public String noticeText = "";

    public ExecutorService synthesisExecutor;
    public ExecutorService mergeExecutor;
    public ExecutorService copyExecutor;
    public Disposable reportDisposable;
    public Disposable requestDisposable;
    public Disposable couponDisposable;
    public DayCountdownTimer couponTimer;
    public CircleDialog circleDialog;
    public CustomProgressDialog progressDialog;
    public MakeTipsDialog tipsDialog;
    public OpenVipDialog openVipDialog;

    public static final class MakeNewHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a closed screen alive; it is dropped then.
         */
        public final WeakReference<MakeNewFragment> fragmentRef;

        public MakeNewHandler(MakeNewFragment fragment) {
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            MakeNewFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.etInput == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    fragment.startVoice();
                    break;
                case 200:
                    fragment.showProgress();
                    break;
                case 400:
                    fragment.onAudioReady();
                    break;
                case 500:
                    fragment.showInterruptedDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * SeekbarDialog's confirm casts its listener to this class and stores the speed itself.
     */
    public static final class SpeedDialogListener implements SeekbarDialog.OnClickBottomListener {
        public final MakeNewFragment fragment;
        public final SeekbarDialog dialog;

        public SpeedDialogListener(MakeNewFragment fragment, SeekbarDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }
    }

    /**
     * IntonationBarDialog's confirm casts its listener to this class and stores the intonation.
     */
    public static final class IntonationConfirmListener implements IntonationBarDialog.IntonationListener {
        public final MakeNewFragment fragment;
        public final IntonationBarDialog dialog;

        public IntonationConfirmListener(MakeNewFragment fragment, IntonationBarDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
            this.hostActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speakerCode = SpUtils.getString2(BaseApplication.appContext, "speakerCode", "Aida");
        speakerHead = SpUtils.getString2(BaseApplication.appContext, "speakerHead", "");
        speakerName = SpUtils.getString2(BaseApplication.appContext, "speakerName", "达叔");
        speakerPosition = SpUtils.getInt2(BaseApplication.appContext, "speakerPosition");
        speakerZbid = SpUtils.getString2(BaseApplication.appContext, "zbid", "61958a02ae71ebf4");
        try {
            freeTextLimit = Integer.parseInt(SpUtils.getString2(BaseApplication.appContext, "featureNumber", "100"));
        } catch (NumberFormatException e) {
            freeTextLimit = 100;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_make_new, container, false);
        }
        ButterKnife.bind(this, rootView);
        activity = requireActivity();
        hostActivity = activity;

        examineFlag = SpUtils.getSensitiveCheckFlag(getContext());
        SensitiveConfigBean.SensitiveCheckBean checkBean = SpUtils.getTtsSensitiveCheck(getContext());
        if (checkBean != null) {
            thirdCheckOpen = checkBean.getIsopenthirdcheck();
            thirdCheckCount = checkBean.getThirdcheckcount();
            examineStatus = checkBean.getIsexaminestatus();
            noExamineStatus = checkBean.getIsnoexaminestatus();
        }

        progressDialog = new CustomProgressDialog(activity);
        progressDialog.setOnCancelListener(new ChatCancelListener(this));
        circleDialog = new CircleDialog(activity);
        circleDialog.setOnCancelListener(new TaskCancelListener(this));

        etInput.addTextChangedListener(new InputTextWatcher(this));
        etInput.setOnTouchListener(this);
        // 恢复上次输入的配音文案
        String cacheMakeText = SpUtils.getString2(BaseApplication.appContext, "cacheMakeText", "");
        if (!TextUtils.isEmpty(cacheMakeText)) {
            etInput.setText(cacheMakeText);
            etInput.setSelection(etInput.getText().length());
        } else {
            tvAiCreate.setVisibility(View.GONE);
            tvTextNumber.setText("字数 0");
        }

        if (!FileUtils.fileExists(FileUtils.pyrjDir)) {
            FileUtils.makeDirs(FileUtils.pyrjDir);
        }
        if (!FileUtils.fileExists(FileUtils.bgMusicDir)) {
            FileUtils.makeDirs(FileUtils.bgMusicDir);
        }

        loadDefaultSpeakers();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        speakerAdapter = new MakeSpeakerRecycleAdapter(activity, speakerList);
        speakerAdapter.itemClickListener = this;
        recyclerView.setAdapter(speakerAdapter);
        if (speakerList.size() > 0) {
            applySpeaker(speakerList.get(0));
        }

        tv_speed_of_speech.setText("语速" + speechSpeed);
        tvIntonation.setText("语调" + intonation);
        if (TextUtils.isEmpty(bgMusicName)) {
            bgMusicName = "背景音乐";
        }
        tvBgMusicName.setText(bgMusicName);
        updatePlayState(0);

        initPlayers();
        // Registered while the view lives, not only while resumed: VoiceDetailActivity's "make
        // again" posts its EditWorksBean (not sticky) while MainActivity is behind it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * The quick row comes from "speakerDefaultList" (written at start-up from qryttszhubov5): at
     * most four speakers, the first one selected.
     */
    public void loadDefaultSpeakers() {
        String json = SpUtils.getString2(BaseApplication.appContext, "speakerDefaultList", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            List<QryTtsZhuboResponse.DefaultTtszhuboListBean> saved = new Gson().fromJson(json, new QryTtsZhuboListToken().getType());
            if (saved == null) {
                return;
            }
            speakerList.clear();
            for (int i = 0; i < saved.size() && i < 4; i++) {
                saved.get(i).setSelect(i == 0);
                saved.get(i).setPlayStatus(0);
                speakerList.add(saved.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes speaker, speed, intonation and emotion from an entry. An emotion speaker keeps its saved
     * emotion, else the first of its list.
     */
    public void applySpeaker(QryTtsZhuboResponse.DefaultTtszhuboListBean bean) {
        speakerCode = bean.getSpeakercode();
        speakerName = bean.getSpeakername();
        speakerHead = bean.getZbcover();
        speakerZbid = bean.getZbid();
        speakerVipFlag = bean.getFeature();
        emotionJson = bean.getEmotion();
        speechSpeed = parseOffset(bean.getSpeed(), speechSpeed);
        intonation = parseOffset(bean.getPitch(), intonation);
        speechEmotion = "";
        emotionTitle = "";
        if (!TextUtils.isEmpty(emotionJson)) {
            try {
                List<EmotionListBean> emotions = new Gson().fromJson(emotionJson, new EmotionListToken().getType());
                if (emotions != null && emotions.size() > 0) {
                    speechEmotion = bean.getEmotionCode();
                    emotionTitle = bean.getEmotionTitle();
                    if (TextUtils.isEmpty(speechEmotion)) {
                        speechEmotion = emotions.get(0).getCode();
                    }
                    if (TextUtils.isEmpty(emotionTitle)) {
                        emotionTitle = emotions.get(0).getTitle();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (speechEmotion == null) {
            speechEmotion = "";
        }
        if (tv_speed_of_speech != null) {
            tv_speed_of_speech.setText("语速" + speechSpeed);
            tvIntonation.setText("语调" + intonation);
        }
    }

    /**
     * A decimal string truncated to a whole offset ("-20.5" gives -20); empty or unreadable keeps
     * the old value, and anything outside -100..100 gives 0.
     */
    public static int parseOffset(String value, int old) {
        int result = old;
        if (!TextUtils.isEmpty(value)) {
            try {
                result = (int) Float.parseFloat(value);
            } catch (NumberFormatException e) {
                result = old;
            }
        }
        if (result < -100 || result > 100) {
            result = 0;
        }
        return result;
    }

    public void initPlayers() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        }
        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
        }
        if (ttsPlayer == null) {
            ttsPlayer = new MediaPlayer();
            ttsPlayer.setOnPreparedListener(new TtsPreparedListener(this));
            ttsPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 新人礼券 and the user's VIP state, for a signed-in user only
        if (SpUtils.isLoggedIn(getContext())) {
            couponDisposable = ApiClient.getInstance().stsQryNewCouponV2()
                    .subscribe(new CouponQueryConsumer(this), new CouponErrorConsumer(this));
            ApiClient.getInstance().getUserRichBean().subscribe(new UserRichConsumer(this), Throwable::printStackTrace);
        } else {
            relativeNewUserCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 当页面不可见时停止播放
        stopPlay();
        stopSpeakerPreview();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        handler.removeCallbacksAndMessages(null);
        releasePlayers();
        if (synthesisExecutor != null) {
            synthesisExecutor.shutdownNow();
            synthesisExecutor = null;
        }
        if (mergeExecutor != null) {
            mergeExecutor.shutdownNow();
            mergeExecutor = null;
        }
        if (copyExecutor != null) {
            copyExecutor.shutdown();
            copyExecutor = null;
        }
        dismissLoading();
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        disposeQuietly(requestDisposable);
        disposeQuietly(reportDisposable);
        disposeQuietly(couponDisposable);
        if (couponTimer != null) {
            couponTimer.cancel();
            couponTimer = null;
        }
    }

    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void releasePlayers() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (bgMusicPlayer != null) {
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
        if (ttsPlayer != null) {
            ttsPlayer.release();
            ttsPlayer = null;
        }
        isPlaying = false;
        isPaused = false;
        needRefresh = false;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_play) {
            // 制作页面-->试听
            if (isPlaying) {
                stopPlay();
                return;
            }
            if (!readInput()) {
                return;
            }
            actionType = 0;
            startMake();
            StatisticsUtils.onEvent("playClick");
        } else if (id == R.id.tv_save) {
            // 制作页面-->保存
            if (!SpUtils.isLoggedIn(getContext())) {
                LoginActivity.start(activity, "", "制作页面--保存");
                return;
            }
            if (!readInput()) {
                return;
            }
            stopPlay();
            actionType = 1;
            startMake();
            StatisticsUtils.onEvent("nextClick");
        } else if (id == R.id.tv_clear || id == R.id.iv_clear_text) {
            if (TextUtils.isEmpty(etInput.getText().toString())) {
                return;
            }
            RemindDialog remindDialog = new RemindDialog(activity);
            remindDialog.title = "提示";
            remindDialog.message = "确定要清除文本吗？";
            remindDialog.setOnClickBottomListener(new RemindDialogCallback(this, remindDialog));
            remindDialog.show();
            StatisticsUtils.onEvent("clearText");
        } else if (id == R.id.ll_dubbing_player || id == R.id.layout_speaker) {
            // 选择主播
            stopPlay();
            stopSpeakerPreview();
            Intent intent = new Intent(activity, DubbingPlayerActivity.class);
            intent.putExtra("speakerPosition", speakerPosition);
            startActivityForResult(intent, 100);
            StatisticsUtils.onEvent("speakerClick");
        } else if (id == R.id.layout_speed) {
            SeekbarDialog dialog = new SeekbarDialog(activity);
            dialog.speedValue = speechSpeed + 100;
            dialog.setOnClickBottomListener(new SpeedDialogListener(this, dialog));
            dialog.show();
        } else if (id == R.id.layout_intonation) {
            IntonationBarDialog dialog = new IntonationBarDialog(activity);
            dialog.progress = intonation + 100;
            dialog.setOnClickBottomListener(new IntonationConfirmListener(this, dialog));
            dialog.show();
        } else if (id == R.id.layout_bgmusic) {
            // 背景音乐
            stopPlay();
            Intent intent = new Intent(activity, MusicActivity.class);
            intent.putExtra("musicName", "背景音乐".equals(bgMusicName) ? "" : bgMusicName);
            startActivityForResult(intent, 300);
            StatisticsUtils.onEvent("bgMusicClick");
        } else if (id == R.id.tv_audio_import) {
            // 示例文案
            startActivityForResult(new Intent(activity, TextExampleActivity.class), 400);
        } else if (id == R.id.relative_new_user_coupon) {
            MyVipActivity.launch(activity, "制作页面--点击顶部优惠券");
        } else if (id == R.id.img_close) {
            rlNotice.setVisibility(View.GONE);
            simpleMarqueeView.setVisibility(View.GONE);
        } else if (id == R.id.tv_tips_more) {
            showTipsDialog("公告", noticeText);
        }
    }

    /**
     * Reads the text into inputText; an empty text is refused with the app's message.
     */
    public boolean readInput() {
        inputText = etInput.getText().toString();
        if (TextUtils.isEmpty(inputText.trim())) {
            ToastUtils.showToast("请输入文本内容");
            return false;
        }
        return true;
    }

    /**
     * The text goes through the examination first when the server's configuration asks for it
     * (MakeNewResultHandler then calls startSynthesis); otherwise the same speaker check runs
     * here.
     */
    public void startMake() {
        if (inputText.length() > MAX_TEXT_NUMBER) {
            showBuyTextNumDialog();
            return;
        }
        if ("1".equals(examineFlag)) {
            if ("1".equals(examineStatus)) {
                checkText("1", "1");
                return;
            }
        } else if ("1".equals(noExamineStatus)) {
            int count = SpUtils.getInt2(getContext(), "txt_tts_sensitive_count");
            String isChecked = "1";
            // The third-party check stops once its switch is "0" and the count passed the limit.
            if ("0".equals(thirdCheckOpen) && count > thirdCheckCount) {
                isChecked = "0";
            }
            checkText("0", isChecked);
            return;
        }
        if (actionType == 1 && "1".equals(speakerVipFlag) && !ToastUtils.isVip()) {
            showOpenVipDialog("开通超级会员后，尽情使用");
            return;
        }
        startSynthesis();
    }

    public void checkText(String isExamine, String isChecked) {
        showLoading("智能检测中…");
        reportId = inputText;
        requestDisposable = ApiClient.getInstance().stsCheckTextV2(inputText, isExamine, isChecked)
                .subscribe(new MakeNewResultHandler(this), new ErrorConsumer(this));
    }

    /**
     * Makes the audio of inputText. A VIP speaker previews at most freeTextLimit characters for a
     * user without VIP or SVIP. A result already on disk is used as it is.
     */
    public void startSynthesis() {
        String text = inputText;
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("请输入文本内容");
            return;
        }
        if (speakerName != null && speakerName.contains("英语") && ToastUtils.containsChinese(text)) {
            showTipsDialog("提示", "英语主播无法合成中文，请 修改文本 或者 重新选择主播。");
            return;
        }
        // As MakeFragment: a VIP or SVIP user previews the whole text.
        if (actionType == 0 && "1".equals(speakerVipFlag) && !ToastUtils.isVip() && !ToastUtils.isSuperVip()
                && text.length() > freeTextLimit) {
            text = text.substring(0, freeTextLimit);
        }
        stopSpeakerPreview();
        if (!FileUtils.fileExists(FileUtils.pyrjDir)) {
            FileUtils.makeDirs(FileUtils.pyrjDir);
        }
        speechPitch = intonation;
        String hash = new HashUtils().hash(androidx.activity.result.BuilderHelpers.stringBuilderOf(text)
                .append(speakerName).append(speechSpeed)
                .append(speechVolume).append(speechPitch)
                .append(speechEmotion).toString());
        outputPath = FileUtils.pyrjDir + "/" + hash + ".mp3";
        originPath = FileUtils.pyrjDir + "/origin-" + hash + ".mp3";
        if (FileUtils.fileExists(outputPath)) {
            handler.sendEmptyMessage(400);
            return;
        }
        StatisticsUtils.onSynthesizeSpeaker(speakerCode);
        // A ticker left from an earlier make must not move this one's progress.
        if (synthesisExecutor != null) {
            synthesisExecutor.shutdownNow();
            synthesisExecutor = null;
        }
        progressCount = 0;
        progressMax = 1;
        showCircle("正在合成");
        if (splitSegments(text)) {
            progressMax = Math.max(1, contentList.size());
            // Each segment is named as ConvertAudioConsumer names it; one already on disk counts
            // as downloaded.
            for (ContentModel model : contentList) {
                String name = new HashUtils().hash(androidx.activity.result.BuilderHelpers.stringBuilderOf(model.getFileText().trim())
                        .append(speakerName).append(speechSpeed)
                        .append(speechVolume).append(speechPitch)
                        .append(speechEmotion).toString());
                model.setFileName(name);
                model.setDownload(FileUtils.fileExists(FileUtils.pyrjDir + "/" + name + ".mp3"));
            }
            // The "fd" consumer requests the first missing segment and goes on from there; no
            // segment is named "", so none is marked by this first call.
            try {
                new ConvertAudioConsumer(this, "fd", "", "").accept(Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
                dismissLoading();
                handler.sendEmptyMessage(500);
            }
        } else {
            contentList.clear();
            synthesizeText(speakerName, text.trim(), "");
        }
    }

    /**
     * Cuts the text at pause marks such as "[1.5秒]". Each kept segment carries the pause before
     * it in milliseconds: "你好[0.5秒]世界[1秒][1秒]再见" gives 0, 500 and 2000. Segments of
     * punctuation only are dropped and their pause passes on. Returns false when there is no mark.
     */
    public boolean splitSegments(String text) {
        Matcher m = Pattern.compile("\\[(\\d+\\.?\\d*)秒]").matcher(text);
        if (!m.find()) {
            return false;
        }
        m.reset();
        contentList.clear();
        int lastEnd = 0;
        int delay = 0;
        while (m.find()) {
            delay = addSegment(text.substring(lastEnd, m.start()), delay);
            try {
                delay += (int) (Float.parseFloat(m.group(1)) * 1000);
            } catch (NumberFormatException ignored) {
            }
            lastEnd = m.end();
        }
        addSegment(text.substring(lastEnd), delay);
        return contentList.size() > 0;
    }

    public int addSegment(String part, int delay) {
        String segment = part.trim();
        String filtered = ToastUtils.filterText(segment);
        if (TextUtils.isEmpty(filtered) || segment.replaceAll("\\p{P}", "").trim().length() == 0) {
            return delay;
        }
        contentList.add(new ContentModel(segment, delay, false, ""));
        return 0;
    }

    /**
     * Synthesises one text. With a fileName it is a segment, downloaded to pyrjDir/fileName.mp3
     * and handed to the "fd" consumer; without, it is the whole text, downloaded to originPath and
     * re-encoded to outputPath while a ticker moves the progress over the reported ttstime.
     */
    public void synthesizeText(String speaker, String text, String fileName) {
        final boolean segment = !TextUtils.isEmpty(fileName);
        final String target = segment ? FileUtils.pyrjDir + "/" + fileName + ".mp3" : originPath;
        requestDisposable = ApiClient.getInstance().stsSyncTtsV2(text, speakerZbid,
                String.valueOf(speechVolume), String.valueOf(speechSpeed), String.valueOf(speechPitch),
                sampleRate, audioType, isUrl, speechEmotion, String.valueOf(emotionDegree)).subscribe(
                result -> onSynthesized((ResultV2<SyncTtsResponse>) result, segment, fileName, target),
                new ErrorConsumer(this));
    }

    public void onSynthesized(ResultV2<SyncTtsResponse> result, boolean segment, String fileName, String target) {
        SyncTtsResponse response = result.getModel();
        if (result.getRc() != 0 || response == null || TextUtils.isEmpty(response.getAudiourl())) {
            dismissLoading();
            String rd = result.getRd();
            ToastUtils.showToast(TextUtils.isEmpty(rd) ? "合成失败，请重试！" : rd);
            StatisticsUtils.onSynthesizeResult("failed");
            return;
        }
        StatisticsUtils.onSynthesizeResult("success");
        if (!segment) {
            progressMax = Math.max(1, response.getTtstime());
            progressCount = 0;
            if (synthesisExecutor == null || synthesisExecutor.isShutdown()) {
                synthesisExecutor = Executors.newSingleThreadExecutor();
            }
            synthesisExecutor.execute(new ProgressTicker(this));
        }
        requestDisposable = ApiClient.getInstance().downloadFile(response.getAudiourl(), target)
                .subscribe(new ConvertAudioConsumer(this, segment ? "fd" : "zt", fileName, target), new ErrorConsumer(this));
    }

    /**
     * Every segment is on disk: each is given its leading pause, then all are joined into
     * outputPath; ConvertSubscriber posts message 400 when ffmpeg is done.
     */
    public void onSegmentsReady() {
        final ArrayList<String> files = new ArrayList<>();
        final ArrayList<Integer> delays = new ArrayList<>();
        for (ContentModel model : contentList) {
            String path = FileUtils.pyrjDir + "/" + model.getFileName() + ".mp3";
            if (!FileUtils.fileExists(path)) {
                break;
            }
            files.add(path);
            delays.add(model.getDelayTime());
        }
        if (files.isEmpty()) {
            dismissLoading();
            handler.sendEmptyMessage(500);
            return;
        }
        if (circleDialog != null) {
            circleDialog.message = "正在拼接";
            circleDialog.refreshViews();
        }
        final String output = outputPath;
        if (mergeExecutor == null || mergeExecutor.isShutdown()) {
            mergeExecutor = Executors.newSingleThreadExecutor();
        }
        mergeExecutor.execute(() -> {
            // 步骤1: 给每段音频加上它前面的停顿
            ArrayList<String> parts = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                String part = files.size() == 1 ? output : FileUtils.pyrjDir + "/part-" + i + ".mp3";
                if (addAudioDelay(files.get(i), part, delays.get(i)) != 0) {
                    handler.post(() -> {
                        dismissLoading();
                        handler.sendEmptyMessage(500);
                    });
                    return;
                }
                parts.add(part);
            }
            if (parts.size() == 1) {
                handler.post(() -> {
                    dismissLoading();
                    handler.sendEmptyMessage(400);
                });
                return;
            }
            // 步骤2: 拼接所有音频
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-y");
            StringBuilder filter = new StringBuilder();
            for (int i = 0; i < parts.size(); i++) {
                cmdList.append("-i");
                cmdList.append(parts.get(i));
                filter.append("[").append(i).append(":0]");
            }
            filter.append("concat=n=").append(parts.size()).append(":v=0:a=1[a]");
            cmdList.append("-filter_complex");
            cmdList.append(filter.toString());
            cmdList.append("-map");
            cmdList.append("[a]");
            androidx.activity.result.BuilderHelpers.appendAll(cmdList, "-b:a", "128k", "-ar", "44100");
            cmdList.append(output);
            String[] command = cmdList.build();
            handler.post(() -> RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new ConvertSubscriber(this)));
        });
    }

    /**
     * Writes inputFile with delay ms of silence before it, re-encoded at 128k and 44100 Hz so the
     * parts joined later share one format. Runs on the calling thread; returns ffmpeg's exit code.
     */
    public int addAudioDelay(String inputFile, String outputFile, int delay) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(inputFile);
        cmdList.append("-filter_complex");
        cmdList.append("adelay=" + delay + "|" + delay);
        androidx.activity.result.BuilderHelpers.appendAll(cmdList, "-b:a", "128k", "-ar", "44100");
        cmdList.append(outputFile);
        return RxFFmpegInvoke.getInstance().runCommand(cmdList.build(), null);
    }

    /**
     * Message 200: done over total, shown as 99 at most while the dialog is open.
     */
    public void showProgress() {
        int percent = 0;
        if (progressCount > 0 && progressMax > 0) {
            percent = (int) (((float) progressCount / (float) progressMax) * 100);
        }
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.setProgress(Math.min(percent, 99));
        }
    }

    /**
     * Message 400: the audio is in outputPath.
     */
    public void onAudioReady() {
        dismissLoading();
        if (outputPath == null || !new File(outputPath).exists()) {
            handler.sendEmptyMessage(500);
            return;
        }
        if (actionType == 1) {
            openEditor();
        } else {
            playOutput();
        }
    }

    public void playOutput() {
        // 通知栏播放器先停下
        try {
            Intent intentClose = new Intent(activity, MediaService.class);
            intentClose.setAction("com.yz.studio.booknotify.CLOSE");
            activity.startService(intentClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPlayers();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(outputPath);
            mediaPlayer.setVolume(1.0f, 1.0f);
            // AudioPreparedListener starts it, at once when there is no background music.
            mediaPlayer.prepareAsync();
            isPlaying = true;
            isPaused = false;
            needRefresh = true;
            updatePlayState(1);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            ToastUtils.showToast("播放失败");
        }
    }

    /**
     * Called by AudioPreparedListener. With a background track on disk the music starts first and
     * the voice follows after textDelayTime seconds (message 1).
     */
    public void onVoicePrepared() {
        if (TextUtils.isEmpty(bgMusicPath) || !FileUtils.fileExists(bgMusicPath) || "背景音乐".equals(bgMusicName)) {
            return;
        }
        try {
            bgMusicPlayer.reset();
            bgMusicPlayer.setDataSource(bgMusicPath);
            bgMusicPlayer.setLooping(true);
            bgMusicPlayer.setVolume(0.5f, 0.5f);
            bgMusicPlayer.prepare();
            bgMusicPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.sendEmptyMessageDelayed(1, Math.max(0, textDelayTime) * 1000L);
    }

    /**
     * Message 1: the voice starts and the music drops so speech stays audible.
     */
    public void startVoice() {
        if (mediaPlayer == null || !isPlaying) {
            return;
        }
        mediaPlayer.start();
        if (bgMusicPlayer != null) {
            bgMusicPlayer.setVolume((float) (bgVolume * 0.25), (float) (bgVolume * 0.25));
        }
    }

    public void openEditor() {
        Intent intent = new Intent(activity, EditVoiceActivity.class);
        intent.putExtra("ttsMusicFile", outputPath);
        intent.putExtra("bgMusicFile", bgMusicPath);
        intent.putExtra("ttsText", etInput.getText().toString());
        intent.putExtra("speakerHead", speakerHead);
        intent.putExtra("speakerName", speakerName);
        intent.putExtra("speakerCode", speakerCode);
        intent.putExtra("bgMusicName", bgMusicName);
        intent.putExtra("bgMusicUrl", bgMusicUrl);
        intent.putExtra("speechRate", "" + speechSpeed);
        intent.putExtra("intonation", "" + intonation);
        intent.putExtra("textVolume", textVolume);
        intent.putExtra("bgVolume", bgVolume);
        intent.putExtra("textDelayTime", textDelayTime);
        intent.putExtra("bgDelayTime", bgDelayTime);
        intent.putExtra("zbid", speakerZbid);
        intent.putExtra("emotion", speechEmotion);
        intent.putExtra("emotiondegree", emotionDegree);
        intent.putExtra("vipFlag", speakerVipFlag);
        intent.putExtra("wkid", wkid);
        startActivity(intent);
    }

    /**
     * 1 playing, anything else stopped. Stopped also ends the background track, which loops, and
     * a pending voice start, so the end of the voice (AudioCompletionListener) ends the music too.
     */
    public void updatePlayState(int state) {
        if (state != 1) {
            handler.removeMessages(1);
            needRefresh = false;
            if (bgMusicPlayer != null) {
                try {
                    bgMusicPlayer.stop();
                } catch (IllegalStateException ignored) {
                }
                bgMusicPlayer.reset();
            }
        }
        if (tvPlay == null) {
            return;
        }
        if (state == 1) {
            tvPlay.setText("点击停止");
        } else {
            tvPlay.setText("点击试听");
        }
    }

    public void stopPlay() {
        handler.removeMessages(1);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.reset();
        }
        if (bgMusicPlayer != null) {
            try {
                bgMusicPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            bgMusicPlayer.reset();
        }
        isPlaying = false;
        isPaused = false;
        needRefresh = false;
        updatePlayState(0);
    }

    /**
     * The speed changed while playing: the preview is made again with it.
     */
    public void restartPlay() {
        stopPlay();
        if (readInput()) {
            actionType = 0;
            startMake();
        }
    }

    /**
     * The intonation changed while a preview was loaded: the same as restartPlay.
     */
    public void refresh() {
        restartPlay();
    }

    public void stopSpeakerPreview() {
        if (ttsPlayer != null) {
            try {
                ttsPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            ttsPlayer.reset();
        }
        boolean changed = false;
        for (QryTtsZhuboResponse.DefaultTtszhuboListBean bean : speakerList) {
            if (bean.getPlayStatus() != 0) {
                bean.setPlayStatus(0);
                changed = true;
            }
        }
        if (changed && speakerAdapter != null) {
            speakerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A tap on a speaker of the quick row selects it and plays its sample; a second tap on the
     * playing one stops it.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= speakerList.size()) {
            return;
        }
        QryTtsZhuboResponse.DefaultTtszhuboListBean bean = speakerList.get(position);
        for (int i = 0; i < speakerList.size(); i++) {
            speakerList.get(i).setSelect(i == position);
        }
        applySpeaker(bean);
        saveSelectedSpeaker();
        speakerAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(bean.getZbmusicurl())) {
            return;
        }
        if (bean.getPlayStatus() != 0) {
            stopSpeakerPreview();
            return;
        }
        stopPlay();
        stopSpeakerPreview();
        playIndex = position;
        bean.setPlayStatus(1);
        speakerAdapter.notifyDataSetChanged();
        try {
            Intent intentClose = new Intent(activity, MediaService.class);
            intentClose.setAction("com.yz.studio.booknotify.CLOSE");
            activity.startService(intentClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            initPlayers();
            ttsPlayer.reset();
            ttsPlayer.setDataSource(bean.getZbmusicurl());
            ttsPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            bean.setPlayStatus(0);
            speakerAdapter.notifyDataSetChanged();
        }
    }

    public void saveSelectedSpeaker() {
        SpUtils.putString2(BaseApplication.appContext, "speakerCode", speakerCode);
        SpUtils.putString2(BaseApplication.appContext, "speakerHead", speakerHead);
        SpUtils.putString2(BaseApplication.appContext, "speakerName", speakerName);
        SpUtils.putInt2(BaseApplication.appContext, "speakerPosition", speakerPosition);
        SpUtils.putString2(BaseApplication.appContext, "zbid", speakerZbid);
        SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList", new Gson().toJson(speakerList));
    }

    /**
     * Puts the chosen speaker first in the quick row, followed by up to three others.
     */
    public void putSpeakerFirst(QryTtsZhuboResponse.DefaultTtszhuboListBean selected) {
        ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean> row = new ArrayList<>();
        selected.setSelect(true);
        row.add(selected);
        for (QryTtsZhuboResponse.DefaultTtszhuboListBean bean : speakerList) {
            if (row.size() < 4 && selected.getSpeakercode() != null && !selected.getSpeakercode().equals(bean.getSpeakercode())) {
                bean.setSelect(false);
                bean.setPlayStatus(0);
                row.add(bean);
            }
        }
        speakerList.clear();
        speakerList.addAll(row);
        if (speakerAdapter != null) {
            speakerAdapter.notifyDataSetChanged();
        }
        applySpeaker(selected);
        saveSelectedSpeaker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 100 && resultCode == 101) {
            // 选择主播返回
            QryTtsZhuboResponse.DefaultTtszhuboListBean bean = new QryTtsZhuboResponse.DefaultTtszhuboListBean();
            bean.setSpeakername(data.getStringExtra("speakerName"));
            bean.setZbcover(data.getStringExtra("speakerHead"));
            bean.setSpeakercode(data.getStringExtra("speakerCode"));
            bean.setZbdesp(data.getStringExtra("speakerDesc"));
            bean.setZbid(data.getStringExtra("speakerZbid"));
            bean.setPause(data.getStringExtra("pause"));
            bean.setIspitch(data.getStringExtra("ispitch"));
            bean.setEmotion(data.getStringExtra("emotion"));
            bean.setFeature(data.getStringExtra("feature"));
            bean.setIsemotion(data.getStringExtra("isemotion"));
            bean.setEmotionCode(data.getStringExtra("emotionCode"));
            bean.setEmotionTitle(data.getStringExtra("emotionTitle"));
            bean.setZbmusicurl(data.getStringExtra("zbMusicUrl"));
            bean.setSpeed(data.getStringExtra("speed"));
            bean.setPitch(data.getStringExtra("pitch"));
            speakerPosition = data.getIntExtra("speakerPosition", 0);
            if (!TextUtils.isEmpty(bean.getSpeakercode()) && !TextUtils.isEmpty(bean.getSpeakername())) {
                putSpeakerFirst(bean);
            }
        } else if (requestCode == 300 && resultCode == 301) {
            // 选择背景音乐返回
            String name = data.getStringExtra("musicName");
            String url = data.getStringExtra("musicUrl");
            int musicId = data.getIntExtra("Id", -1);
            setBgMusic(musicId == -1 ? "" : name, url, data.getStringExtra("musicPath"));
        } else if (requestCode == 400 && resultCode == 401) {
            // 示例文案返回
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content) && etInput != null) {
                etInput.setText(content);
                etInput.setSelection(etInput.getText().length());
            }
        }
    }

    /**
     * Chooses the background track. An empty name means none. A track is kept as
     * bgMusicDir/name.mp3: downloaded from url, or copied from a local file.
     */
    public void setBgMusic(String name, String url, String localPath) {
        if (TextUtils.isEmpty(name)) {
            bgMusicName = "背景音乐";
            bgMusicUrl = "";
            bgMusicPath = "";
            tvBgMusicName.setText(bgMusicName);
            return;
        }
        bgMusicName = name;
        bgMusicUrl = url == null ? "" : url;
        bgMusicLocalPath = localPath;
        tvBgMusicName.setText(bgMusicName);
        if (!FileUtils.fileExists(FileUtils.bgMusicDir)) {
            FileUtils.makeDirs(FileUtils.bgMusicDir);
        }
        bgMusicPath = FileUtils.bgMusicDir + "/" + bgMusicName + ".mp3";
        if (FileUtils.fileExists(bgMusicPath)) {
            return;
        }
        if (!TextUtils.isEmpty(bgMusicUrl)) {
            showLoading("正在下载");
            requestDisposable = ApiClient.getInstance().downloadFile(bgMusicUrl, bgMusicPath).subscribe(ok -> {
                dismissLoading();
                if (!ok) {
                    ToastUtils.showToast("下载失败，请稍后再试");
                }
            }, throwable -> {
                throwable.printStackTrace();
                dismissLoading();
                ToastUtils.showToast("下载失败，请稍后再试");
            });
        } else if (!TextUtils.isEmpty(localPath)) {
            if (copyExecutor == null || copyExecutor.isShutdown()) {
                copyExecutor = Executors.newSingleThreadExecutor();
            }
            final String fileName = bgMusicName + ".mp3";
            copyExecutor.execute(() -> FileUtils.copyFile(localPath, FileUtils.bgMusicDir, fileName));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPubEvent(PubEventBus event) {
        if (event == null || etInput == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        String type = event.getEventType();
        if ("insert05".equals(type)) {
            // 插入停顿, e.g. "0.5" becomes "[0.5秒]" at the cursor
            String insertText = "[" + event.getObjectStr() + "秒]";
            int cursor = Math.max(0, etInput.getSelectionStart());
            etInput.getText().insert(cursor, insertText);
        } else if ("playMusic".equals(type)) {
            if (isPlaying) {
                stopPlay();
                return;
            }
            if (!readInput()) {
                return;
            }
            actionType = 0;
            startMake();
        } else if ("hideOptButton".equals(type)) {
            linearBottom.setVisibility(View.GONE);
            ObjectAnimator.ofFloat(linearBottom, "alpha", 1f, 0f).setDuration(500).start();
        } else if ("showOptButton".equals(type)) {
            linearBottom.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(linearBottom, "alpha", 0f, 1f).setDuration(500).start();
        }
    }

    /** EditVoiceCallback's word that a work was saved: the next save makes a new work again. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWorkSaved(OldwkidEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        wkid = "";
    }

    /**
     * A work made again: its text, speaker, speed, intonation and music come back here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEditWorks(EditWorksBean bean) {
        if (bean == null || etInput == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(bean);
        stopPlay();
        if (!TextUtils.isEmpty(bean.getContent())) {
            etInput.setText(bean.getContent());
            etInput.setSelection(etInput.getText().length());
        }
        textVolume = bean.getTextVolume();
        bgVolume = bean.getBgVolume();
        textDelayTime = bean.getTextDelayTime();
        bgDelayTime = bean.getBgDelayTime();
        wkid = bean.getWkid() == null ? "" : bean.getWkid();

        // The speaker is looked up in the full catalogue; the work's own name and cover are kept.
        QryTtsZhuboResponse.DefaultTtszhuboListBean selected = findSpeaker(bean.getSpeakerCode());
        selected.setSpeakercode(bean.getSpeakerCode());
        if (!TextUtils.isEmpty(bean.getSpeakerName())) {
            selected.setSpeakername(bean.getSpeakerName());
        }
        if (!TextUtils.isEmpty(bean.getSpeakerHead())) {
            selected.setZbcover(bean.getSpeakerHead());
        }
        String rate = bean.getSpeechRate();
        if (rate != null && !rate.contains("X") && !rate.contains("Y")) {
            selected.setSpeed(rate);
        }
        selected.setPitch(String.valueOf((int) bean.getIntonation()));
        if (!TextUtils.isEmpty(selected.getSpeakercode())) {
            putSpeakerFirst(selected);
        }
        setBgMusic(bean.getBgMusicName(), bean.getBgMusicUrl(), null);
        if (getActivity() instanceof com.android.yl.audio.wzzyypyrj.MainActivity) {
            ((com.android.yl.audio.wzzyypyrj.MainActivity) getActivity()).viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * A voice chosen in tab 2 (CompositeAnchorListFragment posts the row's bean sticky) becomes the
     * speaker here, first in the quick row, and tab 0 comes forward so the text is dubbed with it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnchorChosen(QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean anchor) {
        if (anchor == null || etInput == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(anchor);
        stopPlay();
        QryTtsZhuboResponse.DefaultTtszhuboListBean selected = findSpeaker(anchor.getSpeakercode());
        // The catalogue cache may not hold the voice yet; the chosen row itself has every field.
        if (TextUtils.isEmpty(selected.getZbid())) {
            selected.setZbid(anchor.getZbid());
            selected.setSpeakername(anchor.getSpeakername());
            selected.setZbcover(anchor.getZbcover());
            selected.setZbdesp(anchor.getZbdesp());
            selected.setZbmusicurl(anchor.getZbmusicurl());
            selected.setFeature(anchor.getFeature());
            selected.setPause(anchor.getPause());
            selected.setIspitch(anchor.getIspitch());
            selected.setIsemotion(anchor.getIsemotion());
            selected.setEmotion(anchor.getEmotion());
            selected.setSpeed(anchor.getSpeed());
            selected.setPitch(anchor.getPitch());
        }
        selected.setSpeakercode(anchor.getSpeakercode());
        putSpeakerFirst(selected);
        if (getActivity() instanceof com.android.yl.audio.wzzyypyrj.MainActivity) {
            ((com.android.yl.audio.wzzyypyrj.MainActivity) getActivity()).viewPager.setCurrentItem(0, false);
        }
    }

    public QryTtsZhuboResponse.DefaultTtszhuboListBean findSpeaker(String code) {
        QryTtsZhuboResponse.DefaultTtszhuboListBean found = new QryTtsZhuboResponse.DefaultTtszhuboListBean();
        String all = SpUtils.getString2(BaseApplication.appContext, "speakerAllList", "");
        if (TextUtils.isEmpty(all) || code == null) {
            return found;
        }
        try {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> groups = new Gson().fromJson(all,
                    new com.google.gson.reflect.TypeToken<List<QryTtsZhuboResponse.TtsZhuboAllListBean>>() {
                    }.getType());
            for (QryTtsZhuboResponse.TtsZhuboAllListBean group : groups) {
                if (group.getZhuboList() == null) {
                    continue;
                }
                for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean z : group.getZhuboList()) {
                    if (code.equals(z.getSpeakercode())) {
                        found.setZbid(z.getZbid());
                        found.setSpeakername(z.getSpeakername());
                        found.setZbcover(z.getZbcover());
                        found.setZbdesp(z.getZbdesp());
                        found.setIspitch(z.getIspitch());
                        found.setPause(z.getPause());
                        found.setEmotion(z.getEmotion());
                        found.setFeature(z.getFeature());
                        found.setIsemotion(z.getIsemotion());
                        found.setSpeed(z.getSpeed());
                        found.setPitch(z.getPitch());
                        found.setZbmusicurl(z.getZbmusicurl());
                        List<EmotionListBean> emotions = TextUtils.isEmpty(z.getEmotion()) ? null
                                : new Gson().fromJson(z.getEmotion(), new EmotionListTypeToken().getType());
                        if (emotions != null && emotions.size() > 0) {
                            found.setEmotionCode(emotions.get(0).getCode());
                            found.setEmotionTitle(emotions.get(0).getTitle());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotice(NoticeMineEvent event) {
        if (event == null || rlNotice == null || TextUtils.isEmpty(event.getNoticeContent())) {
            return;
        }
        noticeText = event.getNoticeContent();
        rlNotice.setVisibility(View.VISIBLE);
        simpleMarqueeView.setVisibility(View.VISIBLE);
        simpleMarqueeView.setText(noticeText);
        simpleMarqueeView.setFocusable(true);
        simpleMarqueeView.requestFocus();
    }

    public void showOpenVipDialog(String message) {
        if (openVipDialog != null && openVipDialog.isShowing()) {
            return;
        }
        ToastUtils.showToast(message);
        openVipDialog = new OpenVipDialog(activity);
        openVipDialog.setOnClickBottomListener(new OpenVipDialogCallback(this, openVipDialog));
        openVipDialog.show();
    }

    public void showBuyTextNumDialog() {
        BuyTextNumDialog dialog = new BuyTextNumDialog(activity);
        dialog.message = "单次制作最多" + MAX_TEXT_NUMBER + "字，当前" + inputText.length() + "字，购买字数包后可继续制作";
        dialog.setOnClickBottomListener(new BuyTextNumDialogCallback(this, dialog));
        dialog.show();
    }

    public void showTipsDialog(String title, String message) {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            return;
        }
        MakeTipsDialog dialog = new MakeTipsDialog(activity);
        dialog.title = title;
        dialog.message = message;
        dialog.setOnClickBottomListener(new MakeNewFragment$TipsDialogListener(this, dialog));
        tipsDialog = dialog;
        dialog.show();
    }

    /**
     * Message 500.
     */
    public void showInterruptedDialog() {
        dismissLoading();
        showTipsDialog("制作中断", "1、请检查文本中是否含有特殊字符。\n2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n3、请检查网络环境是否异常。\n4、如有其他疑问，可以咨询客服。");
    }

    public void showLoading(String message) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.message = message;
            progressDialog.show();
        }
    }

    public void showCircle(String message) {
        if (circleDialog != null) {
            circleDialog.message = message;
            circleDialog.progress = 0;
            circleDialog.show();
            circleDialog.setProgress(0);
        }
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
    }

    /**
     * After a cancelled dialog (TaskCancelListener, ChatCancelListener): the request is dropped;
     * segments already downloaded stay marked, so the next make goes on from there.
     */
    public void onLoadingCanceled() {
        disposeQuietly(requestDisposable);
        progressCount = 0;
        ToastUtils.showToast("已取消");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the text can scroll, the parent must not take the gesture.
        if (v.getId() == R.id.et_input && v instanceof EditText && ((EditText) v).getLayout() != null) {
            EditText editText = (EditText) v;
            int scrollRange = editText.getLayout().getHeight() - (editText.getHeight()
                    - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            if (scrollRange > 0) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
