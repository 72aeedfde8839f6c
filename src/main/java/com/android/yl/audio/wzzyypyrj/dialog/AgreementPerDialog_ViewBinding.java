/*
 * Binds AgreementPerDialog's title and sure TextViews and sends clicks on tv_sure and tv_cancel to
 * the dialog's onClick. tv_cancel is looked up only to receive a listener, because the dialog has
 * no field for it. findRequiredView throws if either id is missing from dialog_agreement_per. Both
 * listener classes forward from onGuardedClick, so onClick tells them apart by view id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class AgreementPerDialog_ViewBinding implements Unbinder {
    public AgreementPerDialog_ViewBinding(AgreementPerDialog agreementPerDialog, View view) {
        agreementPerDialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The sure view is stored as a field and also given the click listener.
        View sureView = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        agreementPerDialog.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView.setOnClickListener(new SureClickListener(agreementPerDialog));
        // Click-only binding, with no cast, so tv_cancel may be any View type.
        Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'").setOnClickListener(new CancelClickListener(agreementPerDialog));
    }

    /**
     * Does nothing, so the bound field and listeners remain.
     */
    @Override
    public void unbind() {
    }

    /**
     * Holds the dialog whose onClick receives the tap.
     */
    public static final class SureClickListener extends ClickGuardListener {
        public final AgreementPerDialog dialog;

        public SureClickListener(AgreementPerDialog agreementPerDialog) {
            this.dialog = agreementPerDialog;
        }

        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }

    /**
     * Handles tv_cancel, and onClick turns that id into onCancel.
     */
    public static final class CancelClickListener extends ClickGuardListener {
        public final AgreementPerDialog dialog;

        public CancelClickListener(AgreementPerDialog agreementPerDialog) {
            this.dialog = agreementPerDialog;
        }

        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }
}
