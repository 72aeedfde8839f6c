/*
 * Forwards clicks delivered through ClickGuardListener to ReportActivity.onClick, where the submit
 * view's id starts validation and submission.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class SubmitClickListener extends ClickGuardListener {
    public final ReportActivity activity;

    public SubmitClickListener(ReportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGuardedClick(View v) {
        activity.onClick(v);
    }
}
