/*
 * Shows a sample-text screen and returns the article the user picks to the caller. onCreate styles
 * the title bar, reads a saved tab position and shows a progress dialog. It then sends an
 * encrypted sample-text query, and hands the parsed result and any error to callback objects that
 * hold this activity. When an article is picked through onArticleSelected, its name and content go
 * back as result 401 and the screen closes. The request's Disposable is kept in subscription so
 * onDestroy can cancel a load that has not finished.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.android.yl.audio.wzzyypyrj.R;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.fragment.TextExampleFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import api.ApiClient;
import api.ApiErrorHandler;
import api.QrySampleTextResultParser;
import app.callback.TextExampleClickListener;
import app.callback.TextExampleErrorConsumer;
import app.callback.TextExampleLoadConsumer;
import popup.ExampleHelper;
import app.util.SpUtils;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 文本范例
 */
public class TextExampleActivity extends BaseActivity implements TextExampleFragment.OnArticleSelectedListener {

    /**
     * Filled by TextExampleActivity_ViewBinding, which also sends this view's clicks to onClick.
     */
    @BindView(2131231188)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231753)
    public TextView tvRightBtn;
    @BindView(2131231553)
    public TabLayout tlSelectType;
    @BindView(2131231364)
    public RelativeLayout relativeClassify;
    @BindView(2131231864)
    public ViewPager viewPager;
    @BindView(2131231859)
    public View view1;
    @BindView(2131230988)
    public ImageView img_back;
    @BindView(2131231234)
    public LinearLayout ll_public_title;

    public ArrayList<com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse.AllSampleTextListBean> titleList = new ArrayList<>();
    public ArrayList fragmentList = new ArrayList<>();
    public ArrayList itemList = new ArrayList<>();
    public Disposable subscription;

    /**
     * Set in onCreate to the value SpUtils.getInt2 returns for the key "textExpPosition"; it stays
     * 0 until then.
     */
    public int selectedPosition = 0;

    public ExampleHelper exampleHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427398);
        final Context context = this;
        StatusBarUtils.setStatusBar(context);

        // Must run before any bound field is used: the lines below dereference title,
        // ll_public_title and img_back, which are null until bind fills them.
        ButterKnife.bind(this);
        title.setText("文本范例");
        ll_public_title.setBackgroundDrawable(this.getResources().getDrawable(2131165293));
        img_back.setColorFilter(this.getResources().getColor(2131034167));
        title.setTextColor(this.getResources().getColor(2131034167));
        title.setTextSize(17);

        selectedPosition = SpUtils.getInt2(BaseApplication.context, "textExpPosition");

        // Clicks on the classify area go to a TextExampleClickListener that is given this
        // activity.
        relativeClassify.setOnClickListener(new TextExampleClickListener(TextExampleActivity.this));

        // Shown before the request starts; this method never closes it.
        showProgressDialog("加载中...");

        ApiClient apiClient = ApiClient.getInstance();
        // The body is built in steps: an empty map is passed through V2Request.wrap, turned into
        // JSON by Gson, then run through apiClient.encryptRequest, and the resulting string is
        // sent as a form-typed body.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String requestData = apiClient.encryptRequest(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, requestData);
        Observable request = apiClient.api.qrySampleTextV5(body);
        // The response is parsed by QrySampleTextResultParser on an IO thread and delivered on the
        // main thread, so the consumers can touch views; ApiErrorHandler sees any error before the
        // error consumer does.
        Observable mapped = request.map(new QrySampleTextResultParser(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable observable = mapped.doOnError(new ApiErrorHandler());
        // Both callbacks receive this activity, so they run against it after the response or
        // error. Kept so onDestroy can release the request if the screen closes before it completes.
        subscription = observable.subscribe(new TextExampleLoadConsumer(TextExampleActivity.this),
                new TextExampleErrorConsumer(TextExampleActivity.this));
    }

    @OnClick({2131231188})
    public void onClick(View view) {
        // The id checked is the one the view binding gives llBack, so a tap on the back area
        // closes the screen.
        if (view.getId() == 2131231188) {
            this.finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skips dispose when the request never started or has already ended or been cancelled.
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
    }

    @Override
    public final void onArticleSelected(String name, String content) {
        // The calling activity receives result code 401 and the extras "title" and "content" in
        // onActivityResult; finish hands control back to it.
        Intent i = new Intent();
        i.putExtra("title", name);
        i.putExtra("content", content);
        setResult(401, i);
        finish();
    }
}
