/*
 * Fills a CircleDialog's title text, progress bar and progress text fields: each field's id goes
 * to Utils.findRequiredView, and that result goes with the same id and the expected widget class to Utils.castView,
 * whose return is stored.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CircleDialog_ViewBinding implements Unbinder {
    public CircleDialog_ViewBinding(CircleDialog circleDialog, View view) {
        circleDialog.tvTitle = Utils.castView(Utils.findRequiredView(view, 2131231808, "field 'tvTitle'"), 2131231808, "field 'tvTitle'", TextView.class);
        circleDialog.progressBar = Utils.castView(Utils.findRequiredView(view, 2131231346, "field 'progressBar'"), 2131231346, "field 'progressBar'", ProgressBar.class);
        circleDialog.tvProgress = Utils.castView(Utils.findRequiredView(view, 2131231738, "field 'tvProgress'"), 2131231738, "field 'tvProgress'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
