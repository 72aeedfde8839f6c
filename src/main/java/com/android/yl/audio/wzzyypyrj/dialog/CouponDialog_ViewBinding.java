/*
 * Connects a CouponDialog to its inflated layout: four display fields are filled from view ids,
 * and the give-up text, use button and cancel image are both stored in fields and given click
 * listeners. Each listener's doClick method passes the tapped view back to CouponDialog.onClick, which
 * decides by id which callback to run, so the ids here must match the ones it checks.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CouponDialog_ViewBinding implements Unbinder {
    public CouponDialog_ViewBinding(CouponDialog couponDialog, View view) {
        couponDialog.tvTop = Utils.castView(Utils.findRequiredView(view, 2131231812, "field 'tvTop'"), 2131231812, "field 'tvTop'", TextView.class);
        couponDialog.tvCouponMoney = Utils.castView(Utils.findRequiredView(view, 2131231624, "field 'tvCouponMoney'"), 2131231624, "field 'tvCouponMoney'", TextView.class);
        couponDialog.llCouponMoney = Utils.castView(Utils.findRequiredView(view, 2131231196, "field 'llCouponMoney'"), 2131231196, "field 'llCouponMoney'", LinearLayout.class);
        couponDialog.tvCouponType = Utils.castView(Utils.findRequiredView(view, 2131231626, "field 'tvCouponType'"), 2131231626, "field 'tvCouponType'", TextView.class);
        // The view is kept in a local so the same object both fills tvGiveUp and receives the
        // listener; the use button and cancel image below follow the same pattern.
        View giveUpView = Utils.findRequiredView(view, 2131231657, "field 'tvGiveUp' and method 'onClick'");
        couponDialog.tvGiveUp = Utils.castView(giveUpView, 2131231657, "field 'tvGiveUp'", TextView.class);
        giveUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                couponDialog.onClick(view);
            }
        });
        View useView = Utils.findRequiredView(view, 2131230842, "field 'btnUse' and method 'onClick'");
        couponDialog.btnUse = Utils.castView(useView, 2131230842, "field 'btnUse'", Button.class);
        useView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                couponDialog.onClick(view);
            }
        });
        View cancelView = Utils.findRequiredView(view, 2131230993, "field 'imgCancel' and method 'onClick'");
        couponDialog.imgCancel = Utils.castView(cancelView, 2131230993, "field 'imgCancel'", ImageView.class);
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                couponDialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
