/*
 * Starts playback as soon as the MediaPlayer it is attached to finishes preparing.
 */
package app.listener;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public StartOnPreparedListener() {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
