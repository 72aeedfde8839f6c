/*
 * Shows a list of charges read from the locally stored app configuration. onCreate sets the
 * layout, binds the views and reads the "appconfig" string into an AppBootupResponse. When that
 * succeeds, it parses the ttsjblist JSON into chargesList and hands the list to a
 * ChargesRecycleAdapter on a vertical list. The back view closes the screen.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.ChargesRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.ChargesListBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChargesActivity extends BaseActivity {
    /**
     * Starts empty and is replaced, not filled, by the parsed list; it stays empty when no config
     * object is obtained.
     */
    public List<ChargesListBean> chargesList = new ArrayList();

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427364);
        StatusBarUtils.setStatusBarTransparent(this);
        // Binding has to happen before title, tvRightBtn or recyclerView are used, because they
        // are null until then.
        ButterKnife.bind(this);
        this.title.setText("收费标准");
        // 4 is View.INVISIBLE, so the right button keeps its space in the title bar but is not
        // shown.
        this.tvRightBtn.setVisibility(4);
        AppBootupResponse appBootupResponse2 = (AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.appContext, "appconfig", ""), AppBootupResponse.class);
        // When the stored config does not yield an object, the recycler view gets neither a layout
        // manager nor an adapter, and the screen stays blank.
        if (appBootupResponse2 != null) {
            String ttsjblist = appBootupResponse2.getTtsjblist();
            Gson gson = new Gson();
            // Parse the charges list JSON stored in the app config
            this.chargesList = (List) gson.fromJson(ttsjblist, new ChargesListToken().getType());
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ChargesRecycleAdapter chargesRecycleAdapter = new ChargesRecycleAdapter(this, this.chargesList);
            this.recyclerView.setAdapter(chargesRecycleAdapter);
        }
    }

    @OnClick({R.id.ll_back})
    public void onClick() {
        finish();
    }
}
