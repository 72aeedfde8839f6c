package com.android.yl.audio.wzzyypyrj.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.callback.OrderRefundHandler;
import app.callback.OrderRefundObserver;
import callback.ResponseMapper;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.OrderRefundAdapter;
import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import databinding.ActivityOrderRefundBinding;

import ea.a0_2;

import java.util.HashMap;

import viewmodel.ActivityHelper;
import viewmodel.BillListObserver;
import viewmodel.HttpClientFactory;
import viewmodel.OrderRefundViewModel;
import viewmodel.RetrofitManager;
import viewmodel.RxLifecycleUtils;

/**
 * 退单
 */
public class OrderRefundActivity extends BaseActivity<ActivityOrderRefundBinding> implements b7.c_2, b7.b_2 {
    public static final int DEFAULT_STATE = 0;
    public OrderRefundAdapter refundAdapter;
    public OrderRefundViewModel refundViewModel;
    public View emptyView;
    public String phoneNum;

    public boolean hasNoMoreData = false;
    public int page = 1;
    public int pageSize = 20;

    /**
     * 绑定当前 Activity 对应的 ViewBinding对象
     */
    @Override
    public final w0.a_2 createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_order_refund, null, false);
        // Same pattern as in OrderDoubtActivity: id is set before each lookup so the exception
        // names the first missing view.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) y1.b_2.x(view, R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) y1.b_2.x(view, R.id.refresh_layout);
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
        binding.recyclerView.setHasFixedSize(true);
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
        // The activity is registered once for each listener interface it implements, so j and q
        // below are its refresh callbacks.
        binding.refreshLayout.d0 = this;
        binding.refreshLayout.B(this);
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
        map.put("page", page);
        map.put("rows", pageSize);
        // Only orders with status "1" are requested, pageSize rows per page.
        map.put("status", "1");
        if (RetrofitManager.retrofit == null) {
            synchronized (RetrofitManager.class) {
                // Checked again inside the lock so two threads that both saw null build the shared
                // Retrofit only once.
                if (RetrofitManager.retrofit == null) {
                    a0_2.b_2 builder = new a0_2.b_2();
                    builder.c("https://api.service.example");
                    builder.b(ga.a_2.a());
                    builder.a(fa.g_2.b());
                    builder.e(HttpClientFactory.create());
                    RetrofitManager.retrofit = builder.d();
                }
            }
        }
        w7.j_2 observable = RetrofitManager.retrofit.b(ApiService.class).getBillList(map).d(ResponseMapper.BILL_LIST).i(q8.a_2.b).e(y7.a_2.a());
        ((e7.k_2) ((e7.d_2) RxLifecycleUtils.bindLifecycle(this)).a(observable)).a(new BillListObserver(viewModel, viewModel));
    }

    @Override
    public final void j(v6.h_2 refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).r(800, true, Boolean.FALSE);
        // A pull to refresh restarts from page 1 before requesting again.
        page = 1;
        loadPage();
    }

    @Override
    public final void q(v6.h_2 refreshLayout) {
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
        layout.p(800, false);
        // The next page is requested only while hasNoMoreData is false; otherwise no request is
        // made and k is called on the layout instead.
        if (!hasNoMoreData){
            page = page + 1;
            loadPage();
        }else {
            layout.k();
        }
    }


}
