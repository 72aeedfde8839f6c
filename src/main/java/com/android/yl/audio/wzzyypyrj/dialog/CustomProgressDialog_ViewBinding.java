/*
 * Fills CustomProgressDialog.tvMessage by passing its id to Utils.findRequiredView and that result, with the
 * same id and TextView.class, to Utils.castView.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomProgressDialog_ViewBinding implements Unbinder {
    public CustomProgressDialog_ViewBinding(CustomProgressDialog customProgressDialog, View view) {
        customProgressDialog.tvMessage = Utils.castView(Utils.findRequiredView(view, 2131231689, "field 'tvMessage'"), 2131231689, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
