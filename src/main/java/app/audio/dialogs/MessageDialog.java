/*
 * Centred one-button notice built from the remind_dialog layout, with its title, content and
 * button text taken from that layout. Pressing the positive button calls the OnConfirmListener,
 * when one is set, and then dismisses the dialog.
 */
package app.audio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

//全局提示弹框
public final class MessageDialog extends Dialog
        implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;

    /**
     * Optional and set through setOnClickBottomListener; with no listener the button only
     * dismisses.
     */
    public OnConfirmListener listener;

    public interface OnConfirmListener {

        void onConfirm();

    }

    public MessageDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_dialog);

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.btn_positive);
        // Only the positive button gets a click listener, so onClick has just that id to handle.
        confirmView.setOnClickListener(this);

        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            contentView.setText(null);
        }

        if (!TextUtils.isEmpty(null)) {
            confirmView.setText(null);
        }

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽即屏幕的宽
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_positive) {

            if (listener != null) {
                // The callback runs before dismiss, so the dialog is still showing while onConfirm
                // executes, the reverse of the order in ConfirmDialogFragment.
                listener.onConfirm();
            }
            dismiss();
        }
    }

    public void setOnClickBottomListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
