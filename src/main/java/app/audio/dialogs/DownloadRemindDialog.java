/*
 * Centred two-button prompt. When an AboutActivityCallback is attached, the positive button shows
 * the check_version text as a toast and opens the share_url address. onCreate copies the content
 * and button texts from public fields into the views only once, so they must be set before the
 * dialog is first shown, and empty values keep the layout's own text. The negative button only
 * dismisses.
 */
package app.audio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import app.callback.AboutActivityCallback;

import app.util.ToastUtils;

//全局提示弹框
public final class DownloadRemindDialog extends Dialog
        implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public TextView cancelView;

    public String contentText;
    public String confirmText;
    public String cancelText;

    /**
     * Declared as the empty OnBottomClickListener type, but onClick casts it to
     * AboutActivityCallback to reach its activity, so the positive button requires that
     * implementation.
     */
    public OnBottomClickListener listener;

    public interface OnBottomClickListener {
    }

    public DownloadRemindDialog(Context context) {
        super(context, R.style.DialogTheme2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_dialog2);

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.btn_positive);
        confirmView.setOnClickListener(this);

        cancelView = findViewById(R.id.btn_negative);
        cancelView.setOnClickListener(this);

        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }

        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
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
        if (id == R.id.btn_negative) {
            dismiss();
        } else if (id == R.id.btn_positive) {
            // With no listener the positive button just dismisses; an empty check_version string
            // also skips both the toast and the link.
            if (listener != null) {
                AboutActivityCallback callback = (AboutActivityCallback) listener;
                String msg = callback.activity.getResources().getString(R.string.check_version);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showContextToast(callback.activity, msg);
                    // The address comes from the share_url string resource and is opened with
                    // ACTION_VIEW, so the system chooses which app handles it.
                    Uri uri = Uri.parse(callback.activity.getResources().getString(R.string.share_url));
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    callback.activity.startActivity(intent);
                }
            }
            // Dismiss runs on every positive press, whether or not the link was opened.
            dismiss();
        }
    }

    public void setOnClickBottomListener(OnBottomClickListener listener) {
        this.listener = listener;
    }
}
