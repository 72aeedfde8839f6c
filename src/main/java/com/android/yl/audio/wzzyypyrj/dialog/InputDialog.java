/*
 * Lets the user enter a line of text. Callers set title, hint and text (or content) before show,
 * and refreshViews copies them into the views both when the dialog is created and each time it is
 * shown. On confirm, the entered text with dots and slashes removed goes into text and inputText,
 * then the listener's onConfirm runs; cancel runs onCancel. Neither button dismisses the dialog
 * here.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class InputDialog extends BaseDialog {
    @BindView(R.id.et_input)
    public EditText etInput;
    public InputListener listener;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public String text;
    public String title;
    public String hint;
    // content: the prefill under another caller's name (show() takes it over); inputText: the
    // confirmed text, for listeners that read it under that name.
    public String content, inputText;

    public interface InputListener {
        void onCancel();

        void onConfirm();
    }

    public InputDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    /**
     * An empty title keeps the layout's own text, and an empty hint falls back to
     * R.string.edit_hint. An empty text leaves the field untouched. Text is stripped before
     * display, so "a.b/c" becomes "abc".
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.hint)) {
            this.etInput.setHint(this.hint);
        } else {
            this.etInput.setHint(R.string.edit_hint);
        }
        if (!TextUtils.isEmpty(this.text)) {
            this.text = this.text.replace(".", "");
            this.text = this.text.replace("/", "");
            this.etInput.setText(this.text);
        }
        this.tvCancel.setText(R.string.cancel);
        this.tvSure.setText(R.string.ensure);
    }

    @Override
    public final void show() {
        if (this.content != null) this.text = this.content;
        // On first use Dialog.show creates the dialog, which runs onCreate and binds the views, so
        // refreshViews has to come after it. Running refreshViews twice is harmless because the
        // text is already stripped.
        super.show();
        refreshViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        refreshViews();
    }

    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_sure) {
                // The text is stripped here the same way as on display, so a listener reading text
                // or inputText in onConfirm never sees '.' or '/'.
                this.text = this.etInput.getText().toString().replace(".", "");
                this.text = this.text.replace("/", "");
                this.inputText = this.text;
                if (this.listener != null) {
                    this.listener.onConfirm();
                }
            }
        } else if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    public void setOnClickBottomListener(InputListener listener) {
        this.listener = listener;
    }
}
