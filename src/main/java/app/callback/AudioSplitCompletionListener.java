/*
 * Runs when playback in AudioSplitActivity ends and resets the play state that
 * AudioSplitPreparedListener set. playType chooses what to reset: 1 marks the current list item as
 * stopped, 2 restores the play button text, and any other value changes only isPlaying.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.AudioSplitActivity;
import com.android.yl.audio.wzzyypyrj.bean.AudioSplitModel;

public final class AudioSplitCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioSplitActivity activity;

    public AudioSplitCompletionListener(AudioSplitActivity audioSplitActivity) {
        activity = audioSplitActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioSplitActivity audioSplitActivity = activity;
        // Cleared before the branch, so every play type ends with isPlaying false.
        audioSplitActivity.isPlaying = false;
        int i = audioSplitActivity.playType;
        if (i == 1) {
            // Guards the get below; in this mode playingIndex must still index splitList.
            if (audioSplitActivity.splitList.size() <= 0) {
                return;
            }
            ((AudioSplitModel) activity.splitList.get(activity.playingIndex)).setPlayStatus(0);
            activity.splitAdapter.notifyDataSetChanged();
        } else if (i != 2) {
        } else {
            audioSplitActivity.tvPlay.setText("点击试听");
        }
    }
}
