/*
 * Shows the user's cash recharge records ten at a time. The user can check the records whose kpzt
 * is "0", and the checked count and sum stay on screen. The checked records are sent as an invoice
 * application through InvoiceDialog. onCreate attaches an adapter over dataList, registers the
 * refresh and load-more listeners and loads page 1; loadPage fills dataList on the main thread and
 * ends with updateCheckSummary. dataList is shared by the adapter, onClick, onCheckChanged and
 * updateCheckSummary, and each of them casts its items to CashRecordResponse.ModelBean.ListBean.
 * The disposable field keeps only the latest subscription, which onDestroy disposes.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.InvoiceRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.Model4Invoice;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.InvoiceDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.ApplyErrorConsumer;
import app.callback.InvoiceLoadMoreListener;
import app.callback.InvoiceRequestListener;

import api.ApiClient;
import api.CashRecordParser;
import api.ErrorLogConsumer;
import api.ErrorMessagePrinter;
import api.ResultV2ParserC;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

/**
 * <p>
 * 开票==>选择开票订单页面
 */

public class InvoiceActivity extends BaseActivity implements InvoiceRecycleViewAdapter.OnCheckChangeListener {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.tv_check_num)
    public TextView tv_check_num;
    @BindView(R.id.tv_check_money)
    public TextView tv_check_money;
    @BindView(R.id.img_check_all)
    public ImageView img_check_all;

    /**
     * Renders dataList; onCreate makes this activity its OnCheckChangeListener, and loadPage sets
     * lastPosition to the last index once the final page has arrived.
     */
    public InvoiceRecycleViewAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by loadPage and by the invoice submit; each assignment replaces the reference held
     * before, and onDestroy disposes whichever one is held last.
     */
    public Disposable disposable;
    /**
     * A fresh dialog is built on every make-invoice click that has at least one checked record.
     */
    public InvoiceDialog invoiceDialog;
    /**
     * Starts at 1 and is passed to loadPage in onCreate; inside loadPage the parameter of the same
     * name shadows this field.
     */
    public int page = 1;
    /**
     * Sent as the request's rows value.
     */
    public int pageSize = 10;
    /**
     * Set from page 1 and from any non-empty page; an empty later page leaves it unchanged.
     */
    public boolean lastPage;
    /**
     * Holds ListBean records as a raw list; the adapter works on this same instance, so each
     * change to it is followed by notifyDataSetChanged.
     */
    public ArrayList dataList = new ArrayList();
    /**
     * Only the ll_invoice_all branch of onClick flips it; onCheckChanged and updateCheckSummary
     * leave it as it is.
     */
    public boolean checkedAll = false; //是否全选可以开票

    /**
     * Binds the layout, shows the empty-data view, attaches the adapter and the pull listeners,
     * then requests the first page.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // ButterKnife.bind needs the layout set just above; the @BindView fields used below are
        // null until it runs.
        ButterKnife.bind(this);

        title.setText("开发票");
        tvRightBtn.setVisibility(View.INVISIBLE);

        Glide.with(this)
                .load(R.drawable.ic_order_detail_no_data)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgNoData);

        //订单列表展示
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceRecycleViewAdapter(this, dataList);
        adapter.onCheckChangeListener = this;
        recyclerView.setAdapter(adapter);

        // dataList is still empty at this point, so the first branch is the one taken until
        // loadPage brings data.
        if (dataList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Keeps load-more from firing while the list is shorter than the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new InvoiceRequestListener(this)); //下拉刷新
        refreshLayout.setOnLoadMoreListener(new InvoiceLoadMoreListener(this)); //上拉加载

        loadPage(page);
    }

    //加载页面列表数据
    public final void loadPage(final int page) {
        // Builds the request: the map is wrapped by V2Request, serialized with Gson, passed
        // through apiClient.encryptRequest and sent as the body with ApiClient.FORM_MEDIA_TYPE.
        // A page of 1 replaces the list; any other page appends.
        ApiClient apiClient = ApiClient.getInstance();

        // Each request asks for pageSize (10) rows with status "1" for the given page.
        int rows = pageSize;
        Objects.requireNonNull(apiClient);
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        hashMap.put("status", "1");
        HashMap wrap = V2Request.wrap(hashMap);
        Gson gson1 = new Gson();
        String json = gson1.toJson((Object) wrap);
        String enJson = apiClient.encryptRequest(json);
        RequestBody requestBody2 =
                RequestBody.create(ApiClient.FORM_MEDIA_TYPE, enJson);
        Observable source = apiClient.api.qryCashRecharge(requestBody2);
        //把返回的json转成对象
        CashRecordParser parser = new CashRecordParser(apiClient, gson1);
        Objects.requireNonNull(source);
        // The request and the parse run on Schedulers.io(); the consumer below runs on the main
        // thread, where it updates the views.
        Observable mapped = source.map(parser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Errors first go to ErrorLogConsumer; onErrorReturnItem then supplies a new
        // CashRecordResponse in their place.
        Observable result = mapped.doOnError(new ErrorLogConsumer())
                .onErrorReturnItem(new CashRecordResponse());
        //第一个参数是成功之后的结果，在里面能拿到json对应的对象内部的数据
        Disposable observer = result.subscribe(new Consumer() {
            @Override
            public void accept(Object response) throws Exception {
                // Also reached with the empty CashRecordResponse that onErrorReturnItem
                // substitutes for a failed request.
                CashRecordResponse cashRecordResponse = (CashRecordResponse) response;
                // A null or empty rc skips every list change.
                if (!TextUtils.isEmpty(cashRecordResponse.getRc())) {
                    // The list only changes when rc is "0" and the page is the first or holds at
                    // least one item; otherwise only the two refreshLayout calls below run.
                    if (cashRecordResponse.getRc().equals("0")) {
                        // For page 1 an empty result still clears dataList, so the no-data view
                        // replaces the list.
                        if (page == 1 || cashRecordResponse.getModel().getList().size() > 0) {
                            lastPage = cashRecordResponse.getModel().isLastPage();
                            if (page == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(cashRecordResponse.getModel().getList());
                            // Example: with ten items on each of two pages and four on the last,
                            // dataList reaches 24 items, lastPosition becomes 23 and load-more is
                            // switched off.
                            if (lastPage && dataList != null && dataList.size() > 0) {
                                adapter.lastPosition = dataList.size() - 1;
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                // A page not flagged last, and a last page that leaves dataList
                                // empty, both keep load-more on.
                                refreshLayout.setEnableLoadMore(true);
                            }

                            adapter.notifyDataSetChanged();

                            if (dataList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // Check flags on records kept from earlier pages survive, so the
                            // count, sum and check-all icon are recomputed over the whole list.
                            updateCheckSummary();
                        }
                    }

                }
                // Both calls run for every response this consumer receives, so a pull-down or
                // load-more spinner stops even when the list is left unchanged.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, new LoadErrorConsumer());
        disposable = observer;
    }


    /**
     * Shared click entry for the back button, the invoice button and the select-all row;
     * ButterKnife and the ClickGuardListener subclasses both route here, and the view id picks the
     * branch.
     */
    @OnClick({R.id.ll_back, R.id.img_check_all, R.id.ll_invoice_all, R.id.tv_make_invoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_make_invoice: //开发票
                ArrayList<Model4Invoice> list = new ArrayList<>();
                // A record goes into the request only when kpzt is "0" and it is checked; it is
                // sent as a Model4Invoice of its crgid and rmb.
                for (int i = 0; i < dataList.size(); i++) {
                    if ("0".equals(((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getKpzt())
                            && ((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).isCheck()) {
                        list.add(new Model4Invoice(((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getCrgid(),
                                ((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getRmb()));
                    }
                }
                // With nothing selected the user gets a toast and no dialog opens.
                if (list.size() == 0) {
                    ToastUtils.showToast("请选择您要开发票的订单");
                    return;
                }
                invoiceDialog = new InvoiceDialog(this);
                invoiceDialog.setCancelable(true);
                invoiceDialog.orderList = list;
                // onSubmit's default in InvoiceActivityListener forwards to this onConfirm with
                // the same arguments.
                invoiceDialog.setOnClickBottomListener(new InvoiceActivityListener() {
                    @Override
                    public void onConfirm(String fplx, String fpnr, String ttlx, String ttmc, String sh, String dzyx, String qydh,
                                  String qydz, String khyh, String yhzh, String isMerge,List<Model4Invoice> orderList) {
                        //调申请开发票接口
                        ApiClient apiClient = ApiClient.getInstance();
                        Objects.requireNonNull(apiClient);
                        // Request fields are the dialog values under their own names, except
                        // isMerge, which goes under the key ismerge, plus the chosen orders under
                        // list.
                        HashMap fkr = androidx.activity.result.StringHelpers.mapOf(
                                "fplx", fplx,
                                "fpnr", fpnr);
                        fkr.put("ttlx", ttlx);
                        fkr.put("ttmc", ttmc);
                        fkr.put("sh", sh);
                        fkr.put("dzyx", dzyx);
                        fkr.put("qydh", qydh);
                        fkr.put("qydz", qydz);
                        fkr.put("khyh", khyh);
                        fkr.put("yhzh", yhzh);
                        fkr.put("ismerge", isMerge);
                        fkr.put("list", orderList);
                        HashMap<String, Object> wrap = V2Request.wrap(fkr);
                        // Logs the map as JSON before it is wrapped and encrypted.
                        Log.e("kkkkkkkkkkkkkk", new Gson().toJson(fkr));

                        Gson gson = new Gson();
                        String json = gson.toJson(wrap);
                        // Same body steps as loadPage, sent to addInvoiceRecord instead.
                        String enJson = apiClient.encryptRequest(json);
                        RequestBody requestBody2 =
                                RequestBody.create(ApiClient.FORM_MEDIA_TYPE, enJson);
                        Observable source = apiClient.api.addInvoiceRecord(requestBody2);
                        //把返回的json转成对象
                        ResultV2ParserC parser = new ResultV2ParserC(apiClient, gson);
                        Objects.requireNonNull(source);
                        Observable mapped = source.map(parser)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // No onErrorReturnItem here, so a failure passes ErrorMessagePrinter and
                        // then reaches ApplyErrorConsumer.
                        Observable result =
                                mapped.doOnError(new ErrorMessagePrinter());
                        // Success goes to a new InvoiceRequestListener, the same type the refresh
                        // layout uses for pull-down.
                        Disposable observer = result.subscribe(new InvoiceRequestListener(InvoiceActivity.this),
                                new ApplyErrorConsumer());
                        disposable = observer;
                    }
                });
                invoiceDialog.show();
                break;
            case R.id.ll_invoice_all:    //全选
                // Each click flips checkedAll; records with another kpzt keep their own flags.
                checkedAll = !checkedAll;
                for (int i = 0; i < dataList.size(); i++) {
                    if ("0".equals(((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getKpzt())) {
                        ((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).setCheck(checkedAll);
                    }
                }
                adapter.notifyDataSetChanged();
                // The icon here follows checkedAll itself, whereas updateCheckSummary derives it
                // from the records.
                if (checkedAll) {
                    Glide.with(this)
                            .load(R.drawable.icon_selected)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img_check_all);
                } else {
                    Glide.with(this)
                            .load(R.drawable.icon_no_selected)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img_check_all);
                }
                //更新开票总金额
                double totalPrice = 0; //可以开发票的总价格
                int canInvoiceNum = 0; //可以开发票的个数
                // Example: checked records with rmb "10.5" and "20" give "已选择2笔，共" and "￥30.5"; a
                // sum of 30 shows as "￥30.0", since a double is concatenated.
                for (int j = 0; j < dataList.size(); j++) {
                    if (((CashRecordResponse.ModelBean.ListBean) dataList.get(j)).getKpzt().equals("0") && ((CashRecordResponse.ModelBean.ListBean) dataList.get(j)).isCheck()) {
                        //能开发票的并且是选中的
                        totalPrice += Double.parseDouble(((CashRecordResponse.ModelBean.ListBean) dataList.get(j)).getRmb());
                        canInvoiceNum++;
                    }
                }
                tv_check_num.setText("已选择" + canInvoiceNum + "笔，共");
                tv_check_money.setText("￥" + totalPrice);
                break;
        }
    }

    /**
     * Disposes only the subscription held last, whether it came from loadPage or from the invoice
     * submit.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Called by the adapter when a row's check changes; the totals come from a full pass over
     * dataList, so position does not affect them, and the check-all icon is left unchanged.
     */
    @Override
    public void onCheckChanged(int position) { //列表中点击选中或取消选中,

        double totalPrice = 0; //可以开发票的总价格
        int canInvoiceNum = 0; //可以开发票的个数
        for (int i = 0; i < dataList.size(); i++) {
            if (((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getKpzt().equals("0") && ((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).isCheck()) {
                //能开发票的并且是选中的
                totalPrice += Double.parseDouble(((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getRmb());
                canInvoiceNum++;
            }
        }
        tv_check_num.setText("已选择" + canInvoiceNum + "笔，共");
        tv_check_money.setText("￥" + totalPrice);
    }


    /**
     * Recomputes the checked count and sum, then sets the check-all icon; loadPage calls it after
     * each list change.
     */
    public final void updateCheckSummary() {
        double totalPrice = 0; //可以开发票的总价格
        int canInvoiceNum = 0; //可以开发票的个数
        for (int i = 0; i < dataList.size(); i++) {
            if (((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getKpzt().equals("0") && ((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).isCheck()) {
                //能开发票的并且是选中的
                totalPrice += Double.parseDouble(((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getRmb());
                canInvoiceNum++;
            }
        }
        // This second pass counts every record with kpzt "0", checked or not.
        int canInvoiceCount = 0; //能申请开发票的个数
        for (int i = 0; i < dataList.size(); i++) {
            if (((CashRecordResponse.ModelBean.ListBean) dataList.get(i)).getKpzt().equals("0")) { //可以开发票
                canInvoiceCount++;
            }
        }

        // Example: three records with kpzt "0", all checked, show the selected icon; two of three
        // checked, or no such records at all, show the unselected one, since canInvoiceNum must be
        // nonzero.
        if(canInvoiceNum != 0 && canInvoiceNum == canInvoiceCount){
            Glide.with(this)
                    .load(R.drawable.icon_selected)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_check_all);
        }else{
            Glide.with(this)
                    .load(R.drawable.icon_no_selected)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_check_all);
        }
        tv_check_num.setText("已选择" + canInvoiceNum + "笔，共");
        tv_check_money.setText("￥" + totalPrice);
    }


    /**
     * What the invoice dialog hands back on submit: the invoice type and content, the title type and
     * name, tax number, e-mail, company phone, address, bank and account, whether the orders are
     * merged ("1") and the chosen orders. onConfirm sends the application.
     */
    public interface InvoiceActivityListener extends InvoiceDialog.InvoiceListener {
        /**
         * The one method an implementer writes; the anonymous class in onClick sends the
         * application from here.
         */
        void onConfirm(String fplx, String fpnr, String ttlx, String ttmc, String sh, String dzyx, String qydh,
                       String qydz, String khyh, String yhzh, String isMerge, List<Model4Invoice> orderList);

        /**
         * Passes its arguments to onConfirm unchanged and in the same order.
         */
        default void onSubmit(String fplx, String fpnr, String ttlx, String ttmc, String sh, String dzyx, String qydh,
                              String qydz, String khyh, String yhzh, String isMerge, List<Model4Invoice> orderList) {
            onConfirm(fplx, fpnr, ttlx, ttmc, sh, dzyx, qydh, qydz, khyh, yhzh, isMerge, orderList);
        }
    }
}
