/*
 * Collects a feedback report (category, problem text, phone number and up to three pictures) and
 * posts it to the feedback endpoint. Clicks arrive in onClick, and the submit case checks login
 * and input. Depending on the check settings loaded in onCreate, it then starts a text check,
 * uploads the pictures, optionally checks the uploaded URLs, and ends in submitFeedback. Pictures
 * picked in onActivityResult are compressed by compressAndAddPic into picList, which the adapter
 * shows. The network result reaches FeedbackHandler as message 100 or 200, so onCreate must have
 * run before any submit because every branch reads the fields it fills.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.FeedbackPicRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.Feedback2Request;
import com.android.yl.audio.wzzyypyrj.bean.v2model.PublicResponse;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import imagecompress.ImageCompressCallback;
import imagecompress.ImageCompressor;

import app.callback.ReportItemLoader;
import app.callback.RequestLoader;
import api.ApiClient;
import api.CallbackApiClient;
import api.CancelRequestListenerB;
import api.DialogRequestCallbackB;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.util.UriFileResolver;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity implements FeedbackPicRecycleViewAdapter.OnPicChangeListener {
    // Static flags the shared callbacks read (no value of their own is stored here).
    public static int stateFlag;
    public static final int DEFAULT_FLAG = 0;
    @BindView(2131231188)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231753)
    public TextView tvRightBtn;
    @BindView(2131230937)
    public EditText etProblem;
    @BindView(2131230936)
    public EditText etPhone;
    @BindView(2131231658)
    public TextView tvGnjy;
    @BindView(2131231659)
    public TextView tvGnyc;
    @BindView(2131231741)
    public TextView tvQt;
    @BindView(2131231358)
    public RecyclerView recyclerView;
    @BindView(2131231036)
    public ImageView imgSelectPic;
    /**
     * Shows the compressed pictures in picList; onCreate registers this activity as its
     * OnPicChangeListener.
     */
    public FeedbackPicRecycleViewAdapter picAdapter;
    /**
     * Latest subscription handle from the text check, picture upload or picture check; each new
     * request overwrites it.
     */
    public Disposable disposable;
    /** The picture loaders' and the keyword report's own subscriptions. */
    public Disposable observer, uploadDisposable, reportDisposable;
    /**
     * "1" makes onClick and uploadPics read examineStatus and secondaryExamineStatus; any other
     * value makes them read the noExamine pair. onCreate defaults it to "0" when nothing is
     * stored.
     */
    public String isSensitiveCheck;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheckBean;
    /**
     * Only the value "0" lets thirdCheckCount decide the flag sent with the text check; any other
     * value, including the empty default, sends "1".
     */
    public String thirdCheckOpen = "";
    /**
     * Threshold compared with the stored txt_pic_sensitive_count when thirdCheckOpen is "0".
     */
    public int thirdCheckCount;
    /**
     * Text-check switches: only "1" turns the check on. If no bean is stored they stay null, never
     * equal "1", and the text check is skipped.
     */
    public String examineStatus;
    public String noExamineStatus;
    /**
     * Picture-check settings read from getPicSensitiveCheck; its two statuses decide in uploadPics
     * whether checkPicSensitive runs, using the same isSensitiveCheck split as the text check.
     */
    public SensitiveConfigBean.SensitiveCheckBean secondarySensitiveBean;
    public String secondaryExamineStatus;
    public String secondaryNoExamineStatus;
    /**
     * phone and problem are copied from the edit texts at submit time and read later by
     * submitFeedback.
     */
    public String phone;
    public String problem;
    /**
     * Category sent in the request: "1", "2" or "3", set by the three tabs. The default "1" makes
     * onCreate highlight the first tab.
     */
    public String type = "1";
    /**
     * Source file paths of the latest pick, before compression.
     */
    public ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Compressed file paths. Its size limits picks to three in total and drives refreshPicViews.
     */
    public ArrayList<String> picList = new ArrayList<>();
    /**
     * URLs returned by the current upload; uploadPics replaces the list at the start of each run.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * URLs that go into the request; submitFeedback sends at most the first three.
     */
    public ArrayList<String> passedUrls = new ArrayList<>();
    /**
     * Set to true at the start of each picture check and cleared by any response whose suggestion
     * is not "pass".
     */
    public boolean picPassed = true;


    public static final int INDEX_START = 0;
    /**
     * Output folder for compressed copies; compressAndAddPic creates it when it is missing.
     */
    public String saveDir = FileUtils.tempDir;

    /**
     * Turns result codes into UI: 100 shows a success toast and finishes the activity, 200 shows a
     * failure toast. The handler is built during activity construction, so it uses the main looper
     * and lets OkHttp's background callback reach the UI. The WeakReference lets the activity be
     * collected while a message is pending; a cleared reference drops the message.
     */
    public static final class FeedbackHandler extends Handler {
        public WeakReference activityRef;

        public FeedbackHandler(Activity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedbackActivity activity = (FeedbackActivity) this.activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 100:
                        ToastUtils.showToast("反馈成功");
                        activity.finish();
                        return;
                    case 200:
                        ToastUtils.showToast("反馈失败");
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * onDestroy clears this handler's queue, so a result that arrives late neither shows a toast
     * nor calls finish.
     */
    public FeedbackHandler handler = new FeedbackHandler(this);

    /**
     * 压缩并添加到列表，刷新 UI
     */
    public final void compressAndAddPic(String srcPath) {
        // The output folder must exist before the builder writes into it.
        if (!FileUtils.fileExists(saveDir)) {
            FileUtils.makeDirs(saveDir);
        }
        ImageCompressor.Builder builder = new ImageCompressor.Builder(this);
        builder.setSource(new File(srcPath));
        builder.maxSize = 4096;
        builder.targetDir = saveDir;
        builder.callback = new ImageCompressCallback() {
            @Override
            public void onError() {
                ToastUtils.showToast("图片处理失败");
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String path = file.getAbsolutePath();
                picList.add(path);
                // onActivityResult replaces picList with a new list, so the adapter is pointed at
                // the current list every time, not just once.
                picAdapter.data = picList;
                picAdapter.notifyDataSetChanged();
                refreshPicViews();
            }
        };
        builder.start();
    }

    /**
     * 添加图片后刷新 UI：
     * 有图片时显示列表，满 3 张隐藏添加按钮
     */
    public final void refreshPicViews() {
        recyclerView.setVisibility(picList.size() > 0 ? View.VISIBLE : View.GONE);
        // Three is the same cap that onClick uses to compute remainingSlots.
        imgSelectPic.setVisibility(picList.size() >= 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * 根据当前 type 设置选中态
     */
    public final void updateTypeTabs() {
        if ("1".equals(type)) {
            tvGnjy.setBackgroundResource(2131165396);
            tvGnjy.setTextColor(getResources().getColor(2131034167));
            tvGnyc.setBackgroundResource(2131165362);
            tvGnyc.setTextColor(getResources().getColor(2131034233));
            tvQt.setBackgroundResource(2131165362);
            tvQt.setTextColor(getResources().getColor(2131034233));
        } else if ("2".equals(type)) {
            tvGnyc.setBackgroundResource(2131165396);
            tvGnyc.setTextColor(getResources().getColor(2131034167));
            tvGnjy.setBackgroundResource(2131165362);
            tvGnjy.setTextColor(getResources().getColor(2131034233));
            tvQt.setBackgroundResource(2131165362);
            tvQt.setTextColor(getResources().getColor(2131034233));
        } else if ("3".equals(type)) {
            tvQt.setBackgroundResource(2131165396);
            tvQt.setTextColor(getResources().getColor(2131034167));
            tvGnyc.setBackgroundResource(2131165362);
            tvGnyc.setTextColor(getResources().getColor(2131034233));
            tvGnjy.setBackgroundResource(2131165362);
            tvGnjy.setTextColor(getResources().getColor(2131034233));
        }
    }

    /**
     * 文本敏感词检测
     */
    public final void checkTextSensitive(String textRequest, String textRequestType, String flag) {
        showProgressDialog("智能检测中…");
        Observable observable = ApiClient.getInstance().stsCheckTextV2(textRequest, textRequestType, flag);
        f0.TextCheckResultConsumer onResult = new f0.TextCheckResultConsumer(this, 2);
        com.airbnb.lottie.FailureCallback onFailure = new com.airbnb.lottie.FailureCallback(this, 3);
        disposable = observable.subscribe(onResult, onFailure);
    }

    /**
     * 图片检测
     */
    public final void checkPicSensitive(String textRequestType) {
        showProgressDialog("图片检测中");
        // Set before any response arrives, so a rejection from an earlier attempt does not block
        // this one.
        picPassed = true;
        int length = uploadedUrls.size();
        // The array is sized to uploadedUrls, so loader index i lines up with the URL at the same
        // position.
        Observable[] observables = new Observable[length];
        for (int idx = 0; idx < uploadedUrls.size(); idx++) {
            final int i = idx;
            RequestLoader subscribe = new RequestLoader(this, i, 0);
            observables[i] = Observable.create(subscribe);
        }
        Observable.mergeArray(observables).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Object o) {
                PicExamineResponse picExamineResponse = (PicExamineResponse) o;
                if (!"pass".equals(picExamineResponse.getSuggestion())) {
                    picPassed = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error only dismisses the dialog; nothing is submitted.
                dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
                if (picPassed) {
                    // Example: two URLs both returning "pass" are added here and sent as pic_url1
                    // and pic_url2.
                    passedUrls.addAll(uploadedUrls);
                    // 图片检测通过，执行留言请求
                    submitFeedback();
                } else {
                    ToastUtils.showToast("图片敏感不能上传");
                }
            }
        });
    }

    /**
     * 留言请求
     */
    public final void submitFeedback() {
        String omid = ToastUtils.getOmid();
        String qd = SpUtils.getString2(BaseApplication.appContext, "qd", "");
        String bimei = SpUtils.getString2(BaseApplication.appContext, "bimei", "");
        String simei = SpUtils.getString2(BaseApplication.appContext, "simei", "");
        String did = SpUtils.getString2(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
        String appVersionCode = SpUtils.getString2(BaseApplication.appContext, "appVersionCode", "");
        String pic_url1 = "";
        String pic_url2 = "";
        String pic_url3 = "";
        // Fills the three slots from the first three passedUrls in order; any extra URLs are
        // ignored and unfilled slots stay "". Example: one URL sets only pic_url1.
        if (passedUrls.size() > 0) {
            for (int j = 0; j < passedUrls.size(); j++) {
                if (j == 0) {
                    pic_url1 = passedUrls.get(j);
                } else if (j == 1) {
                    pic_url2 = passedUrls.get(j);
                } else if (j == 2) {
                    pic_url3 = passedUrls.get(j);
                }
            }
        }
        Feedback2Request feedback = new Feedback2Request(omid, qd, bimei, simei, did, userId, appVersionCode, type, problem, phone, pic_url1, pic_url2, pic_url3);
        Gson gson = new Gson();
        String r_fix = gson.toJson(feedback);
        String str2 = "";
        try {
            // Every JVM supports UTF-8, so the catch is not expected to run; if it did, the body
            // would be empty.
            str2 = "req=" + URLEncoder.encode(r_fix, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        CallbackApiClient apiClient2 = CallbackApiClient.getInstance();
        CallbackApiClient.RequestCallback callback = new CallbackApiClient.RequestCallback() {
            @Override
            public void onError(IOException e) {
                handler.sendEmptyMessage(200);
            }

            @Override
            public void onSuccess(Response response) throws IOException {
                // The response body can be read only once, so it is kept in resp for both the "rc"
                // test and parsing.
                String resp = response.body().string();
                // A body that does not contain "rc" counts as a failure without being parsed.
                if (!resp.contains("rc")) {
                    handler.sendEmptyMessage(200);
                } else {
                    PublicResponse publicResponse = gson.fromJson(resp, PublicResponse.class);
                    String rc = publicResponse.getRc();
                    // Only rc "0" counts as success; message 100 then closes the screen.
                    if ("0".equals(rc)) {
                        handler.sendEmptyMessage(100);
                    } else {
                        handler.sendEmptyMessage(200);
                    }
                }
            }
        };
        // The dialog is shown before the call is queued so it covers the whole request.
        CustomProgressDialog dialog = new CustomProgressDialog(this);
        dialog.message = "请求中...";
        dialog.show();
        RequestBody body = RequestBody.create(CallbackApiClient.formMediaType, str2);
        Request request = new Request.Builder().post(body).url(api.ServerConfig.url("/v2base/common/addsuggest"))
                .build();
        Call call = apiClient2.client.newCall(request);
        call.enqueue(new DialogRequestCallbackB(callback, dialog));
        // Cancelling the dialog passes the client and this call to CancelRequestListenerB.
        dialog.setOnCancelListener(new CancelRequestListenerB(apiClient2, call, dialog));
    }

    /**
     * Called by the listener classes set up in FeedbackActivity_ViewBinding; it dispatches on the
     * clicked view's ID.
     */
    @OnClick({2131230838, 2131231188, 2131231036, 2131231658, 2131231659, 2131231741})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.img_select_pic:
                // Without storage permission only the permission dialog is shown and no picker
                // opens.
                boolean hasPermission = ToastUtils.hasStoragePermission(this);
                if (!hasPermission) {
                    showStorageDialog();
                } else {
                    int selectedCount = picList.size();
                    // Example: one picture already chosen leaves 2 slots.
                    int remainingSlots = 3 - selectedCount;

                    // From Android 13 the system photo picker is used. EXTRA_PICK_IMAGES_MAX must
                    // be greater than 1, so with two or more slots a capped multi-pick returns
                    // code 900. With one slot a single pick returns code 901.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Intent intent;
                        if (remainingSlots > 1) {
                            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, remainingSlots);
                            startActivityForResult(intent, 900);
                        } else {
                            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                            startActivityForResult(intent, 901);
                        }
                    } else {
                        // Before Android 13 the Matisse picker is used, limited to JPEG and PNG by
                        // MimeType; remainingSlots goes to maxSelectable(), and the result comes back as 902.
                        SelectionCreator builder = Matisse.from(this).choose(
                                EnumSet.of(MimeType.JPEG, MimeType.PNG));
                        builder.countable(true);
                        builder.maxSelectable(remainingSlots);
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        builder.imageEngine(new GlideEngine());
                        builder.thumbnailScale(0.85f);
                        builder.showSingleMediaType(true);
                        builder.capture(false);
                        builder.originalEnable(false);
                        builder.forResult(902);
                    }
                }
                break;

            case R.id.tv_gnjy:
                // Each tab click sets type and restyles all three tabs.
                type = "1";
                updateTypeTabs();
                break;

            case R.id.tv_gnyc:
                type = "2";
                updateTypeTabs();
                break;

            case R.id.tv_qt:
                type = "3";
                updateTypeTabs();
                break;

            case R.id.tv_submit:
                // A user who is not logged in is sent to LoginActivity and nothing is submitted.
                boolean isLogin = SpUtils.isLoggedIn(this);
                if (!isLogin) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                problem = etProblem.getText().toString();
                phone = etPhone.getText().toString();
                passedUrls.clear();
                // Checks run in order: empty problem, empty phone, then phone format. The first
                // failure shows a toast and stops.
                if (TextUtils.isEmpty(problem)) {
                    ToastUtils.showToast("请输入您的反馈内容");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }
                if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("请输入正确的手机号码");
                    return;
                }
                // Routing: when isSensitiveCheck is "1", examineStatus "1" starts a text check
                // with type "1" and flag "1". Otherwise noExamineStatus "1" starts one with type
                // "0" and a computed flag. Without a text check, the request is sent directly when
                // there are no pictures, or after uploadPics when there are.
                if ("1".equals(isSensitiveCheck)) {
                    if ("1".equals(examineStatus)) {
                        checkTextSensitive(problem, "1", "1");
                    } else {
                        if (picList.size() == 0) {
                            submitFeedback();
                        } else {
                            uploadPics();
                        }
                    }
                } else {
                    if ("1".equals(noExamineStatus)) {
                        String flag = "1";
                        // Example: thirdCheckOpen "0" and thirdCheckCount 5 give flag "0" for a
                        // stored count of 6 and "1" for 5. Any other thirdCheckOpen gives "1".
                        int txtPicCount = SpUtils.getInt2(this, "txt_pic_sensitive_count");
                        if ("0".equals(thirdCheckOpen)) {
                            if (txtPicCount > thirdCheckCount) {
                                flag = "0";
                            } else {
                                flag = "1";
                            }
                        } else {
                            flag = "1";
                        }
                        checkTextSensitive(problem, "0", flag);
                    } else {
                        if (picList.size() == 0) {
                            submitFeedback();
                        } else {
                            uploadPics();
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * 上传图片，收集返回的 URL
     */
    public final void uploadPics() {
        showProgressDialog("图片处理中…");

        // A new list per run keeps URLs from an earlier attempt out of this check.
        uploadedUrls = new ArrayList<>();
        int length = picList.size();
        Observable[] observables = new Observable[length];
        for (int idx = 0; idx < picList.size(); idx++) {
            final int i = idx;
            ReportItemLoader subscribe = new ReportItemLoader(this, i, 0);
            observables[i] = Observable.create(subscribe);
        }
        Observable.mergeArray(observables).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Object o) {
                UniversalUploadResponse uploadResponse = (UniversalUploadResponse) o;
                String bgmusicUrl = uploadResponse.getBgmusicurl();
                uploadedUrls.add(bgmusicUrl);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                ToastUtils.showToast("图片处理失败");
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
                if (!uploadedUrls.isEmpty()) {
                    // isSensitiveCheck "1" reads secondaryExamineStatus, anything else reads
                    // secondaryNoExamineStatus. Only "1" sends the URLs to checkPicSensitive.
                    if ("1".equals(isSensitiveCheck)) {
                        if ("1".equals(secondaryExamineStatus)) {
                            // 图片检测
                            checkPicSensitive("1");
                        } else {
                            passedUrls.addAll(uploadedUrls);
                            // 提交留言
                            submitFeedback();
                        }
                    } else {
                        if ("1".equals(secondaryNoExamineStatus)) {
                            // 图片检测
                            checkPicSensitive("1");
                        } else {
                            passedUrls.addAll(uploadedUrls);
                            // 提交留言
                            submitFeedback();
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 900: {
                // 相册多选，拿到 ClipData列表
                if (data != null) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    // 900 results carry the picks in ClipData. When it is null, uris stays empty
                    // and the current pictures are kept.
                    ClipData clipData1 = data.getClipData();
                    if (clipData1 != null) {
                        for (int i2 = 0; i2 < clipData1.getItemCount(); i2++) {
                            ClipData.Item item = clipData1.getItemAt(i2);
                            uris.add(item.getUri());
                        }
                    }
                    if (!uris.isEmpty()) {
                        picList = new ArrayList<>(picList);
                        picPaths = new ArrayList<>();
                        for (Uri uri : uris) {
                            // compressAndAddPic takes a file path, so each content Uri is first
                            // turned into one by UriFileResolver.copyUriToFile.
                            String path = UriFileResolver.copyUriToFile(this, uri);
                            picPaths.add(path);
                        }
                        for (String srcFile : picPaths) {
                            compressAndAddPic(srcFile);
                        }
                    }
                }
                break;
            }
            case 901: {
                // 相册单选
                if (data != null) {
                    Uri uri = data.getData();
                    picList = new ArrayList<>(picList);
                    picPaths = new ArrayList<>();
                    String srcFile = UriFileResolver.copyUriToFile(this, uri);
                    picPaths.add(srcFile);
                    for (String path : picPaths) {
                        compressAndAddPic(path);
                    }
                }
                break;
            }
            case 902:
                // 低版本选择照片：多选，拿到文件路径列表
                if (data != null) {
                    // The older picker returns file paths under extra_result_selection_path; if
                    // that list is missing, nothing changes.
                    ArrayList<String> list = data.getStringArrayListExtra("extra_result_selection_path");
                    if (list != null) {
                        picList = new ArrayList<>(picList);
                        picPaths = new ArrayList<>();
                        picPaths.addAll(list);
                        for (String path : picPaths) {
                            compressAndAddPic(path);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427368);
        ButterKnife.bind(this);
        title.setText("意见反馈");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Defaults to "0", which selects the noExamine statuses.
        isSensitiveCheck = SpUtils.getString2(this, "is_sensitive_check", "0");
        sensitiveCheckBean = SpUtils.getWriteSensitiveCheck(this);
        if (null != sensitiveCheckBean) {
            thirdCheckOpen = sensitiveCheckBean.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheckBean.getThirdcheckcount();
            examineStatus = sensitiveCheckBean.getIsexaminestatus();
            noExamineStatus = sensitiveCheckBean.getIsnoexaminestatus();
        }
        secondarySensitiveBean = SpUtils.getPicSensitiveCheck(this);
        if (null != secondarySensitiveBean) {
            secondaryExamineStatus = secondarySensitiveBean.getIsexaminestatus();
            secondaryNoExamineStatus = secondarySensitiveBean.getIsnoexaminestatus();
        }

        picAdapter = new FeedbackPicRecycleViewAdapter(this);
        LinearLayoutManager picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(picLayoutManager);
        recyclerView.setAdapter(picAdapter);
        // The adapter exists before the listener is set, so this activity receives its picture
        // changes from here on.
        picAdapter.listener = this;

        updateTypeTabs();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending 100 or 200 messages, so a late result does not show a toast or call finish
        // on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null) disposable.dispose();
        if (observer != null) observer.dispose();
        if (uploadDisposable != null) uploadDisposable.dispose();
        if (reportDisposable != null) reportDisposable.dispose();
    }

}
