/*
 * Shows the contact customer service screen with a QR code image. start launches it from a
 * Context. onCreate binds the views, sets the title, attaches the back listener and, when a URL is
 * stored under customer_service_qrcode, loads it into the ImageView with Glide.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

import app.callback.MultiActionClickListener;
import app.util.SpUtils;

public class ServiceActivity extends BaseActivity {
    @BindView(R.id.id_back)
    public LinearLayout         llBack;
    @BindView(R.id.title)
    public TextView             title;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrCode;
    public static final int               FLAG        = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        title.setText("联系客服");
        // MultiActionClickListener receives this activity and the value 2; the back click is wired
        // here, not by an @OnClick method.
        llBack.setOnClickListener(new MultiActionClickListener(this,2));
        String qrCode = SpUtils.getString(this, "customer_service_qrcode", "");
        // With no stored URL, Glide is skipped and the ImageView keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(qrCode)){
            com.bumptech.glide.Glide.with(this)
                    .load(qrCode)
                    .into(ivQrCode);
        }
    }


}
