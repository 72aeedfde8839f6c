/*
 * Collects the script text for a live dubbing order and decides how it is checked. onCreate reads
 * the speaker id, detail and chosen sample from the intent, loads the sensitive-check settings and
 * restores any cached text. Depending on those settings, the next button either sends the text to
 * stsCheckTextV2, whose result goes to ExamineResultConsumer, or goes straight to
 * AddResourceActivity. The clear button asks for confirmation in a RemindDialog, and onDestroy
 * disposes a check still in flight.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiClient;

import app.callback.ExamineResultConsumer;
import app.callback.LiveRemindListener;
import app.callback.LiveTextWatcher;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LiveVoiceTextActivity extends BaseActivity {
    // Static flags the shared callbacks read (no value of their own is stored here).
    public static int stateFlag;
    /**
     * This field and the check settings below come from the stored sensitive-check config; they
     * keep their defaults (null, 0, "") when none is stored.
     */
    public String examineStatus;

    @BindView(2131230933)
    public EditText etInput;
    public String noExamineStatus;
    public String sensitiveCheck;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveConfig;
    public String soundName;
    public String soundUrl;
    public String speakerDetail;
    public String speakerId;
    public Disposable submitDisposable;
    public int thirdCheckCount;
    public String thirdCheckOpen = "";

    @BindView(2131231699)
    public TextView tvNext;

    @BindView(2131231790)
    public TextView tvTextNumber;

    @BindView(2131231688)
    public TextView tv_make_order;

    /**
     * Arguments are speakerDetail, speakerid, soundName and soundUrl, in the order onCreate reads
     * the extras back.
     */
    public static void start(Context context, String str, String str2, String str3, String str4) {
        Intent intent = new Intent(context, LiveVoiceTextActivity.class);
        intent.putExtra("speakerDetail", str);
        intent.putExtra("speakerid", str2);
        intent.putExtra("soundName", str3);
        intent.putExtra("soundUrl", str4);
        context.startActivity(intent);
    }

    /**
     * str is the trimmed text, str2 is "1" on the examine path and "0" on the no-examine path, and
     * str3 is the third-party check flag; the result consumer also receives the text.
     */
    public final void submitVoiceText(String str, String str2, String str3) {
        showProgressDialog(getResources().getString(2131689601));
        Observable observable = ApiClient.getInstance().stsCheckTextV2(str, str2, str3);
        String str4 = str;
        ExamineResultConsumer examineResultConsumer = new ExamineResultConsumer(this, str4, 1);
        com.airbnb.lottie.FailureCallback errorHandler = new com.airbnb.lottie.FailureCallback(this, 4);
        // Kept so that onDestroy can dispose a check still in flight.
        this.submitDisposable = observable.subscribe(examineResultConsumer, errorHandler);
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Any id other than the clear view's enters this branch, where only the next button acts;
        // the clear case is handled after it.
        if (id != 2131231613) {
            if (id == 2131231699) {
                String text = androidx.activity.result.StringHelpers.trimmedText(this.etInput);
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToast("请输入内容");
                    return;
                }
                if (TextUtils.isEmpty(this.speakerDetail)) {
                    ToastUtils.showToast("暂无主播信息，请稍后再试");
                    return;
                }
                // With sensitive checking on ("1"), an examine status of "1" sends the text with
                // both flags "1" and anything else skips checking. With it off, a no-examine
                // status of "1" sends it with examine flag "0". A missing config leaves both
                // statuses null, so the text goes straight to AddResourceActivity.
                if ("1".equals(this.sensitiveCheck)) {
                    if ("1".equals(this.examineStatus)) {
                        submitVoiceText(text, "1", "1");
                    } else {
                        AddResourceActivity.start(this, this.speakerDetail, text, this.speakerId, this.soundName, this.soundUrl);
                    }
                } else if ("1".equals(this.noExamineStatus)) {
                    // Example: with thirdCheckCount 5 and thirdCheckOpen "0", a stored count of 6
                    // gives flag "0" and a count of 5 keeps "1"; any other thirdCheckOpen,
                    // including the default "", keeps "1".
                    int checkedCount = SpUtils.getInt2(this, "txt_tts_sensitive_count");
                    String thirdCheck = "1";
                    // Skip the third-party check once its free count is used up
                    if ("0".equals(this.thirdCheckOpen) && checkedCount > this.thirdCheckCount) {
                        thirdCheck = "0";
                    }
                    submitVoiceText(text, "0", thirdCheck);
                } else {
                    AddResourceActivity.start(this, this.speakerDetail, text, this.speakerId, this.soundName, this.soundUrl);
                }
            }
            return;
        }
        // The clear button only opens a confirmation; LiveRemindListener receives the dialog and
        // acts on the choice.
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.b = "提示";
        remindDialog.c = "确定清空内容？";
        remindDialog.setOnClickBottomListener(new LiveRemindListener(this, remindDialog));
        remindDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427373);
        StatusBarUtils.init(this);
        ButterKnife.bind(this);
        this.etInput.addTextChangedListener(new LiveTextWatcher(this));
        // Defaults to "0", so checking counts as off when nothing is stored.
        this.sensitiveCheck = SpUtils.getString2(this, "is_sensitive_check", "0");
        SensitiveConfigBean.SensitiveCheckBean ttsSensitiveCheck = SpUtils.getTtsSensitiveCheck(this);
        this.sensitiveConfig = ttsSensitiveCheck;
        if (ttsSensitiveCheck != null) {
            this.thirdCheckOpen = ttsSensitiveCheck.getIsopenthirdcheck();
            this.thirdCheckCount = this.sensitiveConfig.getThirdcheckcount();
            this.examineStatus = this.sensitiveConfig.getIsexaminestatus();
            this.noExamineStatus = this.sensitiveConfig.getIsnoexaminestatus();
        }
        Intent intent = getIntent();
        if (intent != null) {
            this.speakerId = intent.getStringExtra("speakerid");
            this.speakerDetail = intent.getStringExtra("speakerDetail");
            this.soundName = intent.getStringExtra("soundName");
            this.soundUrl = intent.getStringExtra("soundUrl");
        }
        // Text cached under cacheLiveText is restored on open; the watcher added above is notified
        // of this setText too.
        String string2 = SpUtils.getString2(BaseApplication.appContext, "cacheLiveText", "");
        if (!TextUtils.isEmpty(string2)) {
            EditText editText = this.etInput;
            if (editText != null) {
                editText.setText(string2);
            }
        }
        // The middle part is coloured by an HTML font tag, which fromHtml turns into styled text.
        this.tv_make_order.setText(Html.fromHtml(" 下单后一般成品<font color='#0277F5'>需要30分钟\u20142小时（工作日9:00-18:00）</font>，具体时间请咨询客服，以客服沟通的结果为准。"));
    }

    @Override
    public void onDestroy() {
        // Disposed before super, so no check result is delivered to the activity as it is torn
        // down.
        if (this.submitDisposable != null && !this.submitDisposable.isDisposed()) {
            this.submitDisposable.dispose();
        }
        super.onDestroy();
    }
}
