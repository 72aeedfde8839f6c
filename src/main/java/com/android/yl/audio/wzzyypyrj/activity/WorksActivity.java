/*
 * Hosts the "my works" screen: two tabs backed by a ViewPager, with a WorksFragment at index 0 and
 * an OrderLiveFragment at index 1, plus a batch-delete mode toggled from the title bar. The
 * activity and the fragments exchange only sticky PubEventBus events. Clicks post
 * works_batch_deletion, works_complete, works_select_all, works_select_null and works_delete, and
 * activityFunc consumes works_delete_num to update the delete count and the select-all label. The
 * static instance points at the activity from the end of onCreate until onDestroy.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;
import com.google.android.material.tabs.TabLayout;

import app.callback.WorksTabSelectListener;

import adapter.TabPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorksActivity extends BaseActivity {

    /**
     * Cleared in onDestroy only when it still points here, so destroying an older activity does
     * not wipe a newer one.
     */
    public static WorksActivity instance;
    /**
     * Raw list handed to TabPagerAdapter; its order must match the tabs added in onCreate.
     */
    public ArrayList fragments = new ArrayList();

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;//批量删除
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;//返回
    @BindView(R.id.tl_select_type)
    public TabLayout tlSelectType;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.linear_batch_deletion)
    public LinearLayout linearBatchDeletion;//下方批量删除控件
    @BindView(R.id.tv_select)
    public TextView tv_select;//全选
    @BindView(R.id.tv_delete)
    public TextView tv_delete;//删除

    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.tv_select, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.tv_select:
                // The label text holds the state: activityFunc sets it to "全选" or "取消全选" from the
                // fragment's report, and this branch posts the matching request.
                if ("全选".equals(tv_select.getText().toString())) {
                    PubEventBus pubEventBus = new PubEventBus("works_select_all", 0, "");
                    // Sticky posting keeps the last PubEventBus in EventBus, so a subscriber that
                    // registers later still receives it.
                    EventBus.getDefault().postSticky(pubEventBus);

                } else {
                    PubEventBus pubEventBus = new PubEventBus("works_select_null", 0, "");
                    EventBus.getDefault().postSticky(pubEventBus);
                }
                break;
            case R.id.tv_delete://删除
                PubEventBus pubEventBus = new PubEventBus("works_delete", 0, "");
                EventBus.getDefault().postSticky(pubEventBus);
                break;
            case R.id.tv_right_btn://完成 or 批量删除
                // "批量删除" enters batch mode and shows the bottom delete bar; any other label, i.e.
                // "完成", leaves it and hides the bar.
                if ("批量删除".equals(tvRightBtn.getText().toString())) {
                    tvRightBtn.setText("完成");
                    linearBatchDeletion.setVisibility(View.VISIBLE);
                    PubEventBus pubEventBus1 = new PubEventBus("works_batch_deletion", 0, "");
                    EventBus.getDefault().postSticky(pubEventBus1);
                } else {
                    tvRightBtn.setText("批量删除");
                    linearBatchDeletion.setVisibility(View.GONE);
                    PubEventBus pubEventBus2 = new PubEventBus("works_complete", 0, "");
                    EventBus.getDefault().postSticky(pubEventBus2);
                }
                break;
        }
    }

    //作品删除数量更新
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void activityFunc(PubEventBus model) {
        if (model == null) {
            return;
        }
        String eventType = model.getEventType();
        if ("works_delete_num".equals(eventType)) {
            String objectStr = model.getObjectStr();
            int mPosition = model.getmPosition();
            tv_delete.setText("删除(" + objectStr + ")");
            // mPosition 1 means everything is selected, so the label offers "取消全选" with the
            // checked icon; any other value restores "全选" and the unchecked icon.
            if (mPosition == 1) {
                tv_select.setText("取消全选");
                Drawable drawable = getResources().getDrawable(R.drawable.icon_work_check_select);
                tv_select.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Converts 10 scaled pixels to px, rounded half up: scaledDensity 3.0 gives 30.5,
                // cast to 30.
                int p_10 = (int) (10 * getResources().getDisplayMetrics().scaledDensity + 0.5f);
                tv_select.setCompoundDrawablePadding(p_10);//设置图片和text之间的间距
            } else {
                tv_select.setText("全选");
                Drawable drawable = getResources().getDrawable(R.drawable.icon_work_check);
                tv_select.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                int p_10 = (int) (10 * getResources().getDisplayMetrics().scaledDensity + 0.5f);
                tv_select.setCompoundDrawablePadding(p_10);//设置图片和text之间的间距
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works);
        ButterKnife.bind(this);
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws on a second register, hence the guard. Binding must come first because
        // sticky events delivered during register touch the bound views.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        title.setText("我的作品");
        tvRightBtn.setText("批量删除");
        tvRightBtn.setVisibility(View.VISIBLE);
        tlSelectType.addTab(tlSelectType.newTab().setText("合成配音"));
        tlSelectType.addTab(tlSelectType.newTab().setText("真人配音"));
        Fragment photoFragment = new WorksFragment();
        Bundle bundle = new Bundle();
        photoFragment.setArguments(bundle);
        fragments.add(photoFragment);
        Fragment photoFragment2 = new OrderLiveFragment();
        Bundle bundle2 = new Bundle();
        photoFragment2.setArguments(bundle2);
        fragments.add(photoFragment2);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);
        // Swiping selects the matching tab here; tab clicks go through WorksTabSelectListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlSelectType));
        tlSelectType.addOnTabSelectedListener(new WorksTabSelectListener(this));
        viewPager.setCurrentItem(0);
        instance = this;
    }

    /** WorksFragment.onStart: the works tab offers batch delete. */
    public void onWorksFragmentStart() {
        // tvRightBtn is null until ButterKnife.bind runs, so an earlier call does nothing instead
        // of throwing.
        if (tvRightBtn != null) {
            tvRightBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
