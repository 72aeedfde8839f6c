/*
 * Routes clicks on the speaker detail screen's back container to
 * LiveSpeakerDetailActivity.onClick, passing the tapped view unchanged.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class LiveSpeakerDetailActivity_ViewBinding$ClickListener extends ClickGuardListener {
    /**
     * Set once in the constructor; every click this listener receives goes to this activity.
     */
    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerDetailActivity_ViewBinding$ClickListener(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        super();
        this.activity = liveSpeakerDetailActivity;
    }

    @Override
    public final void onGuardedClick(View view) {
        this.activity.onClick(view);
    }
}
