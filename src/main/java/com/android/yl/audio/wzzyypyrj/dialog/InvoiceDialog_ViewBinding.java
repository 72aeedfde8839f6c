/*
 * Wires InvoiceDialog's invoice form when constructed with the dialog and its root view. It stores
 * the looked-up views in the dialog's public fields and attaches debouncing listeners that all
 * call InvoiceDialog.onClick, which has to tell sources apart by view id. Lookups happen eagerly
 * and in order, so the first id absent from the layout, or a view of the wrong class, throws
 * IllegalStateException and leaves later fields unset.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class InvoiceDialog_ViewBinding implements Unbinder {
    public InvoiceDialog_ViewBinding(InvoiceDialog invoiceDialog, View view) {
        // The enterprise unit and individual user texts are both fields and click targets, so each
        // view is cast for its field and also given its own listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_enterprise_unit, "field 'tv_enterprise_unit' and method 'onClick'");
        invoiceDialog.tv_enterprise_unit = Utils.castView(findRequiredView, R.id.tv_enterprise_unit, "field 'tv_enterprise_unit'", TextView.class);
        findRequiredView.setOnClickListener(new EnterpriseUnitClickListener(invoiceDialog));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_Individual_user, "field 'tv_Individual_user' and method 'onClick'");
        invoiceDialog.tv_Individual_user = Utils.castView(findRequiredView2, R.id.tv_Individual_user, "field 'tv_Individual_user'", TextView.class);
        findRequiredView2.setOnClickListener(new IndividualUserClickListener(invoiceDialog));

        // layout_unit and layout_user are bound as fields only, with no click handling.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.layout_unit, "field 'layout_unit'");
        invoiceDialog.layout_unit = Utils.castView(findRequiredView3, R.id.layout_unit, "field 'layout_unit'", LinearLayout.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.layout_user, "field 'layout_user'");
        invoiceDialog.layout_user = Utils.castView(findRequiredView4, R.id.layout_user, "field 'layout_user'", LinearLayout.class);

        // The nine EditText fields that follow are field-only; none of them gets a listener, and
        // each lookup error names just the field.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.et_company_name, "field 'et_company_name'");
        invoiceDialog.et_company_name = Utils.castView(findRequiredView5, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.et_duty_paragraph, "field 'et_duty_paragraph'");
        invoiceDialog.et_duty_paragraph = Utils.castView(findRequiredView6, R.id.et_duty_paragraph, "field 'et_duty_paragraph'", EditText.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.et_unit_email, "field 'et_unit_email'");
        invoiceDialog.et_unit_email = Utils.castView(findRequiredView7, R.id.et_unit_email, "field 'et_unit_email'", EditText.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.et_name, "field 'et_name'");
        invoiceDialog.et_name = Utils.castView(findRequiredView8, R.id.et_name, "field 'et_name'", EditText.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.et_user_email, "field 'et_user_email'");
        invoiceDialog.et_user_email = Utils.castView(findRequiredView9, R.id.et_user_email, "field 'et_user_email'", EditText.class);
        View findRequiredView10 = Utils.findRequiredView(view, R.id.et_company_phone, "field 'et_company_phone'");
        invoiceDialog.et_company_phone = Utils.castView(findRequiredView10, R.id.et_company_phone, "field 'et_company_phone'", EditText.class);
        View findRequiredView11 = Utils.findRequiredView(view, R.id.et_company_address, "field 'et_company_address'");
        invoiceDialog.et_company_address = Utils.castView(findRequiredView11, R.id.et_company_address, "field 'et_company_address'", EditText.class);
        View findRequiredView12 = Utils.findRequiredView(view, R.id.et_deposit_bank, "field 'et_deposit_bank'");
        invoiceDialog.et_deposit_bank = Utils.castView(findRequiredView12, R.id.et_deposit_bank, "field 'et_deposit_bank'", EditText.class);
        View findRequiredView13 = Utils.findRequiredView(view, R.id.et_bank_id, "field 'et_bank_id'");
        invoiceDialog.et_bank_id = Utils.castView(findRequiredView13, R.id.et_bank_id, "field 'et_bank_id'", EditText.class);

        // These last two views get listeners but no field, so the dialog reaches them only through
        // the View passed to onClick.
        View findRequiredView14 = Utils.findRequiredView(view, R.id.img_close, "method 'onClick'");
        findRequiredView14.setOnClickListener(new FirstButtonClickListener(invoiceDialog));
        View findRequiredView15 = Utils.findRequiredView(view, 2131231591, "method 'onClick'");
        findRequiredView15.setOnClickListener(new SecondButtonClickListener(invoiceDialog));
    }

    /**
     * Unbinding releases nothing; the dialog's fields keep their view references after unbind is
     * called.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
