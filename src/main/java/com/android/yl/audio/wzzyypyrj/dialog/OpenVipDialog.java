/*
 * VIP offer dialog with a price, a struck-through old price, a confirm button and a close image.
 * Callers set price, oldPrice and a listener, then call show, which fills the price views after
 * the base show. Each click is ignored while no listener is set. Otherwise it dismisses the dialog
 * held by the listener; the confirm click also opens MyVipActivity, and both clicks log an
 * OpenVipDialog event with the click position.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.OpenVipDialogCallback;
import app.util.SpUtils;
import app.util.StringUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import statistics.StatisticsUtils;

public class OpenVipDialog extends BaseDialog {
/**
 * Empty by default. Show updates the price views only when both this and oldPrice are non-empty,
 * so setting just one leaves the layout's own text in place.
 */
public String price = "";
public String oldPrice = "";
@BindView(2131230993)
public ImageView imgCancel;
public OnClickBottomListener clickBottomListener;
@BindView(2131231621)
public TextView tvConfirm;
public OpenVipDialog(Context context) {
        super(context, 2131755723);
        }
@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427465);
        ButterKnife.bind(this);

        }
@BindView(2131231705)
public TextView tv_old_price;
@BindView(2131231731)
public TextView tv_price;
@OnClick({2131231621, 2131230993})
public void onClick(View v) {
        switch (v.getId()) {
        case 2131231621:
        if (clickBottomListener != null) {
        // The listener interface declares no methods, so the listener is cast to
        // OpenVipDialogCallback to reach its dialog and fragment. A listener of any other type
        // throws ClassCastException here.
        OpenVipDialogCallback callback = (OpenVipDialogCallback) clickBottomListener;
        callback.dialog.dismiss();
        SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
        MyVipActivity.launch(callback.fragment.activity, "首页弹窗--开通VIP按钮");
        HashMap<String, Object> map = new HashMap<>();
        map.put("clickPos", "openVip");
        MobclickAgent.onEventObject(StatisticsUtils.context, "OpenVipDialog", map);
        }
        break;
        case 2131230993:
        if (clickBottomListener != null) {
        ((OpenVipDialogCallback) clickBottomListener).dialog.dismiss();
        HashMap<String, Object> map = new HashMap<>();
        map.put("clickPos", "close");
        MobclickAgent.onEventObject(StatisticsUtils.context, "OpenVipDialog", map);
        }
        break;

        }
        }
@Override
public final void show() {
        super.show();
        if (StringUtils.isNotEmpty(price) && StringUtils.isNotEmpty(oldPrice)) {
        tv_price.setText(price);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags.
        tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        tv_old_price.setText(oldPrice);
        }
        }
public interface OnClickBottomListener {
}
/**
 * The listener type the callers implement (app.ui.OpenVipDialogCallback); it is an
 * OnClickBottomListener, so the casts above reach it.
 */
public interface ClickListener extends OnClickBottomListener {
}
public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        clickBottomListener = onClickBottomListener;
        }
}
