/*
 * Shows a full-width bottom dialog with sure and cancel actions that are handed straight to an
 * OnChoiceListener. Unlike the other agreement dialogs, it neither dismisses itself nor casts the
 * listener, so closing the dialog is left to whoever implements onCancel and onSure.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class AgreementPerDialog extends BaseDialog {
    /**
     * When null, clicks are ignored.
     */
    public OnChoiceListener bottomListener;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Any id other than tv_cancel or tv_sure does nothing.
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_sure && this.bottomListener != null) {
                bottomListener.onSure();
            }
        } else if (this.bottomListener != null) {
            bottomListener.onCancel();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_agreement_per);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT.
            window.setGravity(80);
            WindowManager.LayoutParams attributes = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
            attributes.width = -1;
            window.setAttributes(attributes);
        }
    }

    public void setOnClickBottomListener(OnChoiceListener onChoiceListener) {
        this.bottomListener = onChoiceListener;
    }

    /**
     * Each button calls exactly one method of this interface.
     */
    public interface OnChoiceListener {
        void onCancel();

        void onSure();
    }

    /**
     * This is the only constructor, and it is protected, so instances can only be created from
     * this package or from subclasses.
     */
    protected AgreementPerDialog() {
        super(null, 0);
    }
}
