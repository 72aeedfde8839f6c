/*
 * Bottom sheet asking the user to pay coins for a work. show() puts the coin count into the title,
 * and the cancel and pay buttons report to the OnPayListener set through setOnClickBottomListener
 * without closing the sheet themselves.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

/**
 * 去支付购买
 */
public class ToPayDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    @OnClick({R.id.tv_cancel, R.id.tv_pay})
    public void onClick(View view) {
        // Cancel maps to onCancel and pay maps to onPay; with no listener set, the click is
        // ignored.
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_pay && listener != null) {
                listener.onPay();
            }
        } else {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_to_pay_dialog);
        ButterKnife.bind(this);
        // Pin the window to the bottom edge with no padding and width -1 (MATCH_PARENT) so the
        // sheet spans the screen width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = -1;
            window.setAttributes(layoutParams);
        }
    }

    public ToPayDialog(Context context) {
        super(context, R.style.CustomBottomDialog2);
    }

    @Override
    public final void show() {
        // A non-null price replaces coinText, and otherwise the last value stays ("" at first);
        // e.g. price "5" puts 5 into the sentence. setText follows super.show() because the first
        // show binds tvTitle in onCreate.
        if (price != null) coinText = price;
        super.show();
        tvTitle.setText("该作品未付费，支付"+coinText+"金币后可循环播放和导出使用。");
    }

    public void setOnClickBottomListener(OnPayListener listener) {
        this.listener = listener;
    }

    /**
     * Coin count written into the title on each show.
     */
    public String coinText = "";
    /** The coin count under the loop-switch callers' name; show() takes it over. */
    public String price;
    public OnPayListener listener;

    public interface OnPayListener {
        void onCancel();

        void onPay();
    }
}
