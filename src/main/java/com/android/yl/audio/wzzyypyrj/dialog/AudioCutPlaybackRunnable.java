/*
 * Loop for a background thread that runs while the cut dialog's MediaPlayer exists and is playing.
 * Each pass sends message 100 to the dialog's handler, then sleeps playbackInterval milliseconds,
 * so updates arrive on the handler's thread at that pace.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.media.MediaPlayer;

public final class AudioCutPlaybackRunnable implements Runnable {
    public final AudioCutDialog dialog;

    public AudioCutPlaybackRunnable(AudioCutDialog audioCutDialog) {
        this.dialog = audioCutDialog;
    }

    @Override
    public final void run() {
        // The loop ends when the player is cleared or stops playing, or when any exception is
        // thrown, including an interrupt during the sleep.
        while (true) {
            try {
                MediaPlayer mediaPlayer = this.dialog.mediaPlayer;
                if (mediaPlayer == null) {
                    return;
                }
                if (!mediaPlayer.isPlaying()) {
                    return;
                }
                this.dialog.handler.sendEmptyMessage(100);
                Thread.sleep(this.dialog.playbackInterval);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
