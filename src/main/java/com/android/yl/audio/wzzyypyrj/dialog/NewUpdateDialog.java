/*
 * Update prompt that shows a confirm button, an optional remote image and a close icon. Callers
 * set sureText, imageUrl and updateType before showing the dialog, since onCreate reads them once.
 * Confirm dismisses the dialog held by the registered UpdateDialogListener and opens
 * UpdateActivity with that listener's url; close only dismisses. The listener must be an
 * UpdateDialogListener, or the casts throw ClassCastException.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.UpdateActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import callback.UpdateDialogListener;

public class NewUpdateDialog extends BaseDialog {
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.img_update_info)
    public ImageView imgUpdateInfo;
    @BindView(R.id.rl_body)
    public RelativeLayout rlBody;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    public ClickBottomListener clickListener;
    public String sureText, imageUrl, updateType;

    public NewUpdateDialog(Context context) {
        super(context, 2131755723);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427463);
        ButterKnife.bind(this);
        // An empty or null sureText keeps the button text that comes from the layout.
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
        // Glide is given the application context, so the load follows the app's lifecycle rather
        // than the dialog's host; nothing is loaded when imageUrl is empty.
        if (!TextUtils.isEmpty(imageUrl)) {
            ((RequestBuilder) Glide.with(BaseApplication.appContext)
                    .load(imageUrl)  //资源url
                    .dontAnimate())
                    .into(imgUpdateInfo); //加载并显示图片
        }
        // Calling equals on the literal lets a null updateType fall to the else branch and show
        // the icon; with "2", confirm is the only bound button left.
        if ("2".equals(updateType)) {
            //2:强制更新
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }
    }

    // The interface is empty; the update listener's state is used directly.
    @OnClick({R.id.tv_sure, R.id.img_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (clickListener != null) {
                    // Uses the listener's own dialog, url and context fields, and passes isAuto as
                    // true to UpdateActivity along with the url.
                    UpdateDialogListener listener = (UpdateDialogListener) clickListener;
                    listener.dialog.dismiss();
                    Intent intent = new Intent(listener.context, UpdateActivity.class);
                    intent.putExtra("url", listener.url);
                    intent.putExtra("isAuto", true);
                    listener.context.startActivity(intent);
                }
                break;
            case R.id.img_close:
                // Closing dismisses the dialog without starting the update.
                if (clickListener != null) {
                    ((UpdateDialogListener) clickListener).dialog.dismiss();
                }
                break;
        }
    }

    public void setOnClickBottomListener(ClickBottomListener listener) {
        clickListener = listener;
    }

    public interface ClickBottomListener {
    }
}
