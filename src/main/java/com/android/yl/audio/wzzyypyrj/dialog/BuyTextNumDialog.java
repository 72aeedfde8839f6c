/*
 * Tells the user the text is longer than a single make allows and offers the character add-on
 * packs (BuyTextNumActivity). Callers set message and a listener, then show. The listener
 * interface declares no methods: the dialog reaches the fragment and the dialog through
 * app.ui.BuyTextNumDialogCallback, as OpenVipDialog does with its callback.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.BuyTextNumDialogCallback;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.BuyTextNumActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

import statistics.StatisticsUtils;

public class BuyTextNumDialog extends BaseDialog {
    /**
     * The explanation shown above the buttons. Empty shows a general text about character packs.
     */
    public String message;
    public TextView tvMessage;
    public TextView tvConfirm;
    public ImageView imgCancel;
    public ClickListener clickListener;

    public interface ClickListener {
    }

    public BuyTextNumDialog(Context context) {
        super(context, R.style.CenterDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_text_num);
        tvMessage = findViewById(R.id.tv_message);
        tvConfirm = findViewById(R.id.tv_confirm);
        imgCancel = findViewById(R.id.img_cancel);
        tvConfirm.setOnClickListener(this::onClick);
        imgCancel.setOnClickListener(this::onClick);
        updateMessage();
    }

    @Override
    public final void show() {
        super.show();
        updateMessage();
    }

    public final void updateMessage() {
        if (tvMessage == null) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("字数不足，购买字数包后可继续制作");
        }
    }

    /**
     * Without a listener neither button does anything. The buy button opens the character packs
     * from the fragment's activity; both buttons close the dialog.
     */
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        BuyTextNumDialogCallback callback = (BuyTextNumDialogCallback) clickListener;
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            callback.dialog.dismiss();
            SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
            Context from = callback.fragment.activity;
            if (from != null) {
                from.startActivity(new Intent(from, BuyTextNumActivity.class));
            }
            StatisticsUtils.onEvent("BuyTextNumDialog", "buy");
        } else if (id == R.id.img_cancel) {
            callback.dialog.dismiss();
        }
    }

    public void setOnClickBottomListener(ClickListener listener) {
        this.clickListener = listener;
    }
}
