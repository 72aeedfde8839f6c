/*
 * Shows a centred tip dialog with a close icon and a sure button. Close dismisses it. Sure
 * dismisses it and then opens this app's page in the system application settings, using the
 * activity held by the listener. Both actions require a listener to have been set, and sure also
 * requires that listener to be a BaseActivity.TipDialogListener, because it is cast to that type.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

/**
 * Centred tip dialog. Both actions dismiss this dialog.
 */
public class AgreementTipDialog extends BaseDialog {
    /**
     * Null by default, and neither action works until setOnClickBottomListener is called.
     */
    public OnClickBottomListener bottomListener;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            OnClickBottomListener onClickBottomListener = this.bottomListener;
            // The dialog closes only when a listener has been set.
            if (onClickBottomListener != null) {
                dismiss();
            }
        } else if (id == R.id.tv_sure && this.bottomListener != null) {
            // Casts first, so a listener of the wrong type throws before dismiss is reached.
            BaseActivity.TipDialogListener listener = (BaseActivity.TipDialogListener) this.bottomListener;
            dismiss();
            Context context = listener.activity;
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Points the settings screen at this app by building a "package" URI from the
            // context's package name.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // startActivity throws ActivityNotFoundException if nothing handles the settings
            // action, and the catch only logs it.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_agreement_tip);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER, and -1 is MATCH_PARENT.
            window.setGravity(17);
            WindowManager.LayoutParams attributes = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 50, 0, 50, 0);
            attributes.width = -1;
            window.setAttributes(attributes);
        }
    }

    public AgreementTipDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.bottomListener = onClickBottomListener;
    }

    /**
     * Declares no methods, so only whether the listener is null and what type it has change the
     * behaviour.
     */
    public interface OnClickBottomListener {
    }
}
