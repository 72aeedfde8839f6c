/*
 * Shows a personal-information collection list. The "type" extra picks which one of four sections
 * is visible, and each detail row's text reports a stored collection count read through SpUtils.
 * onCreate must inflate the layout and bind the views before anything else touches the fields.
 * Clicks on the annotated rows go through one onClick switch. That switch toggles the clicked row
 * and hides its related rows, so within the phone/third pair, the order/work pair and the group of
 * eight device rows, at most one row is visible after a click.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SpUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

public class AppDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    /**
     * One of the four section containers that onCreate chooses between, together with llUseRecord,
     * llDeviceRead and llDeviceInfo.
     */
    @BindView(R.id.ll_base_info)
    public LinearLayout llBaseInfo;

    @BindView(R.id.ll_use_record)
    public LinearLayout llUseRecord;

    /**
     * llPhoneInfo and llThirdInfo form a pair in onClick: toggling one hides the other.
     */
    @BindView(R.id.ll_phone_info)
    public LinearLayout llPhoneInfo;

    /**
     * Each tv…Num view is filled once in onCreate with the stored count for its item and is not
     * refreshed while the screen stays open.
     */
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;

    @BindView(R.id.ll_third_info)
    public LinearLayout llThirdInfo;

    @BindView(R.id.tv_third_num)
    public TextView tvThirdNum;

    /**
     * llClipBoardInfo is the only detail row whose click affects no other row.
     */
    @BindView(R.id.ll_clipBoard_info)
    public LinearLayout llClipBoardInfo;

    @BindView(R.id.tv_clipBoard_num)
    public TextView tvClipBoardNum;

    /**
     * llWorkInfo and llOrderInfo form a pair in onClick, in the same way as the phone and third
     * rows.
     */
    @BindView(R.id.ll_work_info)
    public LinearLayout llWorkInfo;

    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;

    @BindView(R.id.ll_deviceRead)
    public LinearLayout llDeviceRead;

    /**
     * Model, brand, system, oaid, androidid, mac, ip and install rows form one group in onClick.
     * Clicking any of them hides the other seven.
     */
    @BindView(R.id.ll_model_info)
    public LinearLayout llModelInfo;

    @BindView(R.id.tv_model_num)
    public TextView tvModelNum;

    @BindView(R.id.ll_brand_info)
    public LinearLayout llBrandInfo;

    @BindView(R.id.tv_brand_num)
    public TextView tvBrandNum;

    @BindView(R.id.ll_device_info)
    public LinearLayout llDeviceInfo;

    @BindView(R.id.ll_system_info)
    public LinearLayout llSystemInfo;

    @BindView(R.id.tv_system_num)
    public TextView tvSystemNum;

    @BindView(R.id.ll_oaid_info)
    public LinearLayout llOaidInfo;

    @BindView(R.id.tv_oaid_num)
    public TextView tvOaidNum;

    @BindView(R.id.ll_androidid_info)
    public LinearLayout llAndroididInfo;

    @BindView(R.id.tv_androidid_num)
    public TextView tvAndroididNum;

    @BindView(R.id.ll_mac_info)
    public LinearLayout llMacInfo;

    @BindView(R.id.tv_mac_num)
    public TextView tvMacNum;

    @BindView(R.id.ll_ip_info)
    public LinearLayout llIpInfo;

    @BindView(R.id.tv_ip_num)
    public TextView tvIpNum;

    @BindView(R.id.ll_install_info)
    public LinearLayout llInstallInfo;

    @BindView(R.id.tv_install_num)
    public TextView tvInstallNum;

    /**
     * The default "1" lasts only until onCreate replaces it with the intent extra, which may be
     * null.
     */
    public String type = "1";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // inflated hierarchy. Without it the bound fields stay null and the lines below throw.
        setContentView(R.layout.activity_app_details);
        ButterKnife.bind(this);

        title.setText("个人信息收集清单");
        // INVISIBLE hides the right button but keeps its space in the title bar, unlike GONE.
        tvRightBtn.setVisibility(View.INVISIBLE);

        // getStringExtra returns null when the extra is absent, so the field can end up null here.
        type = getIntent().getStringExtra("type");

        // Putting the literal first makes a null type simply fail each test. For null, or any
        // value other than "1" to "4", no section visibility is changed and the layout's own
        // defaults remain. For example, type "3" leaves only llDeviceRead visible.
        if("1".equals(type)){
            llBaseInfo.setVisibility(View.VISIBLE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if("2".equals(type)){
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.VISIBLE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if("3".equals(type)){
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.VISIBLE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if("4".equals(type)){
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.VISIBLE);
        }

        // The count is placed between the fixed label and the "次" suffix. If the stored value for
        // collection_phone_num is 3, the text reads "收集情况：3次".
        tvPhoneNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_phone_num") + "次");
        tvThirdNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_third_num") + "次");
        tvClipBoardNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_clipBoard_num") + "次");
        tvModelNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_model_num") + "次");
        tvBrandNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_brand_num") + "次");
        tvSystemNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_system_num") + "次");
        tvOaidNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_oaid_num") + "次");
        tvAndroididNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_androidid_num") + "次");
        tvMacNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_mac_num") + "次");
        tvIpNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_ip_num") + "次");
        tvInstallNum.setText("收集情况：" + SpUtils.getInt2(BaseApplication.appContext, "collection_install_num") + "次");
    }

    /**
     * Every listed id goes to this one method. An id added to the layout also needs to be added
     * here and given a case below.
     */
    @OnClick({R.id.ll_back, R.id.ll_phone_info, R.id.ll_third_info, R.id.ll_order_info, R.id.ll_work_info, R.id.ll_clipBoard_info,
            R.id.ll_model_info, R.id.ll_brand_info, R.id.ll_system_info, R.id.ll_oaid_info,
        R.id.ll_androidid_info, R.id.ll_mac_info, R.id.ll_ip_info, R.id.ll_install_info})
    public void onClick(View view) {
        // Each row case flips its own row between GONE and VISIBLE, then forces its related rows
        // to GONE.
        switch (view.getId()) {
            case R.id.ll_back:
                // ll_back is the only case that leaves the screen. It finishes the activity
                // without returning a result.
                finish();
                break;
            case R.id.ll_phone_info:
                if (llPhoneInfo.getVisibility() == View.GONE) {
                    llPhoneInfo.setVisibility(View.VISIBLE);
                } else {
                    llPhoneInfo.setVisibility(View.GONE);
                }
                // Hiding the partner after the toggle means that at most one of phone and third is
                // visible, whichever state either row was in before.
                llThirdInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_third_info:
                if (llThirdInfo.getVisibility() == View.GONE) {
                    llThirdInfo.setVisibility(View.VISIBLE);
                } else {
                    llThirdInfo.setVisibility(View.GONE);
                }
                llPhoneInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_clipBoard_info:
                if (llClipBoardInfo.getVisibility() == View.GONE) {
                    llClipBoardInfo.setVisibility(View.VISIBLE);
                } else {
                    llClipBoardInfo.setVisibility(View.GONE);
                }
                // The clipboard case has no partner, so its row toggles independently of every
                // other row.
                break;
            case R.id.ll_order_info:
                if (llOrderInfo.getVisibility() == View.GONE) {
                    llOrderInfo.setVisibility(View.VISIBLE);
                } else {
                    llOrderInfo.setVisibility(View.GONE);
                }
                // As with phone/third, order and work never end up visible together after a click.
                llWorkInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_work_info:
                if (llWorkInfo.getVisibility() == View.GONE) {
                    llWorkInfo.setVisibility(View.VISIBLE);
                } else {
                    llWorkInfo.setVisibility(View.GONE);
                }
                llOrderInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_model_info:
                if (llModelInfo.getVisibility() == View.GONE) {
                    llModelInfo.setVisibility(View.VISIBLE);
                } else {
                    llModelInfo.setVisibility(View.GONE);
                }
                // Each of the eight device cases hides the other seven. Adding a row to this group
                // means adding it to every case, or two rows could be open together.
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_brand_info:
                if (llBrandInfo.getVisibility() == View.GONE) {
                    llBrandInfo.setVisibility(View.VISIBLE);
                } else {
                    llBrandInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_system_info:
                if (llSystemInfo.getVisibility() == View.GONE) {
                    llSystemInfo.setVisibility(View.VISIBLE);
                } else {
                    llSystemInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_oaid_info:
                if (llOaidInfo.getVisibility() == View.GONE) {
                    llOaidInfo.setVisibility(View.VISIBLE);
                } else {
                    llOaidInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_androidid_info:
                if (llAndroididInfo.getVisibility() == View.GONE) {
                    llAndroididInfo.setVisibility(View.VISIBLE);
                } else {
                    llAndroididInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_mac_info:
                if (llMacInfo.getVisibility() == View.GONE) {
                    llMacInfo.setVisibility(View.VISIBLE);
                } else {
                    llMacInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_ip_info:
                if (llIpInfo.getVisibility() == View.GONE) {
                    llIpInfo.setVisibility(View.VISIBLE);
                } else {
                    llIpInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_install_info:
                if (llInstallInfo.getVisibility() == View.GONE) {
                    llInstallInfo.setVisibility(View.VISIBLE);
                } else {
                    llInstallInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                break;
            // Every annotated id has its own case, so this branch is reached only if an id is
            // added to @OnClick without a matching case.
            default:
                break;
        }
    }
}
