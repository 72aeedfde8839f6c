/*
 * Offers a service action and a close control: the binder sends both taps to onClick, where the
 * close id dismisses the dialog directly and the service id is handed to the registered listener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class CustomerQyServiceDialog extends BaseDialog {
    public OnServiceClickListener clickListener;

    public interface OnServiceClickListener {
        void onServiceClick();
    }

    /** OnServiceClickListener under the name LiveWorksDetailActivity's listener implements. */
    public interface ClickBottomListener extends OnServiceClickListener {
    }

    public CustomerQyServiceDialog(Context context) {
        super(context, 2131755722);
    }

    @OnClick
    public void onClick(View view) {
        // The service tap does not dismiss; closing after it is up to the listener, and with no
        // listener set the tap does nothing.
        int id = view.getId();
        if (id != 2131230993) {
            if (id == 2131231103 && this.clickListener != null) {
                this.clickListener.onServiceClick();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427467);
        ButterKnife.bind(this);
    }

    public void setOnClickBottomListener(OnServiceClickListener onServiceClickListener) {
        this.clickListener = onServiceClickListener;
    }
}
