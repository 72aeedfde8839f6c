/*
 * Prompt with a title, message, close icon and open-vip button. Its two clicks are reported to the
 * OnActionListener given through setOnClickBottomListener, and onClick itself never dismisses the
 * dialog, so the listener decides whether it closes. refreshText fills the texts on create and
 * again on each show.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class TipsExportDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_open_vip)
    public TextView tvOpenVip;
    public OnActionListener listener;


    public TipsExportDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @OnClick({R.id.img_cancel, R.id.tv_open_vip})
    public void onClick(View view) {
        // The close icon goes to onClose and open-vip goes to onOpenVip; with no listener set,
        // either click does nothing.
        int id = view.getId();
        if (id != R.id.img_cancel) {
            if (id == R.id.tv_open_vip && listener != null) {
                listener.onOpenVip();
            }
            return;
        }
        if (listener != null) {
            listener.onClose();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_export);
        ButterKnife.bind(this);
        refreshText();
    }

    public final void refreshText() {
        // With title and message null here, the title shows the default "提示" and the message is
        // set to empty text.
        String title = null;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }else{
            tvTitle.setText("提示");
        }
        String message = null;
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }else{
            tvMessage.setText("");
        }
    }


    @Override
    public final void show() {
        // refreshText runs after super.show() because the first show runs onCreate, which binds
        // tvTitle and tvMessage.
        super.show();
        refreshText();
    }

    public void setOnClickBottomListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onClose();

        void onOpenVip();
    }
}
