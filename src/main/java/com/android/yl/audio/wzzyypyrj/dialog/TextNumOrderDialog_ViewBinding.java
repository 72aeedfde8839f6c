/*
 * Connects the order sheet's layout to TextNumOrderDialog. Each view is looked up by id, cast to
 * its field's type and stored in that field. The wx pay row, the Alipay row and the confirm button
 * each get a debouncing listener, and all three call onViewClicked. ButterKnife.bind(this) in
 * onCreate reaches this constructor, so the fields stay null until the sheet is first created.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 购买字符数确认
 */
public class TextNumOrderDialog_ViewBinding implements Unbinder {
    public TextNumOrderDialog_ViewBinding(TextNumOrderDialog textNumOrderDialog, View rootView) {
        // Utils.findRequiredView throws when the id is missing, and castView throws when the view
        // has the wrong type; the description string names the field in that error, so a broken
        // layout fails here instead of leaving a null field.
        View discountView = Utils.findRequiredView(rootView, R.id.tv_discount, "field 'tvDiscount'");
        textNumOrderDialog.tvDiscount = Utils.castView(discountView, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        View textNumView = Utils.findRequiredView(rootView, R.id.tv_text_num, "field 'tvTextNum'");
        textNumOrderDialog.tvTextNum = Utils.castView(textNumView, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        View relativeTextNumView = Utils.findRequiredView(rootView, R.id.relative_text_num, "field 'relativeTextNum'");
        textNumOrderDialog.relativeTextNum = Utils.castView(relativeTextNumView, R.id.relative_text_num, "field 'relativeTextNum'", RelativeLayout.class);
        View relativeTopView = Utils.findRequiredView(rootView, R.id.relative_top, "field 'relativeTop'");
        textNumOrderDialog.relativeTop = Utils.castView(relativeTopView, R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
        View textTitleView = Utils.findRequiredView(rootView, R.id.tv_text_title, "field 'tvTextTitle'");
        textNumOrderDialog.tvTextTitle = Utils.castView(textTitleView, R.id.tv_text_title, "field 'tvTextTitle'", TextView.class);
        View useTimeView = Utils.findRequiredView(rootView, R.id.tv_use_time, "field 'tvUseTime'");
        textNumOrderDialog.tvUseTime = Utils.castView(useTimeView, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        View imgWxPayView = Utils.findRequiredView(rootView, R.id.img_wx_pay, "field 'imgWxPay'");
        textNumOrderDialog.imgWxPay = Utils.castView(imgWxPayView, R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
        // The description names onViewClicked too, because this row is both a field and a click
        // target.
        View linearWxPayView = Utils.findRequiredView(rootView, R.id.linear_wx_pay, "field 'linearWxPay' and method 'onViewClicked'");
        textNumOrderDialog.linearWxPay = Utils.castView(linearWxPayView, R.id.linear_wx_pay, "field 'linearWxPay'", LinearLayout.class);
        // Each listener is its own instance, but all three end in the same id switch, so the view
        // passed to doClick must keep its layout id.
        linearWxPayView.setOnClickListener(new LinearWxPayClickListener(textNumOrderDialog));
        View imgAliPayView = Utils.findRequiredView(rootView, R.id.img_ali_pay, "field 'imgAliPay'");
        textNumOrderDialog.imgAliPay = Utils.castView(imgAliPayView, R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
        View linearAliPayView = Utils.findRequiredView(rootView, R.id.linear_ali_pay, "field 'linearAliPay' and method 'onViewClicked'");
        textNumOrderDialog.linearAliPay = Utils.castView(linearAliPayView, R.id.linear_ali_pay, "field 'linearAliPay'", LinearLayout.class);
        linearAliPayView.setOnClickListener(new LinearAliPayClickListener(textNumOrderDialog));
        View timeTipsView = Utils.findRequiredView(rootView, R.id.tv_time_tips, "field 'tvTimeTips'");
        textNumOrderDialog.tvTimeTips = Utils.castView(timeTipsView, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
        View totalView = Utils.findRequiredView(rootView, R.id.total, "field 'total'");
        textNumOrderDialog.total = Utils.castView(totalView, R.id.total, "field 'total'", TextView.class);
        View totalPriceView = Utils.findRequiredView(rootView, R.id.tv_total_price, "field 'tvTotalPrice'");
        textNumOrderDialog.tvTotalPrice = Utils.castView(totalPriceView, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        View confirmView = Utils.findRequiredView(rootView, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        textNumOrderDialog.tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // Confirm gets its own listener class, yet it reaches the same onViewClicked switch as the
        // two rows.
        confirmView.setOnClickListener(new TvConfirmClickListener(textNumOrderDialog));
    }

    @Override
    public void unbind() {
    }
}
