/*
 * Shows the user's orders in a pull-to-refresh, load-more list, requesting 20 rows per page with
 * status "1". initViews creates OrderRefundViewModel and observes its orderList, errorMessage and
 * errorCode. loadPage passes refundViewModel to its observer, so initViews must have created it
 * before initData configures the list with an empty-state view and requests page 1. Refresh resets
 * page to 1 and load-more advances it, and each then calls loadPage, which builds the shared
 * Retrofit instance on first use.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;

import app.callback.OrderRefundHandler;
import app.callback.OrderRefundObserver;
import callback.ResponseMapper;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.OrderRefundAdapter;
import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import databinding.ActivityOrderRefundBinding;

import androidx.viewbinding.ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;

import viewmodel.ActivityHelper;
import viewmodel.BillListObserver;
import viewmodel.HttpClientFactory;
import viewmodel.OrderRefundViewModel;
import viewmodel.RetrofitManager;
import viewmodel.RxLifecycleUtils;
import androidx.viewbinding.ViewBindings;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 退单
 */
public class OrderRefundActivity extends BaseActivity<ActivityOrderRefundBinding> implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_STATE = 0;
    public OrderRefundAdapter refundAdapter;
    public OrderRefundViewModel refundViewModel;
    public View emptyView;
    public String phoneNum;

    /**
     * Gates onLoadMore; it starts false, so load-more keeps requesting new pages until it is set.
     */
    public boolean hasNoMoreData = false;
    /**
     * 1-based page number sent as "page"; refresh and load-more change it before each request.
     */
    public int page = 1;
    /**
     * Sent as "rows" with every request.
     */
    public int pageSize = 20;

    /**
     * 绑定当前 Activity 对应的 ViewBinding对象
     */
    @Override
    public final ActivityOrderRefundBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_order_refund, null, false);
        // id tracks the view being looked up, so the exception names the first missing one.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
            if (refreshLayout != null) {
                return new ActivityOrderRefundBinding((LinearLayout) view, recyclerView, refreshLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Activity 中数据初始化
     */
    @Override
    public final void initData() {
        setTitleBar("选择订单");

        ActivityHelper.setup(this);

        phoneNum = getIntent().getStringExtra("phoneNum");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(selfActivity));
        // A fixed size lets RecyclerView skip re-measuring its own bounds when the item contents
        // change.
        binding.recyclerView.setHasFixedSize(true);
        // Inflated against the RecyclerView so it gets layout params, but not attached here.
        emptyView = LayoutInflater.from(selfActivity).inflate(R.layout.layout_item_empty, binding.recyclerView, false);
        refundAdapter = new OrderRefundAdapter();
        refundAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(refundAdapter);

        loadPage();
    }

    /**
     * 初始化Activity中的事件监听器
     */
    @Override
    public final void initListeners() {
        // The activity is registered once for each listener interface it implements, so onRefresh and onLoadMore
        // below are its refresh callbacks.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // OrderRefundHandler is also registered for errorMessage in initViews, so one class serves
        // both roles.
        refundAdapter.setOnItemClickListener(new OrderRefundHandler(this));
    }

    /**
     * 创建 ViewModel 并订阅数据
     */
    @Override
    public final void initViews() {
        refundViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OrderRefundViewModel.class);

        refundViewModel.orderList.observe(this,new OrderRefundObserver(this,0));
        refundViewModel.errorMessage.observe(this,new OrderRefundHandler(this));
        refundViewModel.errorCode.observe(this,new OrderRefundObserver(this,1));

    }

    /** 按当前页码请求订单列表 */
    public final void loadPage(){
        OrderRefundViewModel viewModel = refundViewModel;
        HashMap<String, Object> map = new HashMap<>();
        // After two load-mores, for example, the map holds page 3, rows 20 and status "1".
        map.put("page", page);
        map.put("rows", pageSize);
        map.put("status", "1");
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test keeps two threads that both saw null from each building one.
        if (RetrofitManager.retrofit == null) {
            synchronized (RetrofitManager.class) {
                if (RetrofitManager.retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(api.ServerConfig.getBaseUrl());
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.client(HttpClientFactory.create());
                    RetrofitManager.retrofit = builder.build();
                }
            }
        }
        // The request runs on the io scheduler, is mapped by BILL_LIST and is observed on the main
        // thread. The subscription is tied to this activity through bindLifecycle, and results go
        // to refundViewModel through BillListObserver.
        Observable observable = RetrofitManager.retrofit.create(ApiService.class).getBillList(map).map(ResponseMapper.BILL_LIST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) observable.as((AutoDisposeConverter) RxLifecycleUtils.bindLifecycle(this))).subscribe(new BillListObserver(viewModel, viewModel));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishRefresh(800, true, Boolean.FALSE);
        // Resetting page before loadPage makes the refresh fetch page 1 again.
        page = 1;
        loadPage();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
        // Load-more is finished the same way, after 800 ms and whether or not the next page has
        // arrived.
        layout.finishLoadMore(800, true, false);
        // The next page is requested only while hasNoMoreData is false; otherwise no request is
        // made and finishLoadMoreWithNoMoreData is called on the layout instead.
        if (!hasNoMoreData){
            page = page + 1;
            loadPage();
        }else {
            layout.finishLoadMoreWithNoMoreData();
        }
    }

    /** Whether the last loaded page was the final one (set by OrderRefundObserver). */
    public boolean lastPage;
}
