/*
 * Wires BindPhoneActivity to its layout. Each annotated field is looked up by id in the source
 * view and cast to its declared type, and each clickable view gets a debounced listener that calls
 * the activity's onClick. Every listener class only forwards to onClick, which switches on the
 * view id, so the listener class chosen for a view does not change what happens.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.internal.Utils;

/**
 * Assigns each bound field from the source layout and routes clicks on seven views to
 * BindPhoneActivity.onClick, using one listener class per view.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws if an id is absent from the layout, and castView throws if the view
     * has another type, so the layout and the fields must match.
     */
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        // Views that both fill a field and take clicks are looked up once and reused for the cast
        // and the listener.
        View view2131231001 = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
        target.imgDel = Utils.castView(view2131231001, R.id.img_del, "field 'imgDel'", ImageView.class);
        view2131231001.setOnClickListener(new ClearPhoneClickListener(target));
        target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
        View view2131231656 = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view2131231656, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131231656.setOnClickListener(new GetCodeClickListener(target));
        View view2131230834 = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
        target.btnBind = Utils.castView(view2131230834, R.id.btn_bind, "field 'btnBind'", Button.class);
        // btn_bind taps reach the validation in onClick and then bindPhoneWithSms.
        view2131230834.setOnClickListener(new BindClickListener(target));
        target.etImgCode = Utils.castView(Utils.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'"), R.id.et_img_code, "field 'etImgCode'", EditText.class);
        View view2131230997 = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onClick'");
        target.imgCode = Utils.castView(view2131230997, R.id.img_code, "field 'imgCode'", ImageView.class);
        view2131230997.setOnClickListener(new ImgCodeClickListener(target));
        target.llImgCode = Utils.castView(Utils.findRequiredView(source, R.id.ll_img_code, "field 'llImgCode'"), R.id.ll_img_code, "field 'llImgCode'", LinearLayout.class);
        // No cast is needed because the field is declared as a plain View.
        target.viewCodeLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'viewCodeLine'");
        target.layoutLoginWelcome = Utils.castView(Utils.findRequiredView(source, R.id.layout_login_welcome, "field 'layoutLoginWelcome'"), R.id.layout_login_welcome, "field 'layoutLoginWelcome'", LinearLayout.class);
        target.tvAppName = Utils.castView(Utils.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"), R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.checkboxPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_privacy, "field 'checkboxPrivacy'"), R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
        target.llPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy'"), R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
        // These three views have no field; only their click listeners are set.
        Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'").setOnClickListener(new UserAgreementClickListener(target));
        Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'").setOnClickListener(new PrivacyPolicyClickListener(target));
        // img_back also gets ClearPhoneClickListener; onClick tells it apart from img_del by id.
        Utils.findRequiredView(source, R.id.img_back, "method 'onClick'").setOnClickListener(new ClearPhoneClickListener(target));
    }

    /**
     * Does nothing: the fields stay assigned, and the listeners keep their reference to the
     * activity after unbind.
     */
    @Override
    public void unbind() {
    }
}
