package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

/**
 * 背景音乐使用提示: shown by MusicActivity until the user agrees once. The only way out is the agree
 * button; its listener (app.callback.BgMusicTipsListener) saves "isAgreeBgMusic" and dismisses.
 */
public class BgMusicTipsDialog extends BaseDialog {
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvAgree;
    public OnAgreeListener onAgreeListener;

    public BgMusicTipsDialog(Context context) {
        super(context, 2131755723);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bg_music_tips);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvAgree = findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button only closes the dialog, and it shows again next time.
                if (onAgreeListener != null) {
                    onAgreeListener.onAgree();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        onAgreeListener = listener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
