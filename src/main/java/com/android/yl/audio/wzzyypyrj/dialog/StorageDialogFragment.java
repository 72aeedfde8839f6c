/*
 * Centered confirm/cancel dialog whose two buttons both close it and then report the choice to an
 * optional listener. onCreate binds the views and stretches the window to full width. tvContent is
 * bound but its text is not set here, so the caller supplies it or the layout's own text shows. It
 * is a plain dialog built on BaseDialog.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class StorageDialogFragment extends BaseDialog {

    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public OnClickBottomListener listener;

    public StorageDialogFragment(Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    @OnClick({R.id.tvCancel, R.id.tvSure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Dismissing first means the dialog is already closing when the listener runs, and
            // with no listener a tap still closes it.
            case R.id.tvCancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tvSure:
                dismiss();
                if (listener != null) {
                    listener.onSure();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wzzyypyrj_layout_storage_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // Centered rather than bottom-aligned, unlike the other sheets that share the
            // BottomSheetDialog style.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 设置监听器。
     *
     * @param listener
     */
    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks are required; in onClick each is preceded by dismiss.
     */
    public interface OnClickBottomListener {
        void onSure();

        void onCancel();
    }

    /** OnClickBottomListener under the name the storage permission handlers implement. */
    public interface Listener extends OnClickBottomListener {
    }
}
