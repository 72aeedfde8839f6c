/*
 * Drives a phone-number screen that either binds a phone to the account (pageType 0) or logs in by
 * phone (pageType 1). Clicks arrive through onClick, which validates the typed number and
 * dispatches to requestImgCode, requestSmsCode or bindPhoneWithSms. Each of those builds a wrapped
 * JSON request, runs it on the io scheduler and handles the reply on the main thread. The fields
 * smsSent and imgCodeRequired carry state between these calls and decide whether the next get-code
 * tap sends an SMS or fetches a picture code first. A successful bind or login stores user data
 * through SpUtils, then finishes or navigates according to pageType, hideSkip and loginSourceType.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.RequestBody;

import api.ApiClient;
import api.BindPhoneErrorHandler;
import api.ImgCodeErrorHandler;
import api.LoginWechatResultParser;
import api.SmsCodeErrorHandler;
import api.SmsCodeResultParser;
import api.StreamDownloader;
import app.callback.BindPhoneCheckListener;
import app.callback.PhoneInputWatcher;
import network.NetworkUtil;
import app.util.ResendCodeTimer;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BindPhoneActivity extends BaseActivity {

    /**
     * Last trimmed values read from the phone and code inputs; every click that needs them reads
     * them again and overwrites them.
     */
    public String phone, code;

    /**
     * Cache path of the latest picture-code download, read by the Glide callback; the timestamp in
     * the name gives each fetch its own file.
     */
    public String imgCodePath;
    //绑定手机页的类型 页面类型(0-绑定手机 1-登录页)
    public int pageType = 0;
    /**
     * Within this class only setImgCodeVisible writes this, so it is true exactly while the
     * picture-code row is shown; requestSmsCode then demands a picture code, and onClick sends an
     * SMS rather than refetching the picture.
     */
    public boolean imgCodeRequired;

    //短信是否已发送 未发送0 已发送1
    public int smsSent = 0;

    /**
     * Taken from the isHideSkip extra. When true, leaving the page does not call
     * ToastUtils.onBindSkipped, and a successful bind on the bind page returns a result instead of
     * navigating.
     */
    public boolean hideSkip;

    /**
     * Subscription of the most recent request; each request replaces it, and onDestroy disposes
     * whatever it holds at that point.
     */
    public Disposable pendingRequest;

    /**
     * Read once in onCreate from SpUtils with an empty default; it selects where a successful bind
     * or login navigates.
     */
    public String loginSourceType = "";
    /**
     * Passed on to MyVipActivity.launch when a user who is not VIP finishes.
     */
    public String sourcePage;//来源页

    /**
     * Starts false; only the login branch of btn_bind checks it, and the submission is refused
     * until it is true.
     */
    public boolean privacyAgreed;

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.img_del)
    public ImageView imgDel;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.btn_bind)
    public Button btnBind;
    @BindView(R.id.et_img_code)
    public EditText etImgCode;
    @BindView(R.id.img_code)
    public ImageView imgCode;
    @BindView(R.id.ll_img_code)
    public LinearLayout llImgCode;
    @BindView(R.id.view_code_line)
    public View viewCodeLine;
    @BindView(R.id.layout_login_welcome)
    public LinearLayout layoutLoginWelcome;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;
    @BindView(R.id.checkbox_privacy)
    public CheckBox checkboxPrivacy;
    @BindView(R.id.ll_privacy)
    public LinearLayout llPrivacy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        StatusBarUtils.setStatusBar(this);

        // Must follow setContentView, because binding looks up required views in the inflated
        // layout and throws if one is missing.
        ButterKnife.bind(this);

        loginSourceType = SpUtils.getString(BaseApplication.appContext, "loginSourceType", "");

        // A missing intent leaves pageType 0 and hideSkip false, so the page acts as a bind page;
        // any pageType other than 1 is also treated as binding.
        Intent intent = getIntent();
        if (null != intent) {
            pageType = intent.getIntExtra("pageType", 0);
            hideSkip = intent.getBooleanExtra("isHideSkip", false);
            sourcePage = intent.getStringExtra("sourcePage");
        }

        // Only the login page shows the privacy row, which matches the privacy check that only
        // login submissions make.
        if (pageType == 1) {
            btnBind.setText("登录");
            layoutLoginWelcome.setVisibility(View.VISIBLE);
            llPrivacy.setVisibility(View.VISIBLE);
        } else {
            btnBind.setText("绑定");
            layoutLoginWelcome.setVisibility(View.GONE);
            llPrivacy.setVisibility(View.GONE);
        }

        SpUtils.getString(BaseApplication.appContext, "qd", "");

        checkboxPrivacy.setOnCheckedChangeListener(new BindPhoneCheckListener(this));

        etPhone.addTextChangedListener(new PhoneInputWatcher(this));
        // The page starts with the picture-code row hidden, so the first get-code tap sends an SMS
        // without a picture code.
        setImgCodeVisible(0);
    }

    /**
     * Gives the same skip notice as the img_back case in onClick, then uses the default back
     * handling.
     */
    @Override
    public final void onBackPressed() {
        if (!hideSkip) {
            ToastUtils.onBindSkipped();
        }

        super.onBackPressed();
    }

    @OnClick({R.id.img_del, R.id.tv_get_code, R.id.btn_bind, R.id.img_code, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onClick(View v) {
        switch (v.getId()) {
            // Mirrors onBackPressed, but closes the page with finish.
            case R.id.img_back:
                if (!hideSkip) {
                    ToastUtils.onBindSkipped();
                }

                finish();
                break;
            case R.id.tv_user_agreement:
                WebviewActivity.launch(this, "http://docs.example/yhxy.html", "用户协议");
                break;
            case R.id.tv_privacy_policy:
                WebviewActivity.launch(this, "http://docs.example/yszc.html", "隐私政策");
                break;
            case R.id.img_del:
                etPhone.setText("");
                break;
            case R.id.img_code:
                // A picture code can be requested for any non-empty phone; the number format is
                // not checked on this path.
                phone = androidx.activity.result.StringHelpers.trimmedText(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }

                requestImgCode(phone);
                break;
            case R.id.tv_get_code:
                phone = androidx.activity.result.StringHelpers.trimmedText(etPhone);
                String imgCode = androidx.activity.result.StringHelpers.trimmedText(etImgCode);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }

                if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("请输入有效的号码");
                    return;
                }

                //短信已发送且不需要验证图片验证码 重新拉取图片验证码
                if (smsSent == 0 || imgCodeRequired == true) {
                    requestSmsCode(pageType == 1 ? "1" : "2", phone, imgCode);
                } else {
                    requestImgCode(phone);
                }

                break;
            case R.id.btn_bind:
                phone = androidx.activity.result.StringHelpers.trimmedText(etPhone);
                code = androidx.activity.result.StringHelpers.trimmedText(etCode);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }

                if (!ToastUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("请输入有效的号码");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }

                // Login submissions send isbind 0 and require privacy agreement; bind submissions
                // send 1 without that check.
                if (pageType == 1) {
                    if (!privacyAgreed) {
                        ToastUtils.showToast("请先阅读并同意用户协议和隐私政策");
                        return;
                    }

                    bindPhoneWithSms("0", phone, code);
                } else {
                    bindPhoneWithSms("1", phone, code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取图片验证码
     *
     * @param phone
     */
    public final void requestImgCode(String phone) {
        // The dialog is dismissed only in the subscribe callback; errors reach that callback too,
        // because onErrorReturnItem turns them into false.
        showProgressDialog("正在处理");

        imgCodePath = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";
        ApiClient apiClient = ApiClient.getInstance();
        String savePath = imgCodePath;
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", phone);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        String json = new Gson().toJson(wrappedParams);
        String content;
        try {
            // Unlike the SMS and bind requests, this body is the form field req carrying the
            // URL-encoded JSON, without encryptRequest; if UTF-8 encoding failed, an empty body
            // would be sent.
            content = "req=" + URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            content = "";
        }
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable request = apiClient.api.getImgCode(body);
        StreamDownloader streamDownloader = new StreamDownloader(savePath);
        // StreamDownloader is built with savePath and maps the response to the Boolean that the
        // callback receives; that mapping runs on the io thread, and the callback runs on the main
        // thread, where views may be touched.
        Observable scheduledRequest = request.map(streamDownloader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ImgCodeErrorHandler errorHandler = new ImgCodeErrorHandler();
        // doOnError lets ImgCodeErrorHandler see the failure first. onErrorReturnItem then
        // replaces the failure with false, so the stream ends normally and no error consumer is
        // needed.
        pendingRequest = scheduledRequest.doOnError(errorHandler).onErrorReturnItem(Boolean.FALSE)
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                dismissProgressDialog();
                // Only a true result shows the row and makes the picture code required; false
                // leaves the visibility as it was.
                if (aBoolean) {
                    setImgCodeVisible(1);
                    // Without a network the row still appears but no image is loaded. A fresh path
                    // for each fetch keeps the disk cache from serving an earlier picture.
                    if (NetworkUtil.isNetworkAvailable()) {
                        Glide.with(BindPhoneActivity.this)
                                .load(imgCodePath)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imgCode);
                    }
                }
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param outSrc
     * @param phone
     * @param imgCode
     */
    public final void requestSmsCode(String outSrc, String phone, String imgCode) {
        // Precondition: while the picture row is shown, an empty picture code stops the call here,
        // before any dialog or request.
        if (imgCodeRequired && TextUtils.isEmpty(imgCode)) {
            ToastUtils.showToast("请填写图片验证码");
            return;
        }

        showProgressDialog("正在处理");

        ApiClient apiClient = ApiClient.getInstance();
        HashMap params = androidx.activity.result.StringHelpers.mapOf("opsrc", outSrc, "phone", phone);
        // imgcode is sent even when it is empty or the row is hidden.
        params.put("imgcode", imgCode);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        // The request JSON passes through encryptRequest before it becomes the form body.
        String content = apiClient.encryptRequest(gson.toJson(wrappedParams));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable request = apiClient.api.getSmsCode(body);
        SmsCodeResultParser resultParser = new SmsCodeResultParser(apiClient, gson);
        Observable scheduledRequest = request.map(resultParser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SmsCodeErrorHandler errorHandler = new SmsCodeErrorHandler();
        // There is no onErrorReturnItem here, so failures reach the second Consumer below after
        // SmsCodeErrorHandler has run.
        Observable finalRequest = scheduledRequest.doOnError(errorHandler);
        Disposable observer = finalRequest.subscribe(new Consumer<ResultV2>() {
            @Override
            public void accept(ResultV2 resultV2) throws Exception {
                dismissProgressDialog();
                int rc = resultV2.getRc();
                String rd = resultV2.getRd();
                // rc 0 means the SMS went out; any other rc only shows the server's rd text as a
                // toast.
                if (rc == 0) {
                    ToastUtils.showToast("短信已发送，请注意查收");

                    // This is checked before smsSent is set, so only a repeat send refreshes the
                    // picture, using the phone captured from this call.
                    if (1 == smsSent) {
                        requestImgCode(phone);
                    }

                    smsSent = 1;

                    // Starts a 60-second countdown (1000 * 60 ms) on the get-code label; each
                    // successful send creates a new timer.
                    new ResendCodeTimer(tvGetCode, 1000 * 60).start();
                } else {
                    ToastUtils.showToast(rd);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure only logs and closes the dialog; the state and the visible rows are
                // unchanged.
                throwable.printStackTrace();
                dismissProgressDialog();
            }
        });
        // Assigned after subscribe returns, replacing any earlier pending request.
        pendingRequest = observer;
    }

    /**
     * 图片验证码显隐
     *
     * @param status 1显示 0隐藏
     */
    public final void setImgCodeVisible(int status) {
        // Any status other than 1 hides the row. imgCodeRequired is kept in step with the row, so
        // the check in requestSmsCode matches what the user sees.
        if (status == 1) {
            imgCodeRequired = true;
            llImgCode.setVisibility(View.VISIBLE);
            viewCodeLine.setVisibility(View.VISIBLE);
        } else {
            imgCodeRequired = false;
            llImgCode.setVisibility(View.GONE);
            viewCodeLine.setVisibility(View.GONE);
        }
    }

    /**
     * 使用短信验证码绑定手机号
     *
     * @param isBind 0-登录页 1-绑定页
     */
    public final void bindPhoneWithSms(String isBind, String phone, String code) {
        showProgressDialog("正在处理");

        ApiClient apiClient = ApiClient.getInstance();
        // Bind and login go to the same userLogin endpoint and differ only in isbind.
        HashMap params = androidx.activity.result.StringHelpers.mapOf("isbind", isBind, "phone", phone);
        params.put("smscode", code);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String content = apiClient.encryptRequest(gson.toJson(wrappedParams));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable request = apiClient.api.userLogin(body);
        LoginWechatResultParser resultParser = new LoginWechatResultParser(apiClient, gson);
        Observable scheduledRequest = request.map(resultParser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BindPhoneErrorHandler errorHandler = new BindPhoneErrorHandler();
        Observable finalRequest = scheduledRequest.doOnError(errorHandler);
        pendingRequest = finalRequest.subscribe(new Consumer<ResultV2<LoginWechatResponse>>() {
            @Override
            public void accept(ResultV2<LoginWechatResponse> response) throws Exception {
                dismissProgressDialog();
                // Success needs rc 0 and a model; any other reply only shows rd and leaves the
                // page open for another attempt.
                if (response.getRc() == 0 && response.getModel() != null) {
                    String userId = response.getModel().getUserinfo().getUid();
                    String did = response.getModel().getUserinfo().getDid() ;
                    String phone = response.getModel().getUserinfo().getPhone();
                    String userinfo = new Gson().toJson(response.getModel().getUserinfo());
                    String userrch = new Gson().toJson(response.getModel().getUserrich());
                    // Each value is saved only when non-empty, so a missing field keeps the value
                    // stored earlier. Gson turns a null object into the text null, which is
                    // non-empty and so is stored.
                    if (!TextUtils.isEmpty(userId)) {
                        SpUtils.putString(BaseApplication.appContext, "userId", userId);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        SpUtils.putString(BaseApplication.appContext, "did", did);
                    }

                    if (!TextUtils.isEmpty(phone)) {
                        SpUtils.putString(BaseApplication.appContext, "userPhone", phone);
                    }

                    if (!TextUtils.isEmpty(userinfo)) {
                        SpUtils.putString(BaseApplication.appContext, "userinfo", userinfo);
                    }

                    if (!TextUtils.isEmpty(userrch)) {
                        SpUtils.putString(BaseApplication.appContext, "userrich", userrch);
                    }

                    // Login only: increments the stored collection_phone_num counter and posts a
                    // sticky query_coupon event, so subscribers that register later still receive
                    // it.
                    if ("0".equals(isBind)) {
                        int loginPhoneNum = SpUtils.getInt(BaseApplication.appContext, "collection_phone_num");
                        loginPhoneNum += 1;
                        SpUtils.putInt(BaseApplication.appContext, "collection_phone_num", loginPhoneNum);

                        PubEventBus pubEventBus = new PubEventBus("query_coupon", 0, "");
                        EventBus.getDefault().postSticky(pubEventBus);
                    }

                    // A bind started with isHideSkip returns to the caller with result code 101
                    // and isSuccess true instead of navigating.
                    if (pageType == 0 && hideSkip) {
                        //绑定手机
                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", true);
                        setResult(101, intent);
                        finish();
                        return;
                    }

                    // Routing by loginSourceType: 1 sends VIP or super VIP users to MainActivity
                    // and others to MyVipActivity. 2 leaves this page open. 3 just closes the page
                    // for VIP users and opens MyVipActivity for others. Any other value, including
                    // the empty default, opens MainActivity.
                    if ("1".equals(loginSourceType)) {
                        if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
                            MainActivity.launch(BindPhoneActivity.this);
                            finish();
                            return;
                        }

                        MyVipActivity.launch(BindPhoneActivity.this, sourcePage);
                        finish();
                    } else if ("2".equals(loginSourceType)) {
                        // 来源为2时不做处理
                    } else if ("3".equals(loginSourceType)) {
                        if (ToastUtils.isVip() || ToastUtils.isSuperVip()) {
                            finish();
                            return;
                        }

                        MyVipActivity.launch(BindPhoneActivity.this, sourcePage);
                        finish();
                    } else {
                        MainActivity.launch(BindPhoneActivity.this);
                        finish();
                    }
                } else {
                    ToastUtils.showToast(response.getRd());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure only logs and closes the dialog, so the user can submit again.
                throwable.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending callback from running against the dialog and views of a
        // destroyed activity.
        if (null != pendingRequest && !pendingRequest.isDisposed()) {
            pendingRequest.dispose();
        }
    }
}
