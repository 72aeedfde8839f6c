/*
 * Binds AgreementAgainDialog's four TextViews by id and sends clicks on tv_cancel and tv_sure to
 * the dialog's onClick. Each view is looked up with findRequiredView, which throws if the id is
 * absent, and castView fails if the view is not a TextView. The description strings only label
 * those errors. Both listener classes extend ClickGuardListener and forward from onGuardedClick,
 * so onClick tells the buttons apart by view id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class AgreementAgainDialog_ViewBinding implements Unbinder {
    /**
     * Runs when the dialog calls ButterKnife.bind(this) after setContentView. The layout must
     * therefore contain tv_title, tv_message, tv_cancel and tv_sure.
     */
    public AgreementAgainDialog_ViewBinding(AgreementAgainDialog agreementAgainDialog, View view) {
        agreementAgainDialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        agreementAgainDialog.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The same view object is stored in the field and given the click listener.
        View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        agreementAgainDialog.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView.setOnClickListener(new CancelClickListener(agreementAgainDialog));
        View sureView = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        agreementAgainDialog.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView.setOnClickListener(new SureClickListener(agreementAgainDialog));
    }

    /**
     * Empty, so the fields and click listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }

    /**
     * Holds the dialog so clicks can be forwarded to it. Apart from its name, it is identical to
     * SureClickListener.
     */
    public static final class CancelClickListener extends ClickGuardListener {
        public final AgreementAgainDialog dialog;

        public CancelClickListener(AgreementAgainDialog agreementAgainDialog) {
            this.dialog = agreementAgainDialog;
        }

        /**
         * Hands the clicked view over unchanged, so that onClick can read its id.
         */
        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }

    public static final class SureClickListener extends ClickGuardListener {
        public final AgreementAgainDialog dialog;

        public SureClickListener(AgreementAgainDialog agreementAgainDialog) {
            this.dialog = agreementAgainDialog;
        }

        /**
         * Same forwarding as the cancel listener, and onClick picks the sure branch from the id.
         */
        @Override
        public final void onGuardedClick(View view) {
            dialog.onClick(view);
        }
    }
}
