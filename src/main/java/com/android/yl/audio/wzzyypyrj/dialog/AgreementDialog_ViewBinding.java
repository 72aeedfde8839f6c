/*
 * Binds AgreementDialog's five TextViews by id and sends clicks on tv_cancel and tv_sure to the
 * dialog's onClick. Lookups use findRequiredView and castView, which fail if an id is missing from
 * dialog_agreement or its view is not a TextView. The two listener classes differ only in name, so
 * onClick separates them by view id. unbind does nothing.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class AgreementDialog_ViewBinding implements Unbinder {
    public AgreementDialog_ViewBinding(AgreementDialog agreementDialog, View view) {
        agreementDialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_top is required as well, so dialog_agreement must contain it even though onClick
        // never reads tvTop.
        agreementDialog.tvTop = Utils.castView(Utils.findRequiredView(view, R.id.tv_top, "field 'tvTop'"), R.id.tv_top, "field 'tvTop'", TextView.class);
        agreementDialog.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The cancel view is stored once and used for both the field and the listener.
        View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        agreementDialog.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView.setOnClickListener(new CancelClickListener(agreementDialog));
        View sureView = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        agreementDialog.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView.setOnClickListener(new SureClickListener(agreementDialog));
    }

    /**
     * Leaves every field and listener in place.
     */
    @Override
    public void unbind() {
    }

    /**
     * Keeps the dialog so the guarded click can be forwarded to it.
     */
    public static final class CancelClickListener extends ClickGuardListener {
        public final AgreementDialog dialog;

        public CancelClickListener(AgreementDialog agreementDialog) {
            this.dialog = agreementDialog;
        }

        /**
         * Passes the view through so onClick can branch on tv_cancel.
         */
        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }

    public static final class SureClickListener extends ClickGuardListener {
        public final AgreementDialog dialog;

        public SureClickListener(AgreementDialog agreementDialog) {
            this.dialog = agreementDialog;
        }

        /**
         * Passes the view through so onClick can branch on tv_sure.
         */
        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }
}
