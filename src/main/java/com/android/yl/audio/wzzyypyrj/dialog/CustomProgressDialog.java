/*
 * Shows a progress dialog with a text message that falls back to a loading placeholder, and that a
 * tap outside does not close. Both onCreate and show refresh the text, so a message set between
 * two shows appears the next time it opens.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class CustomProgressDialog extends BaseDialog {
    public String message;
    /** The message under another caller's name; show() takes it over. */
    public String tipsString;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;

    public CustomProgressDialog(Context context) {
        super(context, 2131755723);
    }

    @Override
    public final void show() {
        if (this.tipsString != null) this.message = this.tipsString;
        super.show();
        refreshMessage();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427445);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        refreshMessage();
    }

    /**
     * A null or empty message shows the placeholder meaning "loading"; tvMessage must already be
     * bound, which holds once onCreate has run.
     */
    public final void refreshMessage() {
        if (!TextUtils.isEmpty(this.message)) {
            this.tvMessage.setText(this.message);
        } else {
            this.tvMessage.setText("加载中...");
        }
    }
}
