/*
 * Shows a message dialog with three actions, open SVIP, change speaker and cancel, each reported
 * to an OnGoldSpeakerClickListener. The message field is copied into tvMsg only once in onCreate,
 * so it must be set before the first show; with a null or empty message the layout's own text
 * stays.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.android.yl.audio.wzzyypyrj.R;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class GoldSpeakerDialog extends BaseDialog {
    public OnGoldSpeakerClickListener clickListener;
    @BindView(2131230993)
    public ImageView imgCancel;
    public String message;
    @BindView(R.id.tv_change_speaker)
    public TextView tvChangeSpeaker;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.tv_open_svip)
    public TextView tvOpenSvip;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public interface OnGoldSpeakerClickListener {
        void onOpenSvipClick();

        void onChangeSpeakerClick();

        void onCancelClick();
    }

    /**
     * OnGoldSpeakerClickListener under the names MakeFragment implements: open VIP (onVipClick),
     * pick another speaker (onSpeakerClick), cancel.
     */
    public interface OnClickBottomListener extends OnGoldSpeakerClickListener {
        void onVipClick();

        void onSpeakerClick();

        @Override
        default void onOpenSvipClick() {
            onVipClick();
        }

        @Override
        default void onChangeSpeakerClick() {
            onSpeakerClick();
        }
    }

    public GoldSpeakerDialog(Context context) {
        super(context, 2131755723);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427454);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(null)) {
            this.tvTitle.setText(null);
        }
        if (!TextUtils.isEmpty(this.message)) {
            this.tvMsg.setText(this.message);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != 2131230993) {
            if (id != 2131231608) {
                if (id == 2131231710 && this.clickListener != null) {
                    this.clickListener.onOpenSvipClick();
                }
            } else if (this.clickListener != null) {
                this.clickListener.onChangeSpeakerClick();
            }
        } else if (this.clickListener != null) {
            this.clickListener.onCancelClick();
        }
    }


    /**
     * Can be set before or after show, since onViewClicked reads the field on every tap.
     */
    public void setOnClickBottomListener(OnGoldSpeakerClickListener onGoldSpeakerClickListener) {
        this.clickListener = onGoldSpeakerClickListener;
    }
}
