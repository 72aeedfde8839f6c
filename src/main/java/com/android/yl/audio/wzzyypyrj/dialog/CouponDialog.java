/*
 * Shows a coupon offer with an amount, a type label and either a give-up text or a cancel image,
 * and reports the three taps to one CouponDialogCallback. Callers set couponMoney, couponTypeText,
 * giveUpMode and the callback before the first show, because onCreate copies the strings into the
 * views and picks the close control only once; the generated binder routes every tap to onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class CouponDialog extends BaseDialog {
    @BindView(2131230842)
    public Button btnUse;
    public CouponDialogCallback clickListener;
    @BindView(2131230993)
    public ImageView imgCancel;
    @BindView(2131231196)
    public LinearLayout llCouponMoney;
    @BindView(2131231624)
    public TextView tvCouponMoney;
    @BindView(2131231626)
    public TextView tvCouponType;
    @BindView(2131231657)
    public TextView tvGiveUp;
    @BindView(2131231812)
    public TextView tvTop;
    /**
     * Shown as is in tvCouponMoney; values set after onCreate do not reach the views.
     */
    public String couponMoney = "0";
    public String couponTypeText = "新人会员优享";
    /**
     * Zero shows the cancel image and hides the give-up text; any other value, such as 1, does the
     * reverse.
     */
    public int giveUpMode = 0;
    // Other names callers set the values under (money, content: the coupon text, type: the mode,
    // title: the top line); onCreate takes them over.
    public String money, content, title;
    public int type = -1;

    public interface CouponDialogCallback {
        void onUseClick();

        void onGiveUpClick();

        void onCancelClick();
    }

    public CouponDialog(Context context) {
        super(context, 2131755723);
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id != 2131230842) {
            if (id != 2131230993) {
                if (id == 2131231657 && this.clickListener != null) {
                    this.clickListener.onGiveUpClick();
                }
            } else if (this.clickListener != null) {
                this.clickListener.onCancelClick();
            }
        } else if (this.clickListener != null) {
            this.clickListener.onUseClick();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427444);
        ButterKnife.bind(this);
        takeCallerValues();
        this.tvCouponMoney.setText(this.couponMoney);
        this.tvCouponType.setText(this.couponTypeText);
        // The give-up text goes INVISIBLE and keeps its layout space while the cancel image is
        // VISIBLE; in the other mode the cancel image goes GONE and frees its space.
        if (this.giveUpMode == 0) {
            this.tvGiveUp.setVisibility(4);
            this.imgCancel.setVisibility(0);
            return;
        }
        this.tvGiveUp.setVisibility(0);
        this.imgCancel.setVisibility(8);
    }

    private void takeCallerValues() {
        if (this.money != null) this.couponMoney = this.money;
        if (this.content != null) this.couponTypeText = this.content;
        if (this.type >= 0) this.giveUpMode = this.type;
        if (this.title != null && this.tvTop != null) this.tvTop.setText(this.title);
    }

    public void setOnClickBottomListener(CouponDialogCallback couponDialogCallback) {
        this.clickListener = couponDialogCallback;
    }
}
