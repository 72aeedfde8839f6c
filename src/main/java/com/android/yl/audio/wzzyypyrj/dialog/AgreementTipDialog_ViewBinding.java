/*
 * Binds AgreementTipDialog's title and sure TextViews and sends clicks on tv_sure and iv_close to
 * the dialog's onClick. findRequiredView throws if any of the three ids is missing from
 * dialog_agreement_tip. iv_close has no field, and only its click is wired. The two listener
 * classes are identical forwarders, and onClick uses the view id to tell them apart.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class AgreementTipDialog_ViewBinding implements Unbinder {
    public AgreementTipDialog_ViewBinding(AgreementTipDialog agreementTipDialog, View view) {
        agreementTipDialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The sure view becomes the field and also receives the listener.
        View sureView = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        agreementTipDialog.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView.setOnClickListener(new SureClickListener(agreementTipDialog));
        // iv_close is not cast, so it can be any View. onClick maps its id to the close branch.
        Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'").setOnClickListener(new CancelClickListener(agreementTipDialog));
    }

    /**
     * Empty, so the binding is never undone.
     */
    @Override
    public void unbind() {
    }

    /**
     * Sends taps on tv_sure to the dialog.
     */
    public static final class SureClickListener extends ClickGuardListener {
        public final AgreementTipDialog dialog;

        public SureClickListener(AgreementTipDialog agreementTipDialog) {
            this.dialog = agreementTipDialog;
        }

        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }

    /**
     * Sends taps on iv_close to the dialog, where onClick handles them in the iv_close branch.
     */
    public static final class CancelClickListener extends ClickGuardListener {
        public final AgreementTipDialog dialog;

        public CancelClickListener(AgreementTipDialog agreementTipDialog) {
            this.dialog = agreementTipDialog;
        }

        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }
}
