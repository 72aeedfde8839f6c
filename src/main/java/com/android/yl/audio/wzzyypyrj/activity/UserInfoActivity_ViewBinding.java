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

public class UserInfoActivity_ViewBinding implements Unbinder {
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        View view;
        view = z0.c_2.b(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = z0.c_2.a(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new UserInfoBackClickListener(target));
        target.title = z0.c_2.a(
                z0.c_2.b(source, R.id.title, "field 'title'"), R.id.title,
                "field 'title'", TextView.class);
        // The view variable is reused for each clickable view, so the field and its listener share
        // one lookup.
        view = z0.c_2.b(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = z0.c_2.a(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
        view.setOnClickListener(new UserInfoRightBtnClickListener(target));
        target.etUserName = z0.c_2.a(
                z0.c_2.b(source, R.id.etUserName, "field 'etUserName'"),
                R.id.etUserName, "field 'etUserName'", TextView.class);
        target.tvUserPhone = z0.c_2.a(
                z0.c_2.b(source, R.id.tvUserPhone, "field 'tvUserPhone'"),
                R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        target.tvUserWx = z0.c_2.a(
                z0.c_2.b(source, R.id.tvUserWx, "field 'tvUserWx'"),
                R.id.tvUserWx, "field 'tvUserWx'", TextView.class);
        view = z0.c_2.b(source, R.id.tvLoginout, "field 'tvLoginout' and method 'onClick'");
        target.tvLoginout = z0.c_2.a(view, R.id.tvLoginout, "field 'tvLoginout'", TextView.class);
        view.setOnClickListener(new UserInfoLogoutClickListener(target));
        view = z0.c_2.b(source, R.id.tvUnbindPhone, "field 'tvUnbindPhone' and method 'onClick'");
        target.tvUnbindPhone = z0.c_2.a(view, R.id.tvUnbindPhone, "field 'tvUnbindPhone'", TextView.class);
        view.setOnClickListener(new UserInfoUnbindPhoneClickListener(target));
        view = z0.c_2.b(source, R.id.tvUnbindWx, "field 'tvUnbindWx' and method 'onClick'");
        target.tvUnbindWx = z0.c_2.a(view, R.id.tvUnbindWx, "field 'tvUnbindWx'", TextView.class);
        view.setOnClickListener(new UserInfoUnbindWxClickListener(target));
    }

    /**
     * Leaves the fields and listeners set; nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }
}
