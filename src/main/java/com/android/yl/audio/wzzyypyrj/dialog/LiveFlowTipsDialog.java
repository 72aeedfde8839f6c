/*
 * Shows a fixed-layout tips dialog whose single bound view calls the registered listener's
 * onConfirm. ButterKnife.bind runs after setContentView so the binding can find that view, and the
 * click reaches onClick through LiveFlowTipsClickListener. Without a listener the click does
 * nothing; dismissing the dialog is left to the listener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class LiveFlowTipsDialog extends BaseDialog {
    public ClickBottomListener clickListener;

    public LiveFlowTipsDialog(Context context) {
        super(context, 2131755722);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427458);
        ButterKnife.bind(this);
    }


    @OnClick({2131231745})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231745:
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
                break;

        }
    }

    public void setOnClickBottomListener(ClickBottomListener listener) {
        clickListener = listener;
    }

    public interface ClickBottomListener {
        void onConfirm();
    }
}
