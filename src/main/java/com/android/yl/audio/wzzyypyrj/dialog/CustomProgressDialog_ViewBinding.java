/*
 * Fills CustomProgressDialog.tvMessage by passing its id to z0.c_2.b and that result, with the
 * same id and TextView.class, to z0.c_2.a.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class CustomProgressDialog_ViewBinding implements Unbinder {
    public CustomProgressDialog_ViewBinding(CustomProgressDialog customProgressDialog, View view) {
        customProgressDialog.tvMessage = z0.c_2.a(z0.c_2.b(view, 2131231689, "field 'tvMessage'"), 2131231689, "field 'tvMessage'", TextView.class);
    }
}
