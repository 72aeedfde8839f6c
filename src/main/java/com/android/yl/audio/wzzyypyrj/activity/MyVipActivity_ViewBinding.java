/*
 * Binds the VIP screen's views to fields of a MyVipActivity. The constructor looks up each view by
 * id in the given root, casts it to the field's widget type and assigns it. Six of those views
 * (llBack, linearRules, imgSelectCoupon, tvConfirm, relativeGeneral, relativeSuper) also get a
 * debouncing click listener, and every listener forwards to the activity's single onClick(View).
 * That onClick therefore has to tell the clicked view apart by its id. The root must already hold
 * the inflated layout when this runs, and the activity can use these fields only after the
 * constructor returns.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each binding applies to exactly one activity instance and one root view, both passed to the
 * constructor.
 */
public class MyVipActivity_ViewBinding implements Unbinder {
    /**
     * The views are bound strictly in source order. If an id is missing or a view has the wrong
     * type, Butterknife throws, and every field assigned before that point stays set.
     */
    public MyVipActivity_ViewBinding(final MyVipActivity myVipActivity, View root) {
        // The description string is used only in Butterknife's error message. It names the method
        // as well because this view also receives a click listener.
        View llBackView = Utils.findRequiredView(root, 2131231188, "field 'llBack' and method 'onClick'");
        myVipActivity.llBack = Utils.castView(llBackView, 2131231188, "field 'llBack'", LinearLayout.class);
        // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so
        // a quick double tap reaches onClick only once.
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                // Passes the clicked view through unchanged, so onClick sees the same instance
                // stored in llBack.
                myVipActivity.onClick(view);
            }
        });
        myVipActivity.relativeHead = Utils.castView(Utils.findRequiredView(root, 2131231368, "field 'relativeHead'"), 2131231368, "field 'relativeHead'", RelativeLayout.class);
        // The screen has two separate recycler views, this one and recyclerViewSvip. Each has its
        // own id and field, and nothing here links them.
        myVipActivity.recyclerView = Utils.castView(Utils.findRequiredView(root, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
        myVipActivity.recyclerViewSvip = Utils.castView(Utils.findRequiredView(root, 2131231360, "field 'recyclerViewSvip'"), 2131231360, "field 'recyclerViewSvip'", RecyclerView.class);
        myVipActivity.tv_buy_tips = Utils.castView(Utils.findRequiredView(root, 2131231605, "field 'tv_buy_tips'"), 2131231605, "field 'tv_buy_tips'", TextView.class);
        myVipActivity.tvYhqdesp = Utils.castView(Utils.findRequiredView(root, 2131231845, "field 'tvYhqdesp'"), 2131231845, "field 'tvYhqdesp'", TextView.class);
        myVipActivity.tvCouponType = Utils.castView(Utils.findRequiredView(root, 2131231626, "field 'tvCouponType'"), 2131231626, "field 'tvCouponType'", TextView.class);
        // The four countdown text views for day, hour, minute and second are bound as independent
        // fields. Nothing in this binding keeps them in sync.
        myVipActivity.tvTimeDay = Utils.castView(Utils.findRequiredView(root, 2131231797, "field 'tvTimeDay'"), 2131231797, "field 'tvTimeDay'", TextView.class);
        myVipActivity.tvTimeHour = Utils.castView(Utils.findRequiredView(root, 2131231798, "field 'tvTimeHour'"), 2131231798, "field 'tvTimeHour'", TextView.class);
        myVipActivity.tvTimeMin = Utils.castView(Utils.findRequiredView(root, 2131231799, "field 'tvTimeMin'"), 2131231799, "field 'tvTimeMin'", TextView.class);
        myVipActivity.tvTimeSec = Utils.castView(Utils.findRequiredView(root, 2131231800, "field 'tvTimeSec'"), 2131231800, "field 'tvTimeSec'", TextView.class);
        myVipActivity.imgRules = Utils.castView(Utils.findRequiredView(root, 2131231028, "field 'imgRules'"), 2131231028, "field 'imgRules'", ImageView.class);
        // This is the second click-bound view. Its listener goes to the same onClick as llBack.
        View linearRulesView = Utils.findRequiredView(root, 2131231169, "field 'linearRules' and method 'onClick'");
        myVipActivity.linearRules = Utils.castView(linearRulesView, 2131231169, "field 'linearRules'", LinearLayout.class);
        linearRulesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                myVipActivity.onClick(view);
            }
        });
        myVipActivity.linearTimer = Utils.castView(Utils.findRequiredView(root, 2131231175, "field 'linearTimer'"), 2131231175, "field 'linearTimer'", LinearLayout.class);
        myVipActivity.tvCouponMoney = Utils.castView(Utils.findRequiredView(root, 2131231624, "field 'tvCouponMoney'"), 2131231624, "field 'tvCouponMoney'", TextView.class);
        // The coupon selector image is click-bound, while its neighbours tvCouponMoney and
        // tvRulesDetail are plain fields with no listener.
        View imgSelectCouponView = Utils.findRequiredView(root, 2131231034, "field 'imgSelectCoupon' and method 'onClick'");
        myVipActivity.imgSelectCoupon = Utils.castView(imgSelectCouponView, 2131231034, "field 'imgSelectCoupon'", ImageView.class);
        imgSelectCouponView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                myVipActivity.onClick(view);
            }
        });
        myVipActivity.tvRulesDetail = Utils.castView(Utils.findRequiredView(root, 2131231757, "field 'tvRulesDetail'"), 2131231757, "field 'tvRulesDetail'", TextView.class);
        myVipActivity.linearCoupons = Utils.castView(Utils.findRequiredView(root, 2131231158, "field 'linearCoupons'"), 2131231158, "field 'linearCoupons'", LinearLayout.class);
        myVipActivity.tvTips3 = Utils.castView(Utils.findRequiredView(root, 2131231806, "field 'tvTips3'"), 2131231806, "field 'tvTips3'", TextView.class);
        myVipActivity.tvTips4 = Utils.castView(Utils.findRequiredView(root, 2131231807, "field 'tvTips4'"), 2131231807, "field 'tvTips4'", TextView.class);
        myVipActivity.tvTips1 = Utils.castView(Utils.findRequiredView(root, 2131231804, "field 'tvTips1'"), 2131231804, "field 'tvTips1'", TextView.class);
        myVipActivity.tvTips2 = Utils.castView(Utils.findRequiredView(root, 2131231805, "field 'tvTips2'"), 2131231805, "field 'tvTips2'", TextView.class);
        myVipActivity.tvTotalPrice = Utils.castView(Utils.findRequiredView(root, 2131231813, "field 'tvTotalPrice'"), 2131231813, "field 'tvTotalPrice'", TextView.class);
        myVipActivity.tvCouponPrice = Utils.castView(Utils.findRequiredView(root, 2131231625, "field 'tvCouponPrice'"), 2131231625, "field 'tvCouponPrice'", TextView.class);
        // The confirm text is click-bound through the same shared onClick.
        View tvConfirmView = Utils.findRequiredView(root, 2131231621, "field 'tvConfirm' and method 'onClick'");
        myVipActivity.tvConfirm = Utils.castView(tvConfirmView, 2131231621, "field 'tvConfirm'", TextView.class);
        tvConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                myVipActivity.onClick(view);
            }
        });
        myVipActivity.linearBottom = Utils.castView(Utils.findRequiredView(root, 2131231157, "field 'linearBottom'"), 2131231157, "field 'linearBottom'", LinearLayout.class);
        myVipActivity.viewPager = Utils.castView(Utils.findRequiredView(root, 2131231864, "field 'viewPager'"), 2131231864, "field 'viewPager'", ViewPager.class);
        myVipActivity.tvGeneral = Utils.castView(Utils.findRequiredView(root, 2131231655, "field 'tvGeneral'"), 2131231655, "field 'tvGeneral'", TextView.class);
        // The view is stored without castView, so any View subclass at this id is accepted. The
        // same holds for lineSuper below.
        myVipActivity.lineGeneral = Utils.findRequiredView(root, 2131231147, "field 'lineGeneral'");
        // relativeGeneral and relativeSuper (bound below) both forward to onClick, so the activity
        // must check the view id to know which tab was chosen.
        View relativeGeneralView = Utils.findRequiredView(root, 2131231367, "field 'relativeGeneral' and method 'onClick'");
        myVipActivity.relativeGeneral = Utils.castView(relativeGeneralView, 2131231367, "field 'relativeGeneral'", RelativeLayout.class);
        relativeGeneralView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                myVipActivity.onClick(view);
            }
        });
        myVipActivity.tvSuper = Utils.castView(Utils.findRequiredView(root, 2131231781, "field 'tvSuper'"), 2131231781, "field 'tvSuper'", TextView.class);
        myVipActivity.lineSuper = Utils.findRequiredView(root, 2131231148, "field 'lineSuper'");
        View relativeSuperView = Utils.findRequiredView(root, 2131231373, "field 'relativeSuper' and method 'onClick'");
        myVipActivity.relativeSuper = Utils.castView(relativeSuperView, 2131231373, "field 'relativeSuper'", RelativeLayout.class);
        relativeSuperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                myVipActivity.onClick(view);
            }
        });
        // These two tip layouts are paired with the general and super tabs by name only. Nothing
        // in this binding switches between them.
        myVipActivity.layout_general_vip_tip = Utils.castView(Utils.findRequiredView(root, 2131231111, "field 'layout_general_vip_tip'"), 2131231111, "field 'layout_general_vip_tip'", LinearLayout.class);
        myVipActivity.layout_svip_tip = Utils.castView(Utils.findRequiredView(root, 2131231123, "field 'layout_svip_tip'"), 2131231123, "field 'layout_svip_tip'", LinearLayout.class);
        myVipActivity.linearExclusive = Utils.castView(Utils.findRequiredView(root, 2131231159, "field 'linearExclusive'"), 2131231159, "field 'linearExclusive'", LinearLayout.class);
        myVipActivity.tvExclusiveMoney = Utils.castView(Utils.findRequiredView(root, 2131231646, "field 'tvExclusiveMoney'"), 2131231646, "field 'tvExclusiveMoney'", TextView.class);
        // The general and SVIP price-list containers are the last fields bound. If either id is
        // missing, the throw comes only after every other field has already been set.
        myVipActivity.linearGeneralPriceList = Utils.castView(Utils.findRequiredView(root, 2131231163, "field 'linearGeneralPriceList'"), 2131231163, "field 'linearGeneralPriceList'", LinearLayout.class);
        myVipActivity.linearSvipPriceList = Utils.castView(Utils.findRequiredView(root, 2131231173, "field 'linearSvipPriceList'"), 2131231173, "field 'linearSvipPriceList'", LinearLayout.class);
    }

    /**
     * unbind clears no fields and removes no listeners, so the activity keeps its view references
     * after this call.
     */
    @Override
    public void unbind() {
    }
}
