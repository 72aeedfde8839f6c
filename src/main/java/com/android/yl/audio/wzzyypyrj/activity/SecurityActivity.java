/*
 * Shows the security center screen, whose logout button asks for confirmation before cancelling
 * the stored account on the server. A click reaches onClick either through the @OnClick binding or
 * through BackClick and LogoutClick. The back id finishes the activity, and the logout id builds
 * and shows a RemindDialog. Confirming it dismisses the dialog and calls
 * statisticsOfDestroySystem, which subscribes to the request and keeps the subscription in
 * disposable. onDestroy closes the dialog and disposes the subscription, so neither outlives the
 * activity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.google.gson.Gson;

import app.callback.AccountCancelConsumer;
import app.callback.AccountCancelErrorConsumer;
import app.util.SpUtils;

import api.ApiClient;
import api.ErrorLogSubscriber;
import api.ErrorMessageHandler;
import api.FeedbackResultParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

public class SecurityActivity extends BaseActivity {
    @BindView(R.id.id_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView     title;
    @BindView(R.id.tv_right_button)
    public TextView     tvRightBtn;
    /**
     * Holds the account cancel subscription so onDestroy can dispose it; stays null until the user
     * confirms the dialog.
     */
    public Disposable disposable;
    /**
     * Created anew on each logout click and kept in a field so the listener and onDestroy can
     * dismiss it.
     */
    public RemindDialog  remindDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        ButterKnife.bind(this);
        title.setText("安全中心");
    }

    @OnClick({R.id.id_back,
            R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.btn_logout:
                remindDialog = new RemindDialog(this);
                remindDialog.title = "提示";
                remindDialog.content = "账号注销后所有数据都会丢失，包括VIP和购买的金币也会丢失，请谨慎操作。确定注销账号吗？";
                remindDialog.setOnClickBottomListener(new RemindDialog.OnClickBottomListener() {
                    @Override
                    public void onConfirm() {
                        remindDialog.dismiss();
                        // The dialog is closed before the request starts; the outcome arrives
                        // later through AccountCancelConsumer or AccountCancelErrorConsumer.
                        statisticsOfDestroySystem();
                    }

                    @Override
                    public void onCancel() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
        }
    }

    /**
     * Cancels the account of the stored userId. If no id is stored, no request is made and the
     * ErrorLogSubscriber path is subscribed instead. Results go to AccountCancelConsumer and
     * errors go to AccountCancelErrorConsumer.
     */
    private void statisticsOfDestroySystem() {
        ApiClient apiClient = ApiClient.getInstance();
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        Observable observable;
        if (TextUtils.isEmpty(userId)) {
            // This path has no subscribeOn or observeOn, so it runs on the thread that calls
            // subscribe, here the main thread.
            observable = Observable.create(new ErrorLogSubscriber());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", userId);
            // The uid map is wrapped by V2Request, serialized with Gson and encrypted, then sent
            // as a form body to deleteUser.
            HashMap<String, Object> request = V2Request.wrap(params);
            Gson gson = new Gson();
            String body = apiClient.encryptRequest(gson.toJson(request));
            RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
            Observable response = apiClient.api.deleteUser(requestBody);
            // Mapping runs on the io scheduler with the request, and results are delivered on the
            // main thread, so AccountCancelConsumer runs there.
            Observable mapped = response.map(new FeedbackResultParser(apiClient, gson))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // doOnError only runs ErrorMessageHandler as a side effect; the same error still
            // reaches AccountCancelErrorConsumer.
            observable = mapped.doOnError(new ErrorMessageHandler());
        }
        disposable = observable.subscribe(new AccountCancelConsumer(this), new AccountCancelErrorConsumer());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here first.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        // Disposing keeps a pending cancel request from calling AccountCancelConsumer with the
        // destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
