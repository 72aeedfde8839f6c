/*
 * When voice playback completes, clears the playing and paused flags, sets the play button to
 * state 0 and stops the background music player.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

public final class MakeCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MakeFragment fragment;

    public MakeCompletionListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.isPlaying = false;
        fragment.updatePlayButton(0);
        fragment.isPaused = false;
        fragment.bgMusicPlayer.stop();
        // After reset, the player needs a new data source and a prepare before it can play again.
        fragment.bgMusicPlayer.reset();
    }
}
