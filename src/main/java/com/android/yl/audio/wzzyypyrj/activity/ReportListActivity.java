/*
 * Shows a list of reports in a RecyclerView backed by ReportListViewModel. createBinding inflates
 * the layout and checks its required views; initViews creates the view model and observes its
 * report, click and status LiveData; initData sets up the list and asks the view model to load;
 * initListeners wires the action button and item clicks. initData needs viewModel from initViews
 * and initListeners needs adapter from initData, so they must run in that order.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MultiClickListener;
import app.callback.ReportItemClickListener;
import app.callback.ReportListObserver;

import app.ui2.ReportListViewModel;
import app.util.StatusBarUtils;

import com.android.yl.audio.wzzyypyrj.adapter.ReportListAdapter;
import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

import layouts.ReportListBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class ReportListActivity extends BaseActivity {
    // Static flags the shared callbacks read (no value of their own is stored here).
    public static int requestCode;
    public static final int DEFAULT_VALUE = 0;

    public ReportListViewModel viewModel;
    public ReportListAdapter adapter;
    public String wkId = "111111";
    public String reportType = "1";

    @Override
    public final ViewBinding createBinding() {
        // Checks the three required children in order and sets missingId before each lookup, so
        // the exception names the first one missing; if the first image is found but the second is
        // not, the message names the second id's resource.
        View view = getLayoutInflater().inflate(2131427392, null, false);
        int missingId = 2131231069;
        ImageView btnAction = (ImageView) ViewBindings.findChildViewById(view, 2131231069);
        if (btnAction != null) {
            missingId = 2131231092;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131231092) != null) {
                missingId = 2131231358;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231358);
                if (recyclerView != null) {
                    return new ReportListBinding((ConstraintLayout) view, btnAction, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        // getStringExtra returns null for a missing extra, replacing the defaults.
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        ((ReportListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(selfActivity));
        ((ReportListBinding) binding).recyclerView.setHasFixedSize(true);
        // loadData below relies on viewModel having been created in initViews.
        adapter = new ReportListAdapter();
        ((ReportListBinding) binding).recyclerView.setAdapter(adapter);
        // 加载数据
        viewModel.loadData(this);

    }

    @Override
    public final void initViews() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportListViewModel.class);
        // ReportListObserver in mode 0 observes the report list and in mode 1 the status; both use
        // this activity as lifecycle owner, so they stop receiving updates once it is destroyed.
        viewModel.reportsLiveData.observe(this, new ReportListObserver(this, 0));
        viewModel.clickLiveData.observe(this, new ReportItemClickListener(this));
        viewModel.statusLiveData.observe(this, new ReportListObserver(this, 1));

    }

    @Override
    public final void initListeners() {
        ((ReportListBinding) binding).btnAction.setOnClickListener(new MultiClickListener(this, 1));
        // The same ReportItemClickListener type also observes clickLiveData in initViews.
        adapter.setOnItemClickListener(new ReportItemClickListener(this));
    }
}
