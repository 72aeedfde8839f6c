/*
 * Forwards clicks on the text screen's clear view to LiveVoiceTextActivity.onClick, which opens
 * the confirm dialog for that id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class LiveVoiceTextActivity_ViewBinding$ClearClickListener extends ClickGuardListener {
    /**
     * The single activity every forwarded click goes to, fixed at construction.
     */
    public final LiveVoiceTextActivity activity;

    public LiveVoiceTextActivity_ViewBinding$ClearClickListener(LiveVoiceTextActivity liveVoiceTextActivity) {
        super();
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public final void onGuardedClick(View view) {
        this.activity.onClick(view);
    }
}
