/*
 * Bottom sheet offering three choices, MP3 export, MP4 export and cancel, each forwarded to a
 * caller-supplied listener. The caller registers the listener with setOnClickBottomListener;
 * ButterKnife wiring routes clicks to onClick, which picks the callback by view id. onClick never
 * calls dismiss, so closing the sheet, even on cancel, is the listener's job.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

/**
 * 从底部弹出的选择框Dialog
 */
public class SelectExportDialog extends BaseDialog {

    @BindView(R.id.linear_export_mp3)
    public LinearLayout linearExportMp3;
    @BindView(R.id.linear_export_mp4)
    public LinearLayout linearExportMp4;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;

    /**
     * When null, every click is ignored and the sheet stays open.
     */
    public OnClickBottomListener listener;

    public SelectExportDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    @OnClick({R.id.linear_export_mp3, R.id.linear_export_mp4, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_export_mp3:
                if (listener != null) {
                    listener.onExportMp3();
                }
                break;
            case R.id.linear_export_mp4:
                if (listener != null) {
                    listener.onExportMp4();
                }
                break;
            case R.id.tvCancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wzzyypyrj_layout_export_select_type_dialog);
        // Binding must follow setContentView, since it looks views up in the inflated layout.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The returned attributes are widened to MATCH_PARENT and written back, so the sheet
            // spans the screen width at the bottom edge.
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
     * Implementers must handle all three callbacks; none has a default.
     */
    public interface OnClickBottomListener {

        void onExportMp3();

        void onExportMp4();

        void onCancel();
    }

    /** OnClickBottomListener under the names the works and export screens implement it by. */
    public interface ExportOptionListener extends OnClickBottomListener {
    }

    /**
     * Adds no methods, so implementing it means implementing the same three callbacks.
     */
    public interface OnExportListener extends OnClickBottomListener {
    }
}
