/*
 * Connects UserInfoActivity's annotated fields to views in the inflated layout and wires its five
 * clickable views. Each view is looked up in source by id and assigned to the matching typed
 * field. llBack, tvRightBtn, tvLoginout, tvUnbindPhone and tvUnbindWx each also get their own
 * listener, which forwards the click to UserInfoActivity.onClick; that method then switches on the
 * view id. etUserName is bound as a TextView, matching its declared field type.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new UserInfoBackClickListener(target));
        target.title = Utils.castView(
                Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
                "field 'title'", TextView.class);
        // The view variable is reused for each clickable view, so the field and its listener share
        // one lookup.
        view = Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = Utils.castView(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
        view.setOnClickListener(new UserInfoRightBtnClickListener(target));
        target.etUserName = Utils.castView(
                Utils.findRequiredView(source, R.id.etUserName, "field 'etUserName'"),
                R.id.etUserName, "field 'etUserName'", TextView.class);
        target.tvUserPhone = Utils.castView(
                Utils.findRequiredView(source, R.id.tvUserPhone, "field 'tvUserPhone'"),
                R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        target.tvUserWx = Utils.castView(
                Utils.findRequiredView(source, R.id.tvUserWx, "field 'tvUserWx'"),
                R.id.tvUserWx, "field 'tvUserWx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvLoginout, "field 'tvLoginout' and method 'onClick'");
        target.tvLoginout = Utils.castView(view, R.id.tvLoginout, "field 'tvLoginout'", TextView.class);
        view.setOnClickListener(new UserInfoLogoutClickListener(target));
        view = Utils.findRequiredView(source, R.id.tvUnbindPhone, "field 'tvUnbindPhone' and method 'onClick'");
        target.tvUnbindPhone = Utils.castView(view, R.id.tvUnbindPhone, "field 'tvUnbindPhone'", TextView.class);
        view.setOnClickListener(new UserInfoUnbindPhoneClickListener(target));
        view = Utils.findRequiredView(source, R.id.tvUnbindWx, "field 'tvUnbindWx' and method 'onClick'");
        target.tvUnbindWx = Utils.castView(view, R.id.tvUnbindWx, "field 'tvUnbindWx'", TextView.class);
        view.setOnClickListener(new UserInfoUnbindWxClickListener(target));
    }

    /**
     * Leaves the fields and listeners set; nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }
}
