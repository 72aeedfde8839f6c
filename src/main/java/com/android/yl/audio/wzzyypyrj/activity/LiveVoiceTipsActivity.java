/*
 * Shows the live dubbing order-flow picture and passes the order details on. onCreate copies the
 * speaker id, detail and chosen sample from the intent and loads a drawable into imgTips with
 * Glide. The next button opens LiveVoiceTextActivity with those values, and the back container
 * closes the screen.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.android.yl.audio.wzzyypyrj.R;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Objects;

public class LiveVoiceTipsActivity extends BaseActivity {
    @BindView(R.id.img_tips)
    public ImageView imgTips;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    public String soundName;
    public String soundUrl;
    public String speakerDetail;
    public String speakerType;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // These ids are the ones bound elsewhere as the back container and the next button; any
        // other id is ignored.
        if (id == 2131231188) {
            finish();
        } else if (id == 2131231699) {
            LiveVoiceTextActivity.start(this, this.speakerDetail, this.speakerType, this.soundName, this.soundUrl);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427374);
        ButterKnife.bind(this);
        this.title.setText("真人配音流程");
        // 4 is View.INVISIBLE, so the button is hidden but keeps its space in the title bar.
        this.tvRightBtn.setVisibility(4);
        Intent intent = getIntent();
        if (intent != null) {
            // The speaker id arrives under speakerType, as LiveSpeakerDetailActivity.showFlowTips
            // sends it, and is passed on as LiveVoiceTextActivity's speakerid extra.
            this.speakerType = intent.getStringExtra("speakerType");
            this.speakerDetail = intent.getStringExtra("speakerDetail");
            this.soundName = intent.getStringExtra("soundName");
            this.soundUrl = intent.getStringExtra("soundUrl");
        }
        // Load the tips image scaled to fit inside the view
        RequestBuilder<Drawable> requestOptions = Glide.with(this).load(2131165656);
        Objects.requireNonNull(requestOptions);
        RequestBuilder<Drawable> scaledOptions = requestOptions.centerInside();
        scaledOptions.into(this.imgTips);
    }
}
