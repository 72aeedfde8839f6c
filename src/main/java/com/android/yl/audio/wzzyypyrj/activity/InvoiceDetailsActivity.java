/*
 * Reads the crgid extra, requests that invoice record once, and hands the parsed result to an
 * InvoiceDetailsConsumer built with this activity. Apart from the title and the hidden right
 * button, this class writes none of its bound views itself. The one subscription is kept so that
 * onDestroy can dispose it if the request is still running.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback.InvoiceDetailsConsumer;
import app.callback.InvoiceDetailsErrorConsumer;

import api.ApiClient;
import api.InvoiceRecordErrorConsumer;
import api.InvoiceResultParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.RequestBody;

/**
 * <p>
 * 开票==>开票详情页
 */

public class InvoiceDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_fplx)
    public TextView tv_fplx;
    @BindView(R.id.tv_fpnr)
    public TextView tv_fpnr;
    @BindView(R.id.tv_ttlx)
    public TextView tv_ttlx;
    @BindView(R.id.tv_ttmc)
    public TextView tv_ttmc;
    @BindView(R.id.tv_sh)
    public TextView tv_sh;
    @BindView(R.id.tv_qydz)
    public TextView tv_qydz;
    @BindView(R.id.tv_qydh)
    public TextView tv_qydh;
    @BindView(R.id.tv_khyh)
    public TextView tv_khyh;
    @BindView(R.id.tv_yhzh)
    public TextView tv_yhzh;
    @BindView(R.id.tv_kpje)
    public TextView tv_kpje;
    @BindView(R.id.tv_xm)
    public TextView tv_xm;
    @BindView(R.id.tv_dzyx)
    public TextView tv_dzyx;
    @BindView(R.id.tv_sqsj)
    public TextView tv_sqsj;
    @BindView(R.id.tv_examined)
    public TextView tv_examined;
    @BindView(R.id.img_examined)
    public ImageView img_examined;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Replaced in onCreate by the crgid extra, which getStringExtra returns as null when the
     * intent lacks it.
     */
    public String invoiceId = "";
    public Disposable disposable;

    /**
     * Back is the only click handled; it closes the page.
     */
    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        ButterKnife.bind(this);
        title.setText("开发票详情");
        // INVISIBLE hides the right-hand title button but keeps the space it takes.
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // The extra key crgid is the same key sent in the request map below.
        invoiceId = intent.getStringExtra("crgid");

        // The details are requested once, in onCreate, and never reloaded. The body is built as on
        // the order list page: the map is wrapped, turned into Gson JSON, passed through
        // apiClient.encryptRequest, then sent with ApiClient.FORM_MEDIA_TYPE.
        ApiClient apiClient = ApiClient.getInstance();
        String crgid = invoiceId;
        Objects.requireNonNull(apiClient);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("crgid", crgid);
        HashMap wrap = V2Request.wrap(hashMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrap);
        String enJson = apiClient.encryptRequest(json);

        RequestBody requestBody2 =
                RequestBody.create(ApiClient.FORM_MEDIA_TYPE, enJson);
        Observable source = apiClient.api.qryInvoiceRecord(requestBody2);
        //把返回的json转成对象
        InvoiceResultParser parser = new InvoiceResultParser(apiClient, gson);
        Objects.requireNonNull(source);
        // The request and the parse run on Schedulers.io(); results are delivered on the main
        // thread.
        Observable mapped = source.map(parser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Errors first go to InvoiceRecordErrorConsumer.
        Observable result =
                mapped.doOnError(new InvoiceRecordErrorConsumer());
        // Success and failure go to separate consumers; with no onErrorReturnItem, a failure
        // reaches InvoiceDetailsErrorConsumer after the doOnError step.
        disposable = result.subscribe(new InvoiceDetailsConsumer(this),
                new InvoiceDetailsErrorConsumer());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A request still running when the page closes is disposed, so its result is not delivered
        // to the destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
