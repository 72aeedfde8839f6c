/*
 * Binds PayLiveActivity's views from the root view into its fields and fails with an exception if
 * a view is missing or has the wrong type. Only the back row and the pay text get click listeners,
 * and both forward to PayLiveActivity.onClick. The activity sets the payment RadioGroup's listener
 * itself.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayLiveActivity_ViewBinding implements Unbinder {
    public PayLiveActivity_ViewBinding(PayLiveActivity target, View source) {
        View view;
        // Each clickable view is found once, cast into its field and then given its listener. The
        // quoted text appears only in the error raised when the lookup or cast fails.
        view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new PayLiveBackClickListener(target));
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // tvRightBtn is stored as a plain field here with no listener, unlike in PayActivity's
        // binding.
        target.tvRightBtn = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = (LinearLayout) Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"), 2131231234, "field 'llPublicTitle'", LinearLayout.class);
        target.textTitle1 = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231539, "field 'textTitle1'"), 2131231539, "field 'textTitle1'", TextView.class);
        target.textTitle2 = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231540, "field 'textTitle2'"), 2131231540, "field 'textTitle2'", TextView.class);
        target.imgHead = (ImageView) Utils.castView(Utils.findRequiredView(source, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
        target.tvContent = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231622, "field 'tvContent'"), 2131231622, "field 'tvContent'", TextView.class);
        target.textCount = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231531, "field 'textCount'"), 2131231531, "field 'textCount'", TextView.class);
        target.tvTextNumber = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231790, "field 'tvTextNumber'"), 2131231790, "field 'tvTextNumber'", TextView.class);
        target.tvAllPayMoney = (TextView) Utils.castView(Utils.findRequiredView(source, 2131231584, "field 'tvAllPayMoney'"), 2131231584, "field 'tvAllPayMoney'", TextView.class);
        // The radio buttons are only stored. payType changes only when their ids match the cases
        // in the activity's onCheckedChanged.
        target.rbWechat = (RadioButton) Utils.castView(Utils.findRequiredView(source, 2131231355, "field 'rbWechat'"), 2131231355, "field 'rbWechat'", RadioButton.class);
        target.rbAlipay = (RadioButton) Utils.castView(Utils.findRequiredView(source, 2131231354, "field 'rbAlipay'"), 2131231354, "field 'rbAlipay'", RadioButton.class);
        target.rgPayway = (RadioGroup) Utils.castView(Utils.findRequiredView(source, 2131231384, "field 'rgPayway'"), 2131231384, "field 'rgPayway'", RadioGroup.class);
        view = Utils.findRequiredView(source, 2131231718, "field 'tvPay' and method 'onClick'");
        target.tvPay = (TextView) Utils.castView(view, 2131231718, "field 'tvPay'", TextView.class);
        view.setOnClickListener(new PayLivePayClickListener(target));
    }

    /**
     * Does nothing, so the bound fields and both listeners stay attached after unbinding.
     */
    @Override
    public void unbind() {
    }
}
