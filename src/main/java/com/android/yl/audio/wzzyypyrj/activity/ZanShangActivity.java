/*
 * Shows a fixed page with the shared title bar. It only sets the title text and closes when the
 * back area is tapped.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

public class ZanShangActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zan_shang);
        // Must run before title.setText, because the bound fields are null until then.
        ButterKnife.bind(this);
        title.setText("微信赞赏");
    }

    /**
     * Wired to ll_back by the view binding; finish returns to the previous screen.
     */
    @OnClick(R.id.ll_back)
    public void onClick() {
       finish();
    }
}
