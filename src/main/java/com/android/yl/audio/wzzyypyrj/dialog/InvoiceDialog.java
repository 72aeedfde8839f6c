/*
 * Collects invoice details for one or more orders and passes them to an InvoiceActivity listener.
 * Two tabs switch between an enterprise form and an individual form, and updateTabs shows the
 * matching layout and restyles the tabs from isEnterprise. Submit checks the chosen form's
 * required fields, copies the trimmed inputs into the string fields and calls onSubmit with them,
 * the order-count flag and the order list. The submit path does not dismiss the dialog.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.InvoiceActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.Model4Invoice;

import app.util.ToastUtils;

import java.util.List;

public class InvoiceDialog extends BaseDialog {
    @BindView(R.id.et_bank_id)
    public EditText et_bank_id;
    @BindView(R.id.et_company_address)
    public EditText et_company_address;
    @BindView(R.id.et_company_name)
    public EditText et_company_name;
    @BindView(R.id.et_company_phone)
    public EditText et_company_phone;
    @BindView(R.id.et_deposit_bank)
    public EditText et_deposit_bank;
    @BindView(R.id.et_duty_paragraph)
    public EditText et_duty_paragraph;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_unit_email)
    public EditText et_unit_email;
    @BindView(R.id.et_user_email)
    public EditText et_user_email;
    @BindView(R.id.layout_unit)
    public LinearLayout layout_unit;
    @BindView(R.id.layout_user)
    public LinearLayout layout_user;
    /**
     * Must be an InvoiceActivity.InvoiceActivityListener, because submit casts it and calls
     * onSubmit on it directly.
     */
    public InvoiceListener listener;
    @BindView(R.id.tv_Individual_user)
    public TextView tv_Individual_user;
    @BindView(R.id.tv_enterprise_unit)
    public TextView tv_enterprise_unit;
    /**
     * Selects the form: true sends unitFlag "0" from the enterprise layout, false sends "1" from
     * the individual layout. The dialog starts on enterprise.
     */
    public boolean isEnterprise = true;
    /**
     * invoiceType and detailName are not assigned anywhere in this class and are sent unchanged
     * with every submit.
     */
    public String invoiceType = "2";
    public String detailName = "订单明细";
    public String unitFlag = "0";
    /**
     * Each submit overwrites these; the individual form also sets the enterprise-only ones to
     * empty strings.
     */
    public String name = "";
    public String dutyParagraph = "";
    public String email = "";
    public String phone = "";
    public String address = "";
    public String bank = "";
    public String bankId = "";
    /**
     * "1" when more than one order is being invoiced, otherwise "0"; onCreate sets it from the
     * size of items.
     */
    public String orderCountFlag = "0";
    public List<Model4Invoice> items;
    /** The orders under InvoiceActivity's name; onCreate takes them over. */
    public List<Model4Invoice> orderList;

    public InvoiceDialog(Context context) {
        super(context, 2131755722);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice);
        ButterKnife.bind(this);
        // orderList replaces items when both are set, and one of them must be non-null here
        // because size() is called directly. With three orders the flag becomes "1"; with one
        // order or an empty list it is "0".
        if (this.orderList != null) this.items = this.orderList;
        if (this.items.size() > 1) {
            this.orderCountFlag = "1";
        } else {
            this.orderCountFlag = "0";
        }
        // The window's gravity and width are set from raw constants, and the decor view's padding
        // is zeroed; getWindow can return null, hence the check.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(80);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = -1;
            dialogWindow.setAttributes(lp);
        }
        // Applies the starting enterprise state; otherwise updateTabs would not run until a tab is
        // clicked.
        updateTabs();
    }

    /**
     * The two branches mirror each other. The visibility values 0 and 8 swap between layout_unit
     * and layout_user, and the two tab texts trade their background drawable and text colour ids.
     * The early return stands in for an else.
     */
    public final void updateTabs() {
        if (this.isEnterprise) {
            this.layout_unit.setVisibility(0);
            this.layout_user.setVisibility(8);
            this.tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(2131165330));
            this.tv_Individual_user.setBackground(getContext().getResources().getDrawable(2131165328));
            this.tv_enterprise_unit.setTextColor(getContext().getResources().getColor(2131034167));
            this.tv_Individual_user.setTextColor(getContext().getResources().getColor(2131034233));
            return;
        }
        this.layout_unit.setVisibility(8);
        this.layout_user.setVisibility(0);
        this.tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(2131165328));
        this.tv_Individual_user.setBackground(getContext().getResources().getDrawable(2131165330));
        this.tv_enterprise_unit.setTextColor(getContext().getResources().getColor(2131034233));
        this.tv_Individual_user.setTextColor(getContext().getResources().getColor(2131034167));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            // submit button
            case 2131231591:
                // Checking stops at the first empty trimmed field, which shows its toast and
                // submits nothing. et_company_name, et_duty_paragraph and et_unit_email are
                // required; the phone, address, bank and bank-id fields may be left blank and are
                // sent as empty strings.
                if (this.isEnterprise) {
                    if (TextUtils.isEmpty(this.et_company_name.getText().toString().trim())) {
                        ToastUtils.showToast("请填写公司全称");
                        return;
                    } else if (TextUtils.isEmpty(this.et_duty_paragraph.getText().toString().trim())) {
                        ToastUtils.showToast("请填写纳税人识别号");
                        return;
                    } else if (TextUtils.isEmpty(this.et_unit_email.getText().toString().trim())) {
                        ToastUtils.showToast("请填写接收发票邮箱");
                        return;
                    } else {
                        this.unitFlag = "0";
                        this.name = this.et_company_name.getText().toString().trim();
                        this.dutyParagraph = this.et_duty_paragraph.getText().toString().trim();
                        this.email = this.et_unit_email.getText().toString().trim();
                        this.phone = this.et_company_phone.getText().toString().trim();
                        this.address = this.et_company_address.getText().toString().trim();
                        this.bank = this.et_deposit_bank.getText().toString().trim();
                        this.bankId = this.et_bank_id.getText().toString().trim();
                        InvoiceListener invoiceListener = this.listener;
                        String str = this.invoiceType;
                        String str2 = this.detailName;
                        String str3 = this.unitFlag;
                        String str4 = this.name;
                        String str5 = this.dutyParagraph;
                        String str6 = this.email;
                        String str7 = this.phone;
                        String str8 = this.address;
                        String str9 = this.bank;
                        String str10 = this.bankId;
                        ((InvoiceActivity.InvoiceActivityListener) invoiceListener).onSubmit(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, this.orderCountFlag, this.items);
                        return;
                    }
                } else if (TextUtils.isEmpty(this.et_name.getText().toString().trim())) {
                    ToastUtils.showToast("请填写您的姓名");
                    return;
                } else if (TextUtils.isEmpty(this.et_user_email.getText().toString().trim())) {
                    ToastUtils.showToast("请填写接收发票邮箱");
                    return;
                } else {
                    this.unitFlag = "1";
                    // Enterprise-only values are cleared so that values kept from an earlier
                    // enterprise submit are not sent with an individual invoice.
                    this.dutyParagraph = "";
                    this.phone = "";
                    this.address = "";
                    this.bank = "";
                    this.bankId = "";
                    this.name = this.et_name.getText().toString().trim();
                    this.email = this.et_user_email.getText().toString().trim();
                    InvoiceListener invoiceListener2 = this.listener;
                    String str11 = this.invoiceType;
                    String str12 = this.detailName;
                    String str13 = this.unitFlag;
                    String str14 = this.name;
                    String str15 = this.dutyParagraph;
                    String str16 = this.email;
                    String str17 = this.phone;
                    String str18 = this.address;
                    String str19 = this.bank;
                    String str20 = this.bankId;
                    ((InvoiceActivity.InvoiceActivityListener) invoiceListener2).onSubmit(str11, str12, str13, str14, str15, str16, str17, str18, str19, str20, this.orderCountFlag, this.items);
                    return;
                }
            // Every path in the submit case returns, so control never falls through into the tab
            // cases.
            case R.id.tv_Individual_user:
                // Switching tabs keeps whatever was typed in either form; only visibility and tab
                // styling change.
                this.isEnterprise = false;
                updateTabs();
                return;
            case R.id.tv_enterprise_unit:
                this.isEnterprise = true;
                updateTabs();
                return;
            // close button
            case 2131230996:
                dismiss();
                return;
            // Clicks on any other view bound to this handler are ignored.
            default:
                return;
        }
    }

    public void setOnClickBottomListener(InvoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; the submit path reaches onSubmit by casting the listener to
     * InvoiceActivity.InvoiceActivityListener.
     */
    public interface InvoiceListener {
    }
}
