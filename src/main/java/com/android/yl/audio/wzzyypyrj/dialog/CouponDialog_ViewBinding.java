/*
 * Connects a CouponDialog to its inflated layout: four display fields are filled from view ids,
 * and the give-up text, use button and cancel image are both stored in fields and given click
 * listeners. Each listener's a method passes the tapped view back to CouponDialog.onClick, which
 * decides by id which callback to run, so the ids here must match the ones it checks.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

public class CouponDialog_ViewBinding implements Unbinder {
    public CouponDialog_ViewBinding(CouponDialog couponDialog, View view) {
        couponDialog.tvTop = z0.c_2.a(z0.c_2.b(view, 2131231812, "field 'tvTop'"), 2131231812, "field 'tvTop'", TextView.class);
        couponDialog.tvCouponMoney = z0.c_2.a(z0.c_2.b(view, 2131231624, "field 'tvCouponMoney'"), 2131231624, "field 'tvCouponMoney'", TextView.class);
        couponDialog.llCouponMoney = z0.c_2.a(z0.c_2.b(view, 2131231196, "field 'llCouponMoney'"), 2131231196, "field 'llCouponMoney'", LinearLayout.class);
        couponDialog.tvCouponType = z0.c_2.a(z0.c_2.b(view, 2131231626, "field 'tvCouponType'"), 2131231626, "field 'tvCouponType'", TextView.class);
        // The view is kept in a local so the same object both fills tvGiveUp and receives the
        // listener; the use button and cancel image below follow the same pattern.
        View giveUpView = z0.c_2.b(view, 2131231657, "field 'tvGiveUp' and method 'onClick'");
        couponDialog.tvGiveUp = z0.c_2.a(giveUpView, 2131231657, "field 'tvGiveUp'", TextView.class);
        giveUpView.setOnClickListener(new z0.b_2() {
            @Override
            public void a(View view) {
                couponDialog.onClick(view);
            }
        });
        View useView = z0.c_2.b(view, 2131230842, "field 'btnUse' and method 'onClick'");
        couponDialog.btnUse = z0.c_2.a(useView, 2131230842, "field 'btnUse'", Button.class);
        useView.setOnClickListener(new z0.b_2() {
            @Override
            public void a(View view) {
                couponDialog.onClick(view);
            }
        });
        View cancelView = z0.c_2.b(view, 2131230993, "field 'imgCancel' and method 'onClick'");
        couponDialog.imgCancel = z0.c_2.a(cancelView, 2131230993, "field 'imgCancel'", ImageView.class);
        cancelView.setOnClickListener(new z0.b_2() {
            @Override
            public void a(View view) {
                couponDialog.onClick(view);
            }
        });
    }
}
