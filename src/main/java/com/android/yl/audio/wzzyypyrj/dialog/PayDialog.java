/*
 * Bottom-anchored, full-width dialog for choosing a pay method and confirming a VIP order. Each
 * show reloads the pay config, shows only the Weixin and Ali rows whose status is "1", and sets
 * the icons from the config's paytype. Row clicks store the choice on both this dialog and the
 * host activity, which is reached by casting the listener to PayDialogListener. Confirm reads the
 * activity's fields to create the order through MyVipActivity, so the listener must be of that
 * type.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.callback.PayDialogListener;
import util.AppUtils;
import app.util.SpUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;

public class PayDialog extends BaseDialog {
public PayConfigBean payConfig;
/**
 * Choice code: the Ali row sets "1" and the Weixin row sets "2". Show replaces this default with
 * the config's paytype before updateIcons runs.
 */
public String payType = "2";
public String wxPayStatus = "";
public String aliPayStatus = "";
@BindView(2131230984)
public ImageView img_ali_pay;
@BindView(2131231058)
public ImageView img_weixin_pay;
@BindView(2131231583)
public RelativeLayout layoutAliPay;
public PayDialogCallback clickBottomListener;
@BindView(2131231837)
public RelativeLayout layoutWeixinPay;
public PayDialog(Context context) {
        super(context, 2131755723);
        }
@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427466);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Bottom gravity and full width are applied only when a window exists; otherwise the
        // dialog keeps its default placement.
        if (window != null) {
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        }

        }
@Override
public final void show() {
        super.show();
        payConfig = SpUtils.getPayConfig(getContext());
        //检测是否支持微信支付  和支付宝
        payType = payConfig.getPaytype();
        wxPayStatus = payConfig.getWxpayshowstatus();
        aliPayStatus = payConfig.getAlipayshowstatus();
        // A row is visible only when its status is exactly "1"; null or any other value hides it.
        // For example, wx "1" with ali "0" leaves only the Weixin row.
        if ("1".equals(wxPayStatus) && "1".equals(aliPayStatus)) {
        layoutWeixinPay.setVisibility(View.VISIBLE);
        layoutAliPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxPayStatus)) {
        layoutWeixinPay.setVisibility(View.VISIBLE);
        layoutAliPay.setVisibility(View.GONE);
        } else if ("1".equals(aliPayStatus)) {
        layoutWeixinPay.setVisibility(View.GONE);
        layoutAliPay.setVisibility(View.VISIBLE);
        payType = "1";
        } else {
        layoutWeixinPay.setVisibility(View.GONE);
        layoutAliPay.setVisibility(View.GONE);
        }
        updateIcons();
        }
/**
 * Swaps two drawables between the icons. With payType "1" the Ali icon gets the drawable that the
 * Weixin icon has for any other value, null included, so the pair flips whenever the choice
 * changes.
 */
public final void updateIcons() {
        if ("1".equals(payType)) {
        img_weixin_pay.setBackgroundResource(2131165564);
        img_ali_pay.setBackgroundResource(2131165587);
        } else {
        img_weixin_pay.setBackgroundResource(2131165587);
        img_ali_pay.setBackgroundResource(2131165564);
        }
        }
@OnClick({2131231837, 2131231583, 2131231718})
public void onClick(View v) {
        switch (v.getId()) {
        case 2131231837:
        // Clicks on a hidden row are ignored, so a method the config turns off cannot be chosen.
        if (layoutWeixinPay.getVisibility() != View.VISIBLE) {
        return;
        }
        if (clickBottomListener != null) {
        ((PayDialogListener) clickBottomListener).activity.payType = "2";
        payType = "2";
        updateIcons();
        }
        break;
        case 2131231583:
        if (layoutAliPay.getVisibility() != View.VISIBLE) {
        return;
        }
        if (clickBottomListener != null) {
        ((PayDialogListener) clickBottomListener).activity.payType = "1";
        payType = "1";
        updateIcons();
        }
        break;
        case 2131231718:
        if (layoutWeixinPay.getVisibility() == View.VISIBLE || layoutAliPay.getVisibility() == View.VISIBLE) {
        if (clickBottomListener != null) {

        PayDialogListener listener = (PayDialogListener) clickBottomListener;
        // The activity's value is checked, not the local one. A config default that was never
        // copied to the activity therefore still gets the no-method toast.
        if ("1".equals(listener.activity.payType)
        || "2".equals(listener.activity.payType)) {
        // With payMode 0 the order uses generalViptype, unless viptype is "4", in which case only
        // a toast is shown. Any other payMode orders with superViptype. The dialog is dismissed in
        // all of these cases.
        if (listener.activity.payMode == 0) {
        if (!listener.activity.viptype.equals("4")) {
        MyVipActivity.createOrder(listener.activity, listener.activity.generalViptype, listener.activity.payType, "");
        } else {
        AppUtils.toast("您已是永久VIP");
        }
        } else {
        MyVipActivity.createOrder(listener.activity, "", listener.activity.payType, listener.activity.superViptype);
        }
        listener.dialog.dismiss();
        } else {
        AppUtils.toast("暂无可用的支付方式");
        }

        }
        } else {
        AppUtils.toast("暂无可用的支付方式");
        }
        break;
        }
        }
public interface PayDialogCallback {
}
public void setOnClickBottomListener(PayDialogCallback onClickBottomListener) {
        clickBottomListener = onClickBottomListener;
        }
}
