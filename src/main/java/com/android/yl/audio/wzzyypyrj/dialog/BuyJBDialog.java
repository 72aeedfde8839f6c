/*
 * Shown by PayActivity when gold payment is chosen but the balance is below the price in gold.
 * It states both amounts and offers the gold purchase screen (BuyingGoldActivity); PayActivity
 * reads the balance again in onResume, so gold bought there counts when the user comes back.
 * The listener interface declares no methods: the dialog reaches the pay screen and itself
 * through app.callback.BuyJbDialogCallback, as OpenVipDialog does with its callback.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.BuyJbDialogCallback;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.BuyingGoldActivity;
import com.android.yl.audio.wzzyypyrj.activity.PayActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

import statistics.StatisticsUtils;

public class BuyJBDialog extends BaseDialog {
    public TextView tvMessage;
    public TextView tvConfirm;
    public ImageView imgCancel;
    public Callback callback;

    public interface Callback {
    }

    public BuyJBDialog(PayActivity activity) {
        super(activity, R.style.CenterDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_jb);
        tvMessage = findViewById(R.id.tv_message);
        tvConfirm = findViewById(R.id.tv_confirm);
        imgCancel = findViewById(R.id.img_cancel);
        tvConfirm.setOnClickListener(this::onClick);
        imgCancel.setOnClickListener(this::onClick);
        updateMessage();
    }

    /**
     * With the pay screen known, the text names the price in gold and the balance, in the pay
     * screen's own number format; otherwise the layout's general text stays.
     */
    public final void updateMessage() {
        if (tvMessage == null || !(callback instanceof BuyJbDialogCallback)) {
            return;
        }
        PayActivity pay = ((BuyJbDialogCallback) callback).payActivity;
        tvMessage.setText("金币余额不足，本次需要" + pay.goldFormat.format(pay.goldNeeded)
                + "金币，当前余额" + pay.goldFormat.format(pay.goldBalance) + "金币");
    }

    /**
     * Without a listener neither button does anything. Both buttons close the dialog; the buy
     * button clears the login source, as the other gold entries do, and opens the gold screen.
     */
    public void onClick(View v) {
        if (callback == null) {
            return;
        }
        BuyJbDialogCallback listener = (BuyJbDialogCallback) callback;
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            listener.dialog.dismiss();
            SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
            PayActivity from = listener.payActivity;
            from.startActivity(new Intent(from, BuyingGoldActivity.class));
            StatisticsUtils.onEvent("BuyJBDialog", "buy");
        } else if (id == R.id.img_cancel) {
            listener.dialog.dismiss();
        }
    }

    public void setOnClickBottomListener(Callback listener) {
        this.callback = listener;
        updateMessage();
    }
}
