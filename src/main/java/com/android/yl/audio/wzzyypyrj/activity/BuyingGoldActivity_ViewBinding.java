/*
 * Looks up the views of a BuyingGoldActivity inside source and writes each one into the matching
 * public field of the target, all within the constructor. Four of them, llBack, llWxPay, llAliPay
 * and btnPay, also get a listener that passes the clicked view to target.onClick(View). That
 * single method must therefore tell the four apart by the view it receives. The remaining fields
 * are plain assignments with no listener.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuyingGoldActivity_ViewBinding implements Unbinder {

    /**
     * The target must already exist, since its fields are written directly. This class declares no
     * fields of its own, so nothing is kept here once the constructor returns.
     */
    public BuyingGoldActivity_ViewBinding(final BuyingGoldActivity target, View source) {
        // The view is fetched once into backView and used for both the field and the listener, so
        // both refer to the same instance.
        View backView = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(backView, 2131231188, "field 'llBack'", LinearLayout.class);
        // The clicked view is passed on unchanged, which is what lets onClick(View) branch on
        // which of the four clickable views fired.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
        target.imgWxSelect = Utils.castView(Utils.findRequiredView(source, 2131231061, "field 'imgWxSelect'"), 2131231061, "field 'imgWxSelect'", ImageView.class);
        // This follows the same pattern as llBack: one lookup, then the field and the listener
        // share that view.
        View wxPayView = Utils.findRequiredView(source, 2131231256, "field 'llWxPay' and method 'onClick'");
        target.llWxPay = Utils.castView(wxPayView, 2131231256, "field 'llWxPay'", LinearLayout.class);
        wxPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.imgAlipaySelect = Utils.castView(Utils.findRequiredView(source, 2131230986, "field 'imgAlipaySelect'"), 2131230986, "field 'imgAlipaySelect'", ImageView.class);
        View aliPayView = Utils.findRequiredView(source, 2131231184, "field 'llAliPay' and method 'onClick'");
        target.llAliPay = Utils.castView(aliPayView, 2131231184, "field 'llAliPay'", LinearLayout.class);
        aliPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // btnPay goes to the same onClick(View) as the three layouts, so the activity has to
        // handle this view in that method as well.
        View payView = Utils.findRequiredView(source, 2131230839, "field 'btnPay' and method 'onClick'");
        target.btnPay = Utils.castView(payView, 2131230839, "field 'btnPay'", Button.class);
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
