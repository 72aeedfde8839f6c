/*
 * Takes a short-video share link typed by the user and, for VIP users, sends it to the server's
 * removeWatermark endpoint; non-VIP users get an upgrade dialog instead. onCreate binds the views
 * and sets the title, and onViewClicked routes the back and export taps. The export path builds a
 * request chain whose subscriber is kept in parseDisposable so that onDestroy can release it.
 * Results and errors go to VideoWatermarkConsumer and ErrorDismissConsumer, which both receive
 * this activity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.bean.v2model.VideoWatermarkResponse;
import com.android.yl.audio.wzzyypyrj.dialog.OpenSvipDialog;
import com.google.gson.Gson;

import app.callback.ErrorDismissConsumer;
import app.callback.VideoWatermarkConsumer;
import app.callback.VideoWatermarkVipListener;

import api.ApiClient;
import api.WatermarkErrorHandler;
import api.WatermarkResponseParser;

import app.util.ToastUtils;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class VideoWatermarkActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    /**
     * Holds the subscriber from the latest export request. It is null until the first VIP export
     * and is replaced on each later one, so onDestroy only releases the most recent request.
     */
    public Disposable parseDisposable;
    public String videoUrl;
    // The title of the video the server returns; it names the downloaded file.
    public String videoTitle;
    public String outputUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watermark);
        // Binding must follow setContentView because the bound fields come from the inflated
        // layout; title and tvRightBtn are still null before this call.
        ButterKnife.bind(this);

        title.setText("视频去水印");
        // INVISIBLE rather than GONE keeps the right button's space in the shared title bar, so
        // the title stays where it is.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed without any export, and the isDisposed check skips
        // a subscriber that has already ended.
        if (parseDisposable != null && !parseDisposable.isDisposed()) {
            parseDisposable.dispose();
        }
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_export:
                String sharedUrl = etInput.getText().toString();
                // An empty field is rejected before the VIP check, so a non-VIP user with no link
                // sees this toast and not the upgrade dialog.
                if (TextUtils.isEmpty(sharedUrl)) {
                    ToastUtils.showToast("短视频分享链接不能为空");
                } else {
                    if (ToastUtils.isVip()) {
                        // The dialog is shown before the request starts, and nothing in this
                        // method closes it afterwards.
                        showProgressDialog("正在解析并下载");
                        ApiClient apiClient = ApiClient.getInstance();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("mp4url", sharedUrl);
                        // The link is sent under the key mp4url, and ismini is sent as the string
                        // "0". V2Request.wrap then wraps this map before it is turned into JSON.
                        params.put("ismini", "0");
                        HashMap<String, Object> request = V2Request.wrap(params);
                        Gson gson = new Gson();
                        // The same Gson instance turns the request into JSON here and is also
                        // given to WatermarkResponseParser below to read the reply.
                        String encoded = apiClient.encryptRequest(gson.toJson(request));
                        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded);
                        Observable call = apiClient.api.watermarkApp(body);
                        WatermarkResponseParser parser = new WatermarkResponseParser(apiClient, gson);
                        Observable mapped = call.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        WatermarkErrorHandler errorHandler = new WatermarkErrorHandler();
                        Observable guarded = mapped.doOnError(errorHandler).onErrorReturnItem(new VideoWatermarkResponse());
                        // parseDisposable is assigned after the subscribe call, so a second tap
                        // replaces the reference to the earlier subscriber.
                        parseDisposable = guarded.subscribe(new VideoWatermarkConsumer(this), new ErrorDismissConsumer(this));
                    } else {
                        // The listener gets both this activity and the dialog it is attached to.
                        OpenSvipDialog openSvipDialog = new OpenSvipDialog(this);
                        openSvipDialog.setOnClickBottomListener(new VideoWatermarkVipListener(this, openSvipDialog));
                        openSvipDialog.show();
                    }
                }
                break;
        }
    }

    /** The video download VideoWatermarkConsumer starts. */
    public Disposable downloadDisposable;
}
