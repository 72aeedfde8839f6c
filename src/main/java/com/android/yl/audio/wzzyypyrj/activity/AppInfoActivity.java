/*
 * Shows a list of four information categories, and tapping one opens AppDetailsActivity with the
 * string extra "type" set to a value from "1" to "4". The back row closes the screen. ButterKnife
 * wires the views and click handling in onCreate.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

public class AppInfoActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.ll_base_info)
    public LinearLayout llBaseInfo;
    @BindView(R.id.ll_use_record)
    public LinearLayout llUseRecord;
    @BindView(R.id.ll_device_read)
    public LinearLayout llDeviceRead;
    @BindView(R.id.ll_device_info)
    public LinearLayout llDeviceInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because bind looks up the ids in the
        // inflated content. title and tvRightBtn are null until bind fills them, so they are
        // touched only after it.
        setContentView(R.layout.activity_app_info);
        ButterKnife.bind(this);
        title.setText("个人信息收集清单");
        // INVISIBLE rather than GONE hides the button but keeps its space in the layout.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Every id listed here also gets a listener from the binding class, and the switch ignores any
     * other id. The extra is a String, so it can only be read back as a string, not an int. The
     * values "1" to "4" match llBaseInfo, llUseRecord, llDeviceRead and llDeviceInfo in that
     * order.
     */
    @OnClick({R.id.ll_back, R.id.ll_base_info, R.id.ll_use_record, R.id.ll_device_read, R.id.ll_device_info})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_base_info://基础信息
                intent = new Intent(AppInfoActivity.this,AppDetailsActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);

                break;
            case R.id.ll_use_record://软件使用记录
                intent = new Intent(AppInfoActivity.this,AppDetailsActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.ll_device_read://设备识别码信息
                intent = new Intent(AppInfoActivity.this,AppDetailsActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
                break;
            case R.id.ll_device_info: //设备信息
                intent = new Intent(AppInfoActivity.this,AppDetailsActivity.class);
                intent.putExtra("type","4");
                startActivity(intent);
                break;

        }
    }
}
