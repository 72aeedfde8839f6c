/*
 * Forwards clicks delivered through ClickGuardListener to ReportActivity.onClick, which sees the
 * back view's id and finishes the screen.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class BackClickListener extends ClickGuardListener {
    public final ReportActivity activity;

    public BackClickListener(ReportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGuardedClick(View v) {
        activity.onClick(v);
    }

}
