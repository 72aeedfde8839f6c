package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.ThrowableConsumer;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementAgainDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementDialog;

import api.ApiClient;
import app.callback.AppConfigConsumer;
import app.callback.GenericCallback;
import app.callback.SplashSpeakerConsumer;
import app.util.SpUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import listener.AgainDialogListener;
import listener.AgreementDialogListener;
import statistics.StatisticsUtils;

/**
 * 启动页. Asks the server for the start-up configuration and the speaker lists (both cached in
 * preferences by their consumers). On the first run (no stored isEntry) it shows the consent dialogs
 * and enters the app once the user agrees; later runs stay two seconds and enter the app.
 */
public class SplashActivity extends BaseActivity {
    /** Read (never written) by the shared GenericCallback in its SplashActivity branch. */
    public static int stateFlag;

    public Disposable delayDisposable;
    public AgreementDialog privacyDialog;
    public AgreementAgainDialog againDialog;
    /** Set once MainActivity has been started, so a second call does nothing. */
    public boolean entered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // 启动配置：微信 appId、OSS、特征码、客服、敏感词、支付配置
        Observable bootup = ApiClient.getInstance().appBootup();
        bootup.subscribe(new AppConfigConsumer(this), new ThrowableConsumer());
        // 发音人列表及默认发音人
        Observable speakers = ApiClient.getInstance().stsQryZhuboV5();
        speakers.subscribe(new SplashSpeakerConsumer(this), new ThrowableConsumer());

        if (SpUtils.getBoolean2(BaseApplication.appContext, "isEntry")) {
            // 已同意过隐私政策：停留两秒后进入应用
            Observable delay = Observable.create(GenericCallback.variant0);
            delayDisposable = delay.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object o) {
                            enterApp();
                        }
                    }, new ThrowableConsumer());
        } else {
            // 首次启动：先征得用户同意
            showAgreementDialog();
        }
    }

    /** 隐私保护说明: at the bottom, not cancelable; its buttons are handled by the dialog itself. */
    public final void showAgreementDialog() {
        privacyDialog = new AgreementDialog(this);
        privacyDialog.setOnClickBottomListener(new AgreementDialogListener(this, privacyDialog));
        privacyDialog.setCancelable(false);
        privacyDialog.show();
    }

    /**
     * The first dialog was declined: it closes and the second one, which can't be cancelled, asks
     * again.
     */
    public final void showAgainAgreementDialog(AgreementDialog dialog) {
        dialog.dismiss();
        againDialog = new AgreementAgainDialog(this);
        againDialog.setOnClickBottomListener(new AgainDialogListener(this, againDialog));
        againDialog.setCancelable(false);
        againDialog.show();
    }

    /**
     * Consent given: the same order as the dialogs keep. isEntry is stored first, so the WeChat
     * registration and the full analytics start that follow see it.
     */
    public final void agree() {
        SpUtils.putBoolean2(BaseApplication.appContext, "isEntry", true);
        BaseApplication.getInstance().initWxApi();
        StatisticsUtils.setPrivacyAgreed(true);
        BaseApplication.getInstance().initUmeng();
        enterApp();
    }

    /** 进入首页 */
    public final void enterApp() {
        if (entered || isFinishing()) {
            return;
        }
        entered = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the wait is dropped. The two requests run on, so their consumers still cache the
        // configuration and speaker lists when the splash has already gone.
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        if (againDialog != null && againDialog.isShowing()) {
            againDialog.dismiss();
        }
    }
}
