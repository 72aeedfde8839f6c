/*
 * Looks up each view that PayActivity needs in the given root view, casts it to its widget type
 * and stores it in the activity's fields. It also attaches one debouncing click listener to each
 * clickable view. Every listener forwards to the same PayActivity.onClick, so that method has to
 * tell the clicks apart by view id. All lookups run eagerly in the constructor. A missing or
 * wrongly typed view stops binding with an exception, so the layout and these ids must stay in
 * step.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Keeps no references of its own, so unbind has nothing to release, and what it sets on the
 * activity stays in place.
 */
public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity_ViewBinding(PayActivity target, View source) {
        View view;
        // findRequiredView throws when the id is absent from source and puts the quoted text in
        // its message. The same view is then cast and given its listener, so a failed cast stops
        // before any listener is attached.
        view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        // Plain fields like this one only receive their view and get no click listener.
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = (TextView) Utils.castView(view, 2131231753, "field 'tvRightBtn'", TextView.class);
        view.setOnClickListener(new RightBtnClickListener(target));
        target.tvGold = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231660, "field 'tvGold'"), 2131231660, "field 'tvGold'", TextView.class);
        target.tvMoney = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231692, "field 'tvMoney'"), 2131231692, "field 'tvMoney'", TextView.class);
        target.tvMyGoldNum = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231697, "field 'tvMyGoldNum'"), 2131231697, "field 'tvMyGoldNum'", TextView.class);
        target.imgGoldSelect = (ImageView) Utils.castView(Utils.findRequiredView(source, 2131231008, "field 'imgGoldSelect'"), 2131231008, "field 'imgGoldSelect'", ImageView.class);
        target.imgWxSelect = (ImageView) Utils.castView(Utils.findRequiredView(source, 2131231061, "field 'imgWxSelect'"), 2131231061, "field 'imgWxSelect'", ImageView.class);
        target.imgAliSelect = (ImageView) Utils.castView(Utils.findRequiredView(source, 2131230985, "field 'imgAliSelect'"), 2131230985, "field 'imgAliSelect'", ImageView.class);
        // imgBuyGold, img_vip_go, llOpenVip, llGoldPay, llWxPay, llAliPay and btnPay each get
        // their own listener class, but all of them end in the same onClick.
        view = Utils.findRequiredView(source, 2131230992, "field 'imgBuyGold' and method 'onClick'");
        target.imgBuyGold = (ImageView) Utils.castView(view, 2131230992, "field 'imgBuyGold'", ImageView.class);
        view.setOnClickListener(new BuyGoldClickListener(target));
        target.llPublicTitle = (LinearLayout) Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"), 2131231234, "field 'llPublicTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131231057, "field 'img_vip_go' and method 'onClick'");
        target.img_vip_go = (ImageView) Utils.castView(view, 2131231057, "field 'img_vip_go'", ImageView.class);
        view.setOnClickListener(new VipGoClickListener(target));
        view = Utils.findRequiredView(source, 2131231223, "field 'llOpenVip' and method 'onClick'");
        target.llOpenVip = (RelativeLayout) Utils.castView(view, 2131231223, "field 'llOpenVip'", RelativeLayout.class);
        view.setOnClickListener(new OpenVipClickListener(target));
        view = Utils.findRequiredView(source, 2131231202, "field 'llGoldPay' and method 'onClick'");
        target.llGoldPay = (LinearLayout) Utils.castView(view, 2131231202, "field 'llGoldPay'", LinearLayout.class);
        view.setOnClickListener(new GoldPayClickListener(target));
        view = Utils.findRequiredView(source, 2131231256, "field 'llWxPay' and method 'onClick'");
        target.llWxPay = (LinearLayout) Utils.castView(view, 2131231256, "field 'llWxPay'", LinearLayout.class);
        view.setOnClickListener(new WxPayClickListener(target));
        view = Utils.findRequiredView(source, 2131231184, "field 'llAliPay' and method 'onClick'");
        target.llAliPay = (LinearLayout) Utils.castView(view, 2131231184, "field 'llAliPay'", LinearLayout.class);
        view.setOnClickListener(new AliPayClickListener(target));
        view = Utils.findRequiredView(source, 2131230839, "field 'btnPay' and method 'onClick'");
        target.btnPay = (Button) Utils.castView(view, 2131230839, "field 'btnPay'", Button.class);
        view.setOnClickListener(new PayClickListener(target));
        // These order summary texts are looked up without listeners, so clicks on them never reach
        // onClick.
        target.tv_order_time = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231714, "field 'tv_order_time'"), 2131231714, "field 'tv_order_time'", TextView.class);
        target.tv_work_name = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231841, "field 'tv_work_name'"), 2131231841, "field 'tv_work_name'", TextView.class);
        target.tv_work_number = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231842, "field 'tv_work_number'"), 2131231842, "field 'tv_work_number'", TextView.class);
        target.tv_speaker = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231770, "field 'tv_speaker'"), 2131231770, "field 'tv_speaker'", TextView.class);
        target.tv_all_price = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231585, "field 'tv_all_price'"), 2131231585, "field 'tv_all_price'", TextView.class);
        // Only the click method is bound here, not a field, so the activity holds no reference to
        // this view and sees it only as the View passed to onClick.
        view = Utils.findRequiredView(source, 2131231106, "method 'onClick'");
        view.setOnClickListener(new ExtraClickListener(target));
    }

    /**
     * Empty, so calling it neither clears the activity's fields nor detaches the listeners set
     * above.
     */
    @Override
    public void unbind() {
    }
}
