/*
 * Lists the user's live works page by page, with pull-to-refresh, load-more and an empty-state
 * view. onCreateView wires the list, the refresh and load-more callbacks built around this
 * fragment and the more dialog, then asks loadWorks for page 1. loadWorks sends an encrypted
 * request, parses it off the main thread and merges the result into works, which the adapter
 * displays; the pageNo field decides whether a result replaces or extends the list.
 * submitWorkOrder posts a status update for one work.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.LiveWorksRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.LiveWorksMoreDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.LoadMoreListener;
import app.listener.LogStackTraceConsumer;
import app.listener.OrderRefreshConsumer;

import okhttp3.RequestBody;

import api.ApiClient;
import api.LiveWorkListErrorHandler;
import api.LiveWorkListParser;
import api.MissingUserSupplier;
import api.UptLiveWorkErrorHandler;
import api.UptLiveWorkParser;


import app.util.SpUtils;
import app.util.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class OrderLiveFragment extends Fragment implements LiveWorksRecycleAdapter.OnItemClickListener {

    @BindView(R.id.rlvWorks)
    public RecyclerView rlvWorks;
    @BindView(R.id.llNoData)
    public LinearLayout llNoData;
    @BindView(R.id.imgNoData)
    public ImageView imgNoData;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public View rootView; //缓存fragement的布局

    public String pendingStatus;
    public LiveWorksRecycleAdapter adapter;
    /**
     * The list object given to the adapter; loadWorks only clears and appends to it, and worksList
     * refers to this same object.
     */
    public ArrayList<QryLiveWorkListResponse.ListBean> works =new ArrayList<>();
    // The list under the more sheet's name, and the clicked work's remark it prefills (nothing
    // sets it yet: the rows' bean has no remark).
    public ArrayList<QryLiveWorkListResponse.ListBean> worksList = works;
    public String remark;
    public LiveWorksMoreDialog moreDialog;

    /**
     * Overwritten by every loadWorks call, so onDestroy disposes only the latest load.
     */
    public Disposable worksDisposable;
    public Disposable submitDisposable;

    /**
     * loadWorks clears the list on success only while this is 1, whatever page was actually
     * requested.
     */
    public int pageNo=1;//加载更多的页数
    public int pageSize=10;
    /**
     * Set from each successful response; together with a non-empty list it turns load-more off.
     */
    public boolean lastPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once; a recreated view reuses the cached tree while every field, adapter and
        // listener below is set up again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_live_order, container, false);
        }
        ButterKnife.bind(this, rootView);

        Glide
                .with(this)
                .load(R.drawable.img_nodata)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgNoData);


        // 设置RecyclerView管理器
        rlvWorks.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器
        adapter = new LiveWorksRecycleAdapter(getContext(), works);
        rlvWorks.setAdapter(adapter);
        adapter.onItemClickListener = this;

        /*初始化popup*/
        moreDialog = new LiveWorksMoreDialog(getContext());

        //刷新
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Load-more stays off while rows do not fill the screen; both refresh callbacks receive
        // this fragment so they can drive reloads.
        refreshLayout.setOnRefreshListener(new OrderRefreshConsumer(this));
        //加载更多
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        // Resetting pageNo first makes the page-1 result replace the list, so recreating the view
        // reloads from scratch instead of appending duplicates.
        pageNo=1;
        loadWorks(1);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if(worksDisposable!=null&&!worksDisposable.isDisposed())worksDisposable.dispose();
        if(submitDisposable!=null&&!submitDisposable.isDisposed())submitDisposable.dispose();

        if(moreDialog!=null&&moreDialog.isShowing()){
            moreDialog.dismiss();
        }
    }



    /*
     * 加载数据
     *
     * */
    public void loadWorks(int formPageNo) {
        ApiClient apiClient = ApiClient.getInstance();
        int rows = pageSize;
        // Both ids come from saved preferences; the network is skipped only when both are empty.
        String did = SpUtils.getString(BaseApplication.context, "did", "");
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        Observable source;
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            // 未登录时不请求接口
            source = Observable.create(new MissingUserSupplier());
        } else {
            // crgstatus is sent empty; page and rows ask for formPageNo with pageSize rows, for
            // example page 2 with rows 10.
            HashMap params = androidx.activity.result.BuilderHelpers.mapOf("crgstatus", "");
            params.put("page", formPageNo);
            params.put("rows", rows);
            HashMap<String, Object> request = V2Request.wrap(params);
            Gson gson = new Gson();
            String body = apiClient.encryptRequest(gson.toJson(request));
            RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
            Observable call = apiClient.api.qryLiveWorkList(requestBody);
            LiveWorkListParser parser = new LiveWorkListParser(apiClient, gson);
            // The call and parsing run on the io scheduler, and the consumers below run on the
            // main thread where they touch views.
            Observable mapped = call.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The handler sees an error first; the error still reaches the error consumer below.
            source = mapped.doOnError(new LiveWorkListErrorHandler());
        }
        worksDisposable = source.subscribe(new Consumer<ResultV2<QryLiveWorkListResponse>>() {
            @Override
            public void accept(ResultV2<QryLiveWorkListResponse> resultV2) throws Exception {
                // Both indicators are ended on every result, whichever of refresh or load-more
                // started this call.
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishLoadMore();//结束加载
                int rc = resultV2.getRc();
                QryLiveWorkListResponse worksResponse = resultV2.getModel();
                // Only rc 0 with a model changes the list; any other result keeps works as it was
                // and only updates the empty-state toggle.
                if (rc == 0 && worksResponse != null) {
                    lastPage=worksResponse.isLastPage();
                    List<QryLiveWorkListResponse.ListBean> items = worksResponse.getList();
                    // Worked case: with pageNo 1 a 10-item page leaves 10 rows; with any other
                    // pageNo the items are appended, so 10 rows plus 4 gives 14.
                    if(pageNo==1)works.clear();
                    works.addAll(items);
                    // Load-more is disabled only on the last page with rows shown; a last page
                    // that leaves the list empty keeps it enabled.
                    if(lastPage&&works!=null&&works.size()>0) {
                        refreshLayout.setEnableLoadMore(false);//将不会再次触发加载更多事件
                    }else {
                        refreshLayout.setEnableLoadMore(true);//触发加载更多事件
                    }
                    adapter.notifyDataSetChanged();

                    // An empty list swaps the RecyclerView for the no-data layout; the same toggle
                    // repeats in the failure branch and error consumer so every outcome leaves the
                    // right view visible.
                    if(works.size()==0){
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    }else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }

                }else {
                    if(works.size()==0){
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    }else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors end the indicators and keep the current rows; nothing is retried.
                throwable.printStackTrace();
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishLoadMore();//结束加载
                if (works.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
            }

        });
    }


    /**
     * 更新作品状态
     */
    public static void submitWorkOrder(OrderLiveFragment fragment,String wkid,String wkname,String status) {

        // Without a work id no request is sent and the user only gets a toast.
        if(TextUtils.isEmpty(wkid)){
            ToastUtils.showToast("暂时无法操作本条数据");
        } else {
            ApiClient apiClient = ApiClient.getInstance();
            HashMap<String, Object> params = new HashMap<>();
            params.put("wkid", wkid);
            params.put("wkname", wkname);
            params.put("status", status);
            // processstatus is sent empty; wkname and status pass through as given.
            params.put("processstatus", "");
            HashMap<String, Object> request = V2Request.wrap(params);
            Gson gson = new Gson();
            String body = apiClient.encryptRequest(gson.toJson(request));
            RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
            Observable call = apiClient.api.uptLiveWork(requestBody);
            UptLiveWorkParser parser = new UptLiveWorkParser(apiClient, gson);
            Observable mapped = call.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Observable single = mapped.doOnError(new UptLiveWorkErrorHandler());
            // A result goes to OrderRefreshConsumer for this fragment, while errors are only
            // logged.
            // Only the latest submission is kept for disposal in onDestroy.
            fragment.submitDisposable = single.subscribe(new OrderRefreshConsumer(fragment), new LogStackTraceConsumer());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
