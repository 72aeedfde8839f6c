/*
 * Shows the character top-up packs (字符加量包) in a two-column grid and opens an order dialog for the
 * tapped pack. onCreate builds the screen from two JSON strings saved through SpUtils. The first
 * is the pack list, which feeds both the adapter and the click handler. The second is the user
 * record, whose sviptime gives the expiry shown under the grid and passed to each order dialog.
 * The right title button opens the usage-rules dialog.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.TextNumListRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.dialog.TextNumRulesDialog;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BuyTextNumActivity extends BaseActivity implements TextNumListRecycleAdapter.OnItemClickListener{

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tv_title_tips_1)
    public TextView tvTitleTips1;
    @BindView(R.id.tv_title_tips_2)
    public TextView tvTitleTips2;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_useTime)
    public TextView tvUseTime;

    public TextNumListRecycleAdapter adapter;

    public static final int DEFAULT_CODE = 0;


    /**
     * Starts empty and is replaced in onCreate when a saved pack list exists; the adapter is given
     * this same list, so a grid position indexes it directly in onItemClick.
     */
    public List<AppCfgBean.ZifubaoBean> zifubaoBeanList = new ArrayList<>();

    public String userId;

    /**
     * Set only when a saved user record parses; otherwise it stays null and the order dialog
     * receives null as its expiry.
     */
    public String svipExpireDate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_num);
        ButterKnife.bind(this);

        title.setText("字符加量包");
        tvRightBtn.setText("使用规则");

        // An empty or missing value skips parsing, leaving the grid with no packs.
        String zifubaoBeanListStr = SpUtils.getString2(BaseApplication.appContext, "zifubaoBeanListStr", "");
        if (!TextUtils.isEmpty(zifubaoBeanListStr)) {
            Type listType = new ZifubaoListToken().getType();
            // Parses the JSON array into pack beans using the generic type held by
            // ZifubaoListToken.
            List<AppCfgBean.ZifubaoBean> items = new Gson().fromJson(zifubaoBeanListStr, listType);
            zifubaoBeanList = items;
        }
        //recyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(BuyTextNumActivity.this, 2));
        adapter = new TextNumListRecycleAdapter(BuyTextNumActivity.this, zifubaoBeanList);
        recyclerView.setAdapter(adapter);
        // Set after the adapter exists; taps come back to onItemClick with the adapter position,
        // which matches the index in zifubaoBeanList.
        adapter.onItemClickListener = BuyTextNumActivity.this;

        userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");

        String userrichJson = SpUtils.getString2(BaseApplication.appContext, "userrich", "");
        // The expiry line under the grid is filled only when this parse returns a bean; otherwise
        // tvUseTime keeps its layout text.
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(userrichJson, LoginWechatResponse.UserrichBean.class);
        if (userrichBean != null) {
            svipExpireDate = userrichBean.getSviptime();
            // Keeps only the first 10 characters, so a 19-character value is cut to 10 and a value
            // of 10 or fewer is shown whole.
            if (svipExpireDate.length() > 10){
                svipExpireDate = svipExpireDate.substring(0, 10);
            }
            tvUseTime.setText(androidx.activity.result.BuilderHelpers.stringBuilderOf("请在超级会员有效期内购买使用(有效期至")
                    .append(svipExpireDate)
                    .append(")").toString());
        }
    }

    /** A pack tapped in the grid: its order sheet, with the pack's size, price and the SVIP expiry. */
    @Override
    public void onItemClick(int position) {
        AppCfgBean.ZifubaoBean bean = zifubaoBeanList.get(position);
        com.android.yl.audio.wzzyypyrj.dialog.TextNumOrderDialog dialog = new com.android.yl.audio.wzzyypyrj.dialog.TextNumOrderDialog(this);
        dialog.textNum = bean.getNum();
        dialog.price = bean.getRmb();
        dialog.expireDate = svipExpireDate;
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

    }

    /**
     * The generated binding routes clicks on both title-bar areas here, and the view id picks the
     * action.
     */
    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // 弹出文字规则介绍弹框
                new TextNumRulesDialog(BuyTextNumActivity.this).show();
                break;
        }
    }

}
