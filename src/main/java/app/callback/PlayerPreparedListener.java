/*
 * Starts playback as soon as the MediaPlayer is prepared, then marks the row at playingPosition
 * with status 2 and refreshes the adapter. playingPosition must index an existing row of
 * musicList.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.LiveSpeakerDetailActivity;

/**
 * MediaPlayer准备监听器
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveSpeakerDetailActivity activity;
    public PlayerPreparedListener(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        activity.musicList.get(activity.playingPosition).setPlayStatus(2);
        activity.adapter.notifyDataSetChanged();
    }
}
