/*
 * Presents three export choices, download to phone, WeChat and QQ, as a sheet pinned to the bottom
 * of the screen, and forwards the chosen one to an OnBottomClickListener. The binder routes taps
 * on the three rows to onClick, which maps each row id to one listener method; onClick itself
 * never dismisses the dialog.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class ExportDialog extends BaseDialog {
    public OnBottomClickListener clickListener;
    @BindView(2131231200)
    public LinearLayout llDownloadPhone;
    @BindView(2131231182)
    public LinearLayout llQQ;
    @BindView(2131231253)
    public LinearLayout llWechat;

    public interface OnBottomClickListener {
        void onDownloadPhoneClick();

        void onWechatClick();

        void onQQClick();
    }

    /**
     * OnBottomClickListener under the names the export screens implement: the three buttons (save
     * to the phone as mp3, send to WeChat, send to QQ) hand on to whichever of each set the
     * implementer overrides.
     */
    public interface ExportClickListener extends OnBottomClickListener {
        @Override
        default void onDownloadPhoneClick() {
            onSaveMp3();
            onMp3Exported();
            onExportMp3();
        }

        @Override
        default void onWechatClick() {
            onShareWechat();
            onShareWx();
            onWechatExported();
            onExportWechat();
        }

        @Override
        default void onQQClick() {
            onShareQq();
            onQqExported();
            onExportQq();
        }

        default void onSaveMp3() {
        }

        default void onMp3Exported() {
        }

        default void onExportMp3() {
        }

        default void onShareWechat() {
        }

        default void onShareWx() {
        }

        default void onWechatExported() {
        }

        default void onExportWechat() {
        }

        default void onShareQq() {
        }

        default void onQqExported() {
        }

        default void onExportQq() {
        }
    }

    public ExportDialog(Context context) {
        super(context, 2131755723);
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id != 2131231182) {
            if (id != 2131231200) {
                if (id == 2131231253 && this.clickListener != null) {
                    this.clickListener.onWechatClick();
                }
            } else if (this.clickListener != null) {
                this.clickListener.onDownloadPhoneClick();
            }
        } else if (this.clickListener != null) {
            this.clickListener.onQQClick();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427447);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Gravity 80 is Gravity.BOTTOM and width -1 is MATCH_PARENT, so the dialog spans the
            // screen width at the bottom edge; when getWindow returns null, this layout step is
            // skipped.
            window.setGravity(80);
            WindowManager.LayoutParams attributes = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
            attributes.width = -1;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void show() {
        super.show();
    }

    public void setOnClickBottomListener(OnBottomClickListener onBottomClickListener) {
        this.clickListener = onBottomClickListener;
    }
}
