/*
 * Wires the details screen's views into an AppDetailsActivity instance. The constructor looks up
 * each required view by id inside the given root, casts it to its declared widget type and stores
 * it in the matching field of the target. Every click listener forwards to target.onClick, so one
 * method handles every tap. Listeners go on the back row and on thirteen further views found by
 * literal integer ids. The section rows and TextViews are only stored and get no listener here.
 * All lookups happen once, at construction, and each must succeed for the binding to exist; unbind
 * leaves everything in place.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

/**
 * Implements Unbinder so ButterKnife can hand it back to the caller. The class declares no fields,
 * so it keeps no reference to the target or the root after construction.
 */
public class AppDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Expects view to be a root that contains every id below. The first missing id makes
     * findRequiredView throw, and a view of the wrong widget type makes castView throw. A layout
     * change that drops or retypes one of these views therefore fails when the screen is bound,
     * not later. The quoted description strings only feed those error messages.
     */
    public AppDetailsActivity_ViewBinding(final AppDetailsActivity target, View view) {

        // The back row is looked up once and used for both the field and the listener, which is
        // why its description names both the field and the method.
        View view2 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view2, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // DebouncingOnClickListener accepts a click, then ignores further clicks on any debouncing
        // listener until a runnable it posts to the view has run. A quick double tap on back
        // therefore reaches onClick only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // title and tvRightBtn are stored with no listener attached.
        target.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // The seventeen section rows from here through llInstallInfo are stored as plain fields
        // with no listener of their own.
        target.llBaseInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_base_info, "field 'llBaseInfo'"), R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        target.llUseRecord = Utils.castView(Utils.findRequiredView(view, R.id.ll_use_record, "field 'llUseRecord'"), R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
        target.llDeviceRead = Utils.castView(Utils.findRequiredView(view, R.id.ll_device_read, "field 'llDeviceRead'"), R.id.ll_device_read, "field 'llDeviceRead'", LinearLayout.class);
        target.llDeviceInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_device_info, "field 'llDeviceInfo'"), R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        target.llPhoneInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_phone_info, "field 'llPhoneInfo'"), R.id.ll_phone_info, "field 'llPhoneInfo'", LinearLayout.class);
        target.llThirdInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_third_info, "field 'llThirdInfo'"), R.id.ll_third_info, "field 'llThirdInfo'", LinearLayout.class);
        target.llWorkInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_work_info, "field 'llWorkInfo'"), R.id.ll_work_info, "field 'llWorkInfo'", LinearLayout.class);
        target.llOrderInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_order_info, "field 'llOrderInfo'"), R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.llClipBoardInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_clipBoard_info, "field 'llClipBoardInfo'"), R.id.ll_clipBoard_info, "field 'llClipBoardInfo'", LinearLayout.class);
        target.llModelInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_model_info, "field 'llModelInfo'"), R.id.ll_model_info, "field 'llModelInfo'", LinearLayout.class);
        target.llBrandInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_brand_info, "field 'llBrandInfo'"), R.id.ll_brand_info, "field 'llBrandInfo'", LinearLayout.class);
        target.llSystemInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_system_info, "field 'llSystemInfo'"), R.id.ll_system_info, "field 'llSystemInfo'", LinearLayout.class);
        target.llOaidInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_oaid_info, "field 'llOaidInfo'"), R.id.ll_oaid_info, "field 'llOaidInfo'", LinearLayout.class);
        target.llAndroididInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_androidid_info, "field 'llAndroididInfo'"), R.id.ll_androidid_info, "field 'llAndroididInfo'", LinearLayout.class);
        target.llMacInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_mac_info, "field 'llMacInfo'"), R.id.ll_mac_info, "field 'llMacInfo'", LinearLayout.class);
        target.llIpInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_ip_info, "field 'llIpInfo'"), R.id.ll_ip_info, "field 'llIpInfo'", LinearLayout.class);
        target.llInstallInfo = Utils.castView(Utils.findRequiredView(view, R.id.ll_install_info, "field 'llInstallInfo'"), R.id.ll_install_info, "field 'llInstallInfo'", LinearLayout.class);
        // These eleven TextViews are likewise stored without listeners. Each is cast to TextView,
        // so swapping one for another widget type in the layout makes binding throw.
        target.tvPhoneNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_phone_num, "field 'tvPhoneNum'"), R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvThirdNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_third_num, "field 'tvThirdNum'"), R.id.tv_third_num, "field 'tvThirdNum'", TextView.class);
        target.tvClipBoardNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_clipboard_num, "field 'tvClipBoardNum'"), R.id.tv_clipboard_num, "field 'tvClipBoardNum'", TextView.class);
        target.tvModelNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_model_num, "field 'tvModelNum'"), R.id.tv_model_num, "field 'tvModelNum'", TextView.class);
        target.tvBrandNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_brand_num, "field 'tvBrandNum'"), R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
        target.tvSystemNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_system_num, "field 'tvSystemNum'"), R.id.tv_system_num, "field 'tvSystemNum'", TextView.class);
        target.tvOaidNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_oaid_num, "field 'tvOaidNum'"), R.id.tv_oaid_num, "field 'tvOaidNum'", TextView.class);
        target.tvAndroididNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_androidid_num, "field 'tvAndroididNum'"), R.id.tv_androidid_num, "field 'tvAndroididNum'", TextView.class);
        target.tvMacNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_mac_num, "field 'tvMacNum'"), R.id.tv_mac_num, "field 'tvMacNum'", TextView.class);
        target.tvIpNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_ip_num, "field 'tvIpNum'"), R.id.tv_ip_num, "field 'tvIpNum'", TextView.class);
        target.tvInstallNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_install_num, "field 'tvInstallNum'"), R.id.tv_install_num, "field 'tvInstallNum'", TextView.class);
        // From here, views are looked up only to attach listeners, and none is kept in a field.
        // The lookups use literal integer ids rather than R.id constants, and each id must still
        // exist in the root or construction throws. view3 is reused for every lookup because each
        // listener captures target, not the view.
        View view3 = Utils.findRequiredView(view, 2131231228, "method 'onClick'");
        // target.onClick receives the tapped view itself as p0, so p0 is the only thing that tells
        // these taps apart inside onClick.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231245, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231254, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231225, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231194, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231217, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231191, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231243, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231221, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231185, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231214, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = Utils.findRequiredView(view, 2131231206, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last of the thirteen literal-id listeners. Together with the back listener,
        // all of them share one debouncing rule, so a tap on one briefly blocks taps on all the
        // others.
        view3 = Utils.findRequiredView(view, 2131231204, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Empty, so the fields set on target and the listeners attached above stay in place after this
     * is called.
     */
    @Override
    public void unbind() {

    }

}
