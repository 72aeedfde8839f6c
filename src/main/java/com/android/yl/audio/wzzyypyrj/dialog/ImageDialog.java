/*
 * Shows a dialog with an image and a single confirm text, and hands the confirm click to the
 * listener set through setOnClickBottomListener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

import app.callback.MyVipImageDialogListener;

public class ImageDialog extends BaseDialog {
    @BindView(R.id.img_content)
    public ImageView imgContent;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    public ConfirmListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the binding looks its ids
        // up in the dialog's view tree.
        setContentView(2131427455);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onViewClicked() {
        // With no listener the click does nothing. A listener must be a MyVipImageDialogListener,
        // since it is cast to that type; its activity's imageDialog is dismissed first, and then
        // that activity is finished.
        ConfirmListener confirmListener = this.listener;
        if (confirmListener != null) {
            MyVipImageDialogListener imageDialogListener = (MyVipImageDialogListener) confirmListener;
            imageDialogListener.activity.imageDialog.dismiss();
            imageDialogListener.activity.finish();
        }
    }

    public interface ConfirmListener {
    }

    public ImageDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    public void setOnClickBottomListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
