/*
 * Forwards clicks on the text screen's next button to LiveVoiceTextActivity.onClick, which
 * validates and routes the text for that id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class LiveVoiceTextActivity_ViewBinding$NextClickListener extends ClickGuardListener {
    /**
     * The single activity every forwarded click goes to, fixed at construction.
     */
    public final LiveVoiceTextActivity activity;

    public LiveVoiceTextActivity_ViewBinding$NextClickListener(LiveVoiceTextActivity liveVoiceTextActivity) {
        super();
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public final void onGuardedClick(View view) {
        this.activity.onClick(view);
    }
}
