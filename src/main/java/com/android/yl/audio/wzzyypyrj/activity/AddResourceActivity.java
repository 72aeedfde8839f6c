/*
 * Lets a logged-in user put together a dubbing order for one speaker and submit it to the server.
 * onCreate reads the speaker JSON, text and sample-sound extras, then fills in the prices, the
 * speaker cover, a default work name and a prefilled phone. Background music and a video can be
 * attached: the music path is uploaded, and a video picked by either picker yields a thumbnail
 * that is saved as a JPEG and uploaded as the cover. On submit, the phone is validated, non-empty
 * remarks may first go through a text check, and the order is sent as an encrypted request. Every
 * network call stores its Disposable in pendingRequest, and results go to callback objects built
 * with this activity and an integer tag.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.RealPersonDetailsResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.RequestBody;

import api.ApiClient;
import api.AsyncProcessParser;
import api.AsyncResultErrorHandler;
import api.CrtLiveWorkParser;
import api.LiveWorkErrorHandler;
import api.MissingDeviceIdSource;
import api.ResultParser;
import app.callback.AddResourceErrorConsumer;
import app.callback.AddResourceProcessHandler;
import app.callback.AddResourceResultHandler;
import app.callback.ResourceCheckErrorConsumer;
import app.callback.SubmitLiveWorkConsumer;
import app.callback.VideoExamineErrorHandler;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UriFileResolver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 添加配音资源页面
 */
public class AddResourceActivity extends BaseActivity {
    // Static flags the shared callbacks read (no value of their own is stored here).
    public static int stateFlag;
    public static final int DEFAULT_ZERO = 0;

    /**
     * Every view field below is injected by ButterKnife.bind in onCreate, so each is null until
     * that call and must not be touched earlier.
     */
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.tv_price1)
    public TextView tvPrice1;

    @BindView(R.id.tv_price2)
    public TextView tvPrice2;

    @BindView(R.id.tv_price3)
    public TextView tvPrice3;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.img_close)
    public ImageView imgClose;

    @BindView(R.id.img_required)
    public ImageView imgRequired;

    @BindView(R.id.tv_tip)
    public TextView tvPhoneTips;

    @BindView(R.id.tv_add_bgmusic)
    public TextView tvAddBgmusic;

    @BindView(R.id.tv_add_bgmusic_again)
    public TextView tvAddBgmusicAgain;

    @BindView(R.id.linear_bgmusic)
    public LinearLayout linearBgmusic;

    @BindView(R.id.tv_bgmusic_name)
    public TextView tvBgmusicName;

    @BindView(R.id.tv_bgmusic_tips)
    public TextView tvBgmusicTips;

    @BindView(R.id.tv_add_video)
    public TextView tvAddVideo;

    @BindView(R.id.relative_video)
    public RelativeLayout relativeVideo;

    @BindView(R.id.img_video_cover)
    public ImageView imgVideoCover;

    @BindView(R.id.img_video_voice_select)
    public ImageView imgVideoVoiceSelect;

    @BindView(R.id.linear_video_voice_select)
    public LinearLayout linearVideoVoiceSelect;

    @BindView(R.id.tv_video_tips)
    public TextView tvVideoTips;

    @BindView(R.id.et_remark)
    public EditText etRemark;

    /**
     * Shows the speaker's cover, circle-cropped through Glide; tv_zb_name beside it shows
     * speakerName.
     */
    @BindView(R.id.img_zb)
    public ImageView img_zb;

    @BindView(R.id.tv_zb_name)
    public TextView tv_zb_name;

    @BindView(R.id.tv_remarks_tip)
    public TextView tvRemarkTips;

    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * onCreate overwrites this default with the "speakerid" extra, which may be null; submit uses
     * TextUtils.isEmpty, so it treats null and "" alike.
     */
    public String speakerId = "";
    public String speakerName;

    /**
     * The dubbing text. It is sent as voicetext, and its first characters form the default
     * workName.
     */
    public String liveText;

    public String bgMusicName;

    /**
     * Sent as bgmusic by submitLiveWork. It is cleared to "" when the user closes the music row,
     * and refreshBgMusicView decides visibility from this field alone.
     */
    public String bgMusicPath;

    /**
     * Local path of the chosen video file. It is set only in onActivityResult, even when no
     * thumbnail could be made.
     */
    public String videoPath;

    public String videoCover;

    /**
     * Sent as videourl. Empty means no video: refreshVideoView derives hasVideo from it, and
     * closing the video only clears this field.
     */
    public String videoUrl;

    /**
     * "1" keeps the video's own sound and "0" mutes it. It starts at "1" and is flipped by
     * linear_video_voice_select.
     */
    public String videoSwitch = "1";

    public String remarks;

    public String phone;

    public String speakerDetailJson;

    /**
     * Parsed from speakerDetailJson. If it stays null, onCreate skips all speaker setup, including
     * both refresh calls.
     */
    public RealPersonDetailsResponse.ModelBean speakerModel;

    /**
     * hasBgMusic and hasVideo are written only by the two refresh methods. onClick reads them to
     * choose between clearing an attachment and picking a new one.
     */
    public boolean hasBgMusic;

    public boolean hasVideo;

    public String workName;

    public String musicPath;

    /**
     * Read from preferences with default "0". Only "1" takes the examine branch on submit.
     */
    public String sensitiveCheckFlag;

    public String thirdCheckOpen = "";

    /**
     * Read by pollVideoCheck and sent as asyncId to selectProcess.
     */
    public String asyncId;

    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheckBean;

    public String examineStatus;

    public String noExamineStatus;

    public int thirdCheckCount;

    /**
     * Holds only the latest subscription. Each new request overwrites it, so onDestroy disposes
     * only the most recent one.
     */
    public Disposable pendingRequest;

    /**
     * examineVideo resets this to 0. pollVideoCheck reads its parity to pick the dialog text but
     * never changes it.
     */
    public int checkAttempts = 0;

    public String soundName;
    public String soundUrl;

    public String videoExamineStatus;

    public String videoNoExamineStatus;

    public int videoThirdCheckCount;

    public SensitiveConfigBean.SensitiveCheckBean videoCheckBean;

    /**
     * Packs the extras under the exact keys onCreate reads back; note the lowercase "speakerid",
     * which must stay spelled the same in both places.
     */
    public static void start(Context context, String speakerDetailJson, String liveText, String speakerId, String soundName, String soundUrl) {
        Intent intent = new Intent(context, AddResourceActivity.class);
        intent.putExtra("speakerDetail", speakerDetailJson);
        intent.putExtra("liveText", liveText);
        intent.putExtra("speakerid", speakerId);
        intent.putExtra("soundName", soundName);
        intent.putExtra("soundUrl", soundUrl);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resource);
        ButterKnife.bind(this);
        title.setText("添加配音资源");

        // A missing preference gives "0", which sends a submit with remarks into the no-examine
        // branch.
        sensitiveCheckFlag = SpUtils.getString(this, "is_sensitive_check", "0");

        // If no bean is stored, thirdCheckOpen stays "", thirdCheckCount stays 0 and both status
        // strings stay null. A submit with remarks then goes straight to submitLiveWork in either
        // branch, because "1".equals(null) is false.
        sensitiveCheckBean = SpUtils.getSensitiveCheckBean(this);
        if (sensitiveCheckBean != null) {
            thirdCheckOpen = sensitiveCheckBean.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheckBean.getThirdcheckcount();
            examineStatus = sensitiveCheckBean.getIsexaminestatus();
            noExamineStatus = sensitiveCheckBean.getIsnoexaminestatus();
        }

        String sensitiveConfig = SpUtils.getString(this, "sensitive_config", "");
        // With no stored sensitive_config, or one that parses to null, a default check bean is
        // built, so videoCheckBean is non-null in that case. With a stored config, it is whatever
        // getVideocheck returns, which may be null.
        SensitiveConfigBean storedConfig = TextUtils.isEmpty(sensitiveConfig) ? null
                : (SensitiveConfigBean) androidx.activity.result.StringHelpers.fromJson(sensitiveConfig, SensitiveConfigBean.class);
        videoCheckBean = storedConfig == null
                ? new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "0")
                : storedConfig.getVideocheck();

        SensitiveConfigBean.SensitiveCheckBean checkBean = videoCheckBean;
        if (checkBean != null) {
            checkBean.getIsopenthirdcheck();
            // Copies the video check's count and status flags into their own fields, kept apart
            // from the text-check values above.
            videoThirdCheckCount = videoCheckBean.getThirdcheckcount();
            videoExamineStatus = videoCheckBean.getIsexaminestatus();
            videoNoExamineStatus = videoCheckBean.getIsnoexaminestatus();
        }

        Intent intent = getIntent();
        if (intent != null) {
            speakerId = intent.getStringExtra("speakerid");
            speakerDetailJson = intent.getStringExtra("speakerDetail");
            liveText = intent.getStringExtra("liveText");
            // Gson returns null for a null JSON string, so a missing "speakerDetail" extra leaves
            // speakerModel null.
            speakerModel = new Gson().fromJson(speakerDetailJson, RealPersonDetailsResponse.ModelBean.class);
            soundName = intent.getStringExtra("soundName");
            soundUrl = intent.getStringExtra("soundUrl");
        }

        if (speakerModel != null) {
            // The price must be a whole-number string, because parseInt throws on values like
            // "9.9" or null.
            int price = Integer.parseInt(speakerModel.getPrice());
            // The three tiers are multiples of the base price: a price of 30 shows 30元, 60元 and
            // 90元.
            tvPrice1.setText((price) + "元");
            tvPrice2.setText((price * 2) + "元");
            tvPrice3.setText((price * 3) + "元");

            // Integer division of (length − 1) by 100: 250 characters give 249 / 100 = 2, and 100
            // characters give 0.
            int length = (ToastUtils.safeString(liveText).length() - 1) / 100;

            // The submit check also needs this name. The cover load after it uses centerCrop and
            // then circleCrop, shows the default drawable both as placeholder and on error, and
            // caches with DiskCacheStrategy.ALL.
            speakerName = speakerModel.getSpeakername();

            ((RequestBuilder) androidx.activity.result.BuilderHelpers.circleCrop(
                    (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                            .load(speakerModel.getCover())
                            .centerCrop())
                            .placeholder(R.drawable.live_sound_training_default_image))
                            .error(R.drawable.live_sound_training_default_image))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_zb);
            tv_zb_name.setText(speakerName);

            //设置初始作品名称（配音文字的前5个字符）
            workName = ToastUtils.safeString(liveText);
            // The dots and slashes are stripped after the cut, so the name can end up shorter than
            // five characters: "a.b/cd" is cut to "a.b/c" and becomes "abc".
            if (workName.length() > 5) {
                workName = workName.substring(0, 5);
            }
            workName = workName.replace(".", "");
            workName = workName.replace("/", "");

            //设置初始手机号码
            phone = SpUtils.getString(BaseApplication.context, "zrPhone", "");
            // Falls back to the phone in the stored userinfo JSON when no "zrPhone" was saved; the
            // null check covers userinfo that fails to parse.
            if (TextUtils.isEmpty(phone)) {
                LoginWechatResponse.UserinfoBean loginUserinfoBean = (LoginWechatResponse.UserinfoBean) androidx.activity.result.StringHelpers.fromJson(
                        SpUtils.getString(BaseApplication.context, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);
                if (loginUserinfoBean != null) {
                    phone = loginUserinfoBean.getPhone();
                }
            }
            // The field is filled only when a number was found, so the hint stays visible
            // otherwise.
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
            }

            // bgMusicPath and videoUrl are still unset here, so both rows start hidden with the
            // "添加" label.
            refreshBgMusicView();
            refreshVideoView();
        }
    }

    /**
     * One handler serves all bound buttons and dispatches on the view id. Every action that picks,
     * uploads or submits first sends a logged-out user to LoginActivity.
     */
    @OnClick({R.id.ll_back, R.id.tv_add_bgmusic, R.id.img_close, R.id.tv_add_bgmusic_again, R.id.tv_add_video, R.id.linear_video_voice_select, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add_bgmusic://添加背景音乐按钮
                if (!SpUtils.isLogin(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                // This button toggles: refreshBgMusicView labels it "关闭" while music is attached,
                // so a second tap clears the path and name instead of picking again.
                if (hasBgMusic) {
                    bgMusicPath = "";
                    bgMusicName = "";
                    refreshBgMusicView();
                } else {
                    chooseBgMusic();
                }
                break;
            // Replaces the current music directly, without clearing it first.
            case R.id.tv_add_bgmusic_again:
                if (!SpUtils.isLogin(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                chooseBgMusic();
                break;
            case R.id.tv_add_video://添加视频按钮
                if (!SpUtils.isLogin(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                if (hasVideo) {
                    videoUrl = "";
                    refreshVideoView();
                } else {
                    // Storage permission is checked before either picker opens; without it only
                    // the permission dialog appears.
                    if (!ToastUtils.hasStoragePermission(this)) {
                        showStorageDialog();
                    } else {
                        //选择视频文件
                        SpUtils.markOpenExternalPage();
                        // On Android 13 and later the system photo picker is used with request
                        // 3000 and returns a Uri. Older versions use Matisse with request 2000,
                        // which returns a list of file paths, and onActivityResult handles the two
                        // differently.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // 跳转到照片选择界面（Android 13以上）
                            Intent intent21 = new Intent(MediaStore.ACTION_PICK_IMAGES);
                            intent21.setType("video/*");
                            startActivityForResult(intent21, 3000);
                        } else {
                            // Matisse is set to one selection, videos only, no camera capture and
                            // no original-size option.
                            Matisse picker = Matisse.from(this);
                            Set<MimeType> mimeTypes = MimeType.ofVideo();
                            SelectionCreator selection = picker.choose(mimeTypes);
                            selection.countable(true);
                            selection.maxSelectable(1);
                            selection.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            selection.imageEngine(new GlideEngine());
                            selection.thumbnailScale(0.85f);
                            selection.showSingleMediaType(true);
                            selection.capture(false);
                            selection.originalEnable(false);
                            selection.forResult(2000);
                        }
                    }
                }
                break;
            // Only videoUrl is cleared; videoPath, videoCover and the cover image keep their old
            // values.
            case R.id.img_close:
                videoUrl = "";
                refreshVideoView();
                break;
            case R.id.linear_video_voice_select:
                if ("1".equals(videoSwitch)) {
                    videoSwitch = "0";
                } else {
                    videoSwitch = "1";
                }
                refreshVideoView();
                break;
            case R.id.tv_submit:
                if (!SpUtils.isLogin(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                // The trimmed phone read here overwrites the value prefilled in onCreate.
                phone = androidx.activity.result.StringHelpers.trimmedText(etPhone);
                remarks = androidx.activity.result.StringHelpers.trimmedText(etRemark);

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }
                if (!ToastUtils.isMobileNumber(phone)) {
                    ToastUtils.showToast("请输入正确的手机号码");
                    return;
                }
                // Returns silently, with no toast, when the speaker data or the text is missing.
                if (TextUtils.isEmpty(speakerId) || TextUtils.isEmpty(speakerName)
                        || TextUtils.isEmpty(liveText)) {
                    return;
                }

                // Empty remarks skip the text check and submit at once.
                if (TextUtils.isEmpty(remarks)) {
                    submitLiveWork(bgMusicPath, bgMusicName, speakerId, speakerName, videoUrl,
                            videoSwitch, liveText, workName, videoCover, remarks, phone, soundName, soundUrl);
                    return;
                }

                // With the check flag "1", text is checked with ("1","1") only when examineStatus
                // is "1". Otherwise it is checked only when noExamineStatus is "1", and in every
                // other case the work is submitted directly.
                if ("1".equals(sensitiveCheckFlag)) {
                    if ("1".equals(examineStatus)) {
                        submitWithCheck("1", "1");
                    } else {
                        submitLiveWork(bgMusicPath, bgMusicName, speakerId, speakerName, videoUrl, videoSwitch, liveText, workName, videoCover, remarks, phone, soundName, soundUrl);
                    }
                } else {
                    if ("1".equals(noExamineStatus)) {
                        int txtTTSSensitiveCount = SpUtils.getInt(this, "txt_tts_sensitive_count");
                        // The second argument is "0" only when thirdCheckOpen is "0" and the
                        // stored count exceeds the limit. For example, with a limit of 10, a
                        // stored 11 gives "0" and a stored 10 gives "1".
                        submitWithCheck("0", "0".equals(thirdCheckOpen) && txtTTSSensitiveCount > thirdCheckCount ? "0" : "1");
                    } else {
                        submitLiveWork(bgMusicPath, bgMusicName, speakerId, speakerName, videoUrl, videoSwitch, liveText, workName, videoCover, remarks, phone, soundName, soundUrl);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查备注文字
     */
    public final void submitWithCheck(String isexamine, String isnoexamine) {
        // Opens the progress dialog and does not close it in this method. Results go to handlers
        // tagged 1.
        showProgressDialog(getResources().getString(R.string.check_text_remind));
        // Sends the remarks field, which onClick has just set from etRemark.
        Observable apiObservable = ApiClient.getInstance().stsCheckTextV2(remarks, isexamine, isnoexamine);

        AddResourceResultHandler resultHandler = new AddResourceResultHandler(this, 1);
        ResourceCheckErrorConsumer errorConsumer = new ResourceCheckErrorConsumer(this, 1);

        pendingRequest = apiObservable.subscribe(resultHandler, errorConsumer);
    }

    /**
     * 检查视频
     */
    public final void examineVideo(String videoUrl) {
        showProgressDialog("视频检测中…");

        // Resetting to 0 makes the first poll show "视频检测中…".
        checkAttempts = 0;

        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoUrl", videoUrl);
        params.put("isExamine", "1");
        params.put("companytype", "");
        // The same request pattern is used for each hand-built call: wrap the params, serialize
        // them with Gson, encrypt the JSON, and send it as a form body.
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        String encrypted = apiClient.encryptRequest(gson.toJson(request));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encrypted);
        Observable response = apiClient.api.greenVideo(body);
        ResultParser parser = new ResultParser(apiClient, gson, 0);
        // The request runs on the io scheduler and is observed on the main thread, so the handlers
        // can update views.
        Observable mapped = response.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        VideoExamineErrorHandler errorHandler = VideoExamineErrorHandler.INSTANCE;
        // doOnError runs its side effect before the error is passed on to errorConsumer.
        Observable apiObservable = mapped.doOnError(errorHandler);

        // Tag 0 marks the first examine response; pollVideoCheck builds the same handler type with
        // tag 1.
        AddResourceProcessHandler processHandler = new AddResourceProcessHandler(this, videoUrl, 0);
        ResourceCheckErrorConsumer errorConsumer = new ResourceCheckErrorConsumer(this, 4);

        pendingRequest = apiObservable.subscribe(processHandler, errorConsumer);
    }

    /** The poll delay has passed (ResultCallback): ask again for the video check's result. */
    public void addResource(String videoUrl) {
        pollVideoCheck(videoUrl);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 轮询视频检测结果
     */
    public final void pollVideoCheck(String videoUrl) {
        // Even attempt counts show "视频检测中…" and odd ones show "请稍后…": 0 gives the first, 1 the
        // second.
        if (checkAttempts % 2 == 0) {
            showProgressDialog("视频检测中…");
        } else {
            showProgressDialog("请稍后…");
        }

        ApiClient apiClient = ApiClient.getInstance();
        String asyncId = this.asyncId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("asyncId", asyncId);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        String encrypted = apiClient.encryptRequest(gson.toJson(request));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encrypted);
        Observable response = apiClient.api.selectProcess(body);
        AsyncProcessParser parser = new AsyncProcessParser(apiClient, gson);
        Observable mapped = response.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AsyncResultErrorHandler errorHandler = new AsyncResultErrorHandler();
        Observable apiObservable = mapped.doOnError(errorHandler);

        AddResourceProcessHandler processHandler = new AddResourceProcessHandler(this, videoUrl, 1);
        ResourceCheckErrorConsumer errorConsumer = new ResourceCheckErrorConsumer(this, 5);

        pendingRequest = apiObservable.subscribe(processHandler, errorConsumer);
    }

    /**
     * 刷新背景音乐View
     */
    public final void refreshBgMusicView() {
        // An empty or null path hides the row and resets the label to "添加"; any other value shows
        // the row with bgMusicName.
        if (TextUtils.isEmpty(bgMusicPath)) {
            linearBgmusic.setVisibility(View.GONE);
            tvAddBgmusic.setText("添加");

            hasBgMusic = false;
        } else {
            linearBgmusic.setVisibility(View.VISIBLE);
            tvAddBgmusic.setText("关闭");
            tvBgmusicName.setText(bgMusicName);

            hasBgMusic = true;
        }
    }

    /**
     * 刷新视频View
     */
    public final void refreshVideoView() {

        // With no video, only the row and the label change. The voice icon is refreshed only while
        // a video is shown, and the cover image is never touched here.
        if (TextUtils.isEmpty(videoUrl)) {
            relativeVideo.setVisibility(View.GONE);
            tvAddVideo.setText("添加");

            hasVideo = false;
        } else {
            hasVideo = true;

            relativeVideo.setVisibility(View.VISIBLE);
            tvAddVideo.setText("关闭");
            if ("1".equals(videoSwitch)) {//视频声音为开启状态
                imgVideoVoiceSelect.setImageResource(R.drawable.speaker_choice_press);
            } else {//视频声音为关闭状态
                imgVideoVoiceSelect.setImageResource(R.drawable.speaker_choice_default);
            }
        }
    }

    /**
     * 选择背景音乐
     */
    public final void chooseBgMusic() {
        // Opens LocalMusicActivity with request 1000. onActivityResult acts only when it returns
        // result code 1001.
        if (ToastUtils.hasStoragePermission(this)) {
            Intent intent = new Intent(AddResourceActivity.this, LocalMusicActivity.class);
            startActivityForResult(intent, 1000);
        } else {
            showStorageDialog();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored for every request code, so cancelling a picker changes nothing.
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    // The chosen file is uploaded at once, and the result goes to handlers tagged
                    // 2. musicPath keeps the local path.
                    if (resultCode == 1001) {
                        musicPath = data.getStringExtra("musicPath");
                        bgMusicName = data.getStringExtra("musicName");
                        // safeString guards against a missing name extra.
                        bgMusicName = ToastUtils.safeString(bgMusicName);
                        String path = musicPath;
                        showProgressDialog("上传中...");
                        Observable apiObservable = ApiClient.getInstance().uploadFileV2(path);
                        AddResourceResultHandler resultHandler = new AddResourceResultHandler(this, 2);
                        ResourceCheckErrorConsumer errorConsumer = new ResourceCheckErrorConsumer(this, 2);
                        pendingRequest = apiObservable.subscribe(resultHandler, errorConsumer);
                    }
                    break;
                case 3000://选择视频后的回调
                    Uri uri = data.getData();
                    String record_path = null;
                    // Document URIs are resolved by provider authority; other URIs fall back to
                    // content or file handling below, and anything unmatched leaves record_path
                    // null.
                    if (DocumentsContract.isDocumentUri(this, uri)) {
                        // 如果是document类型的Uri,则通过document id处理
                        String docId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            // The media document id has the form "type:rowId": "video:42" gives
                            // type "video" and queries the video table for _ID 42.
                            String[] split = docId.split(":");
                            String type = split[0];
                            if ("image".equals(type)) {
                                record_path = UriFileResolver.queryFilePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
                            } else if ("video".equals(type)) {
                                record_path = UriFileResolver.queryFilePath(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media._ID + "=?", new String[]{split[1]});
                            } else if ("audio".equals(type)) {
                                record_path = UriFileResolver.queryFilePath(this, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID + "=?", new String[]{split[1]});
                            }
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            // The downloads document id must be numeric here, because parseLong
                            // throws otherwise.
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                            record_path = UriFileResolver.queryFilePath(this, contentUri, null, null);
                        } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                            String[] split = docId.split(":");
                            if (split.length >= 2) {
                                String type = split[0];
                                // Only the primary volume is mapped: "primary:Movies/a.mp4"
                                // becomes the external storage root followed by "/Movies/a.mp4".
                                // Other volumes leave the path null.
                                if ("primary".equalsIgnoreCase(type)) {
                                    record_path = Environment.getExternalStorageDirectory() + "/" + split[1];
                                }
                            }
                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        record_path = UriFileResolver.queryFilePath(this, uri, null, null);
                    } else if ("file".equals(uri.getScheme())) {
                        record_path = uri.getPath();
                    }

                    // Only a valid path produces a thumbnail. videoPath is set even when the
                    // thumbnail is null, but the cover is saved and uploaded only when it is not
                    // null.
                    if (StringUtils.isValidPath(record_path)) {
                        Bitmap bitmapView = ThumbnailUtils.createVideoThumbnail(record_path,
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                        imgVideoCover.setImageBitmap(bitmapView);
                        videoPath = record_path;
                        if (bitmapView != null) {
                            saveCoverBitmap(bitmapView);
                        }
                    }
                    break;

                case 2000:
                    List<String> photos =
                            data.getStringArrayListExtra("extra_result_selection_path");
                    // Only the first path is used, which matches maxSelectable(1).
                    if (photos.size() > 0) {
                        String mPhoto = photos.get(0);

                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(mPhoto, MediaStore.Video.Thumbnails.MICRO_KIND);
                        imgVideoCover.setImageBitmap(bitmap);
                        videoPath = mPhoto;
                        if (bitmap != null) {
                            saveCoverBitmap(bitmap);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the latest request stops its callbacks from receiving results after the
        // activity is gone.
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            pendingRequest.dispose();
        }
    }

    /**
     * 上传封面图
     */
    public final void uploadCover(String path) {
        // The upload result goes to handlers tagged 0; saveCoverBitmap calls this after writing
        // the JPEG.
        showProgressDialog("上传中...");
        Observable apiObservable = ApiClient.getInstance().uploadFileV2(path);

        AddResourceResultHandler resultHandler = new AddResourceResultHandler(this, 0);
        ResourceCheckErrorConsumer errorConsumer = new ResourceCheckErrorConsumer(this, 0);

        pendingRequest = apiObservable.subscribe(resultHandler, errorConsumer);
    }

    /**
     * 提交直播作品
     */
    public final void submitLiveWork(String bgMusicPath, String bgMusicName, String speakerId, String speakerName, String videoUrl,
                                String videoSwitch, String txt, String workName, String videoCover, String remarks, String phone, String soundName, String soundUrl) {
        showProgressDialog("正在处理");

        ApiClient apiClient = ApiClient.getInstance();
        Observable apiObservable;
        // With no stored "did", a MissingDeviceIdSource observable stands in for the network call,
        // and the same consumers receive its output.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.context, "did", ""))) {
            MissingDeviceIdSource source = new MissingDeviceIdSource();
            apiObservable = Observable.create(source);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // mapOf starts the map with bgmusic and bgname, and the remaining keys are added one
            // by one.
            HashMap liveWork = androidx.activity.result.StringHelpers.mapOf("bgmusic", bgMusicPath, "bgname", bgMusicName);
            liveWork.put("speakerid", speakerId);
            liveWork.put("speakername", speakerName);
            liveWork.put("videourl", videoUrl);
            liveWork.put("videoswitch", videoSwitch);
            liveWork.put("voicetext", txt);
            liveWork.put("wkname", workName);
            // processstatus is always "0", and speed, volume and feeling are always sent empty.
            liveWork.put("processstatus", "0");
            liveWork.put("videocover", videoCover);
            liveWork.put("remarks", remarks);
            liveWork.put("phonenum", phone);
            liveWork.put("speed", "");
            liveWork.put("volume", "");
            liveWork.put("feeling", "");
            liveWork.put("examplename", soundName);
            liveWork.put("exampleurl", soundUrl);
            // The whole order is nested under "model4LiveWork" before wrapping and encryption.
            params.put("model4LiveWork", liveWork);
            HashMap<String, Object> request = V2Request.wrap(params);
            Gson gson = new Gson();
            String encrypted = apiClient.encryptRequest(gson.toJson(request));
            RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encrypted);
            Observable response = apiClient.api.crtLiveWork(body);
            CrtLiveWorkParser parser = new CrtLiveWorkParser(apiClient, gson);
            Observable mapped = response.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            LiveWorkErrorHandler errorHandler = new LiveWorkErrorHandler();
            apiObservable = mapped.doOnError(errorHandler);
        }

        SubmitLiveWorkConsumer resultConsumer = new SubmitLiveWorkConsumer(this);
        AddResourceErrorConsumer errorConsumer = new AddResourceErrorConsumer(this);

        pendingRequest = apiObservable.subscribe(resultConsumer, errorConsumer);
    }

    /**
     * 保存封面图并上传
     */
    public final void saveCoverBitmap(Bitmap bitmap) {
        String path = FileUtils.dubbingDir;
        // Creates the dubbing directory on first use so that opening the file does not fail.
        if (!FileUtils.fileExists(path)) {
            FileUtils.makeDirs(path);
        }

        long seconds = System.currentTimeMillis();
        // The 14-digit timestamp is precise only to the second, so two covers saved within one
        // second share a name and the second overwrites the first.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filePath = path + "/title" + format.format(new Date(seconds)) + ".jpg";

        FileOutputStream fos = null;
        File file = new File(filePath);
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100, so the thumbnail loses as little as this format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            //发送广播，通知刷新图库的显示.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file.getPath()))));

            // The upload starts only after the write and flush succeed; an IOException skips it
            // and only prints the stack trace.
            uploadCover(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally on both paths, and a failure to close is only
            // printed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
