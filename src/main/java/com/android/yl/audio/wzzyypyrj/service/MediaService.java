package com.android.yl.audio.wzzyypyrj.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.android.yl.audio.wzzyypyrj.R;

import java.io.IOException;

/**
 * Plays one audio file or URL at a time for the work pages (EditExportActivity, VoiceDetailActivity)
 * and tells the works list (WorksFragment) what the player does. Pages bind to it and also start
 * it, so playback goes on after a page unbinds; a notification shows the title and speaker with a
 * play/pause and a close button.
 * <p>
 * Other screens that play audio with their own MediaPlayer first send {@link #ACTION_CLOSE}: the
 * service then stops, drops its notification and tells the bound pages it is released, and they
 * close.
 */
public class MediaService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "MediaService";

    /** Stops playback and releases the pages (the notification's close button, other players). */
    public static final String ACTION_CLOSE = "com.yz.studio.booknotify.CLOSE";
    /** The notification's play/pause button. */
    public static final String ACTION_PLAY = "com.yz.studio.booknotify.PLAY";

    public static final String CHANNEL_ID = "media_play";
    public static final int NOTIFICATION_ID = 1001;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;

    /** The player; EditExportActivity reads it under this name. */
    public MediaPlayer mediaPlayer;
    /** The same player; VoiceDetailActivity reads it under this name. */
    public MediaPlayer player;

    /** EditExportActivity's callback; called while {@link #bound} is true. */
    public PlaybackCallback playbackListener;
    /** VoiceDetailActivity's callback; called while {@link #active} is true. */
    public PlaybackCallback playbackCallback;
    /** WorksFragment's listener, set through {@link MediaBinder#setPlaybackListener}. */
    public PlaybackListener listener;

    /** Set by setSource; EditExportActivity clears it when it is destroyed. */
    public boolean bound;
    /** Set by setup; VoiceDetailActivity clears it when it is destroyed. */
    public boolean active;

    public String musicPath;
    public String musicTitle;
    public String speaker;
    public String headUrl;

    /** The path the player holds (prepared or being prepared); null when idle. */
    public String loadedPath;
    public boolean looping;
    /** Read by EditExportPollTask off the main thread through isPlaying(). */
    public volatile int state = STATE_IDLE;
    /** Whether a preparation under way ends in playback (false after a pause while loading). */
    public boolean startWhenPrepared;

    private final MediaBinder binder = new MediaBinder();

    /**
     * EditExportActivity overrides the onPlayback* names, VoiceDetailActivity the short ones. The
     * service calls only the onPlayback* names; each hands on to its short name by default.
     */
    public interface PlaybackCallback {
        /** A source is being prepared; the page shows its progress bar. */
        default void onPlaybackLoading() {
            onPreparing();
        }

        /** Playback started or resumed; the player's duration is known. */
        default void onPlaybackStarted() {
            onPrepared();
        }

        /** Playback paused; the position is kept. */
        default void onPlaybackStopped() {
            onPaused();
        }

        /** Playback stopped (or failed); the position goes back to 0. */
        default void onPlaybackReset() {
            onStopped();
        }

        /** The source played to its end (not looping). */
        default void onPlaybackCompleted() {
            onCompleted();
        }

        /** The service was closed; the page releases the player and closes. */
        default void onPlaybackFinished() {
            onReleased();
        }

        default void onPreparing() {
        }

        default void onPrepared() {
        }

        default void onPaused() {
        }

        default void onStopped() {
        }

        default void onCompleted() {
        }

        default void onReleased() {
        }
    }

    /** Play state for the works list. */
    public interface PlaybackListener {
        void onPlayStarted();

        void onPlayResumed();

        void onPlayPaused();

        void onPlayStopped();

        void onPlayCompleted();

        void onPlayError();
    }

    /** What bound pages call; every call runs on the main thread except isPlaying. */
    public class MediaBinder extends Binder {

        public MediaService getService() {
            return MediaService.this;
        }

        /** Plays the source: resumes it when paused or loading, otherwise starts it from 0. */
        public void play(String path, String title, String speaker, String headUrl) {
            MediaService.this.play(path, title, speaker, headUrl);
        }

        /** LoopSwitchListener's name for play: the source is loaded and played. */
        public void prepare(String path, String title, String speaker, String headUrl) {
            MediaService.this.play(path, title, speaker, headUrl);
        }

        /** Remembers EditExportActivity's source; nothing plays until play. */
        public void setSource(String path, String title, String speaker, String headUrl) {
            bound = true;
            setInfo(path, title, speaker, headUrl);
        }

        /** Remembers VoiceDetailActivity's source; nothing plays until play. */
        public void setup(String path, String title, String speaker, String headUrl) {
            active = true;
            setInfo(path, title, speaker, headUrl);
        }

        public void pause() {
            MediaService.this.pause();
        }

        /** While loading, gives the source up; while playing, pauses. */
        public void cancelLoading() {
            if (state == STATE_PREPARING) {
                resetPlayer();
                notifyReset();
                updateNotification();
            } else {
                MediaService.this.pause();
            }
        }

        public void stop() {
            MediaService.this.stop();
        }

        public void seekTo(int positionMs) {
            if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSED
                    || state == STATE_COMPLETED)) {
                mediaPlayer.seekTo(positionMs);
            }
        }

        public boolean isPlaying() {
            return state == STATE_PLAYING;
        }

        public void setLooping(boolean loop) {
            looping = loop;
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(loop);
            }
        }

        /** Back to idle without callbacks; the player is kept for the next source. */
        public void reset() {
            resetPlayer();
        }

        /** Frees the player without callbacks; the next play makes a new one. */
        public void release() {
            releasePlayer();
        }

        public void setPlaybackListener(PlaybackListener playbackListener) {
            listener = playbackListener;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_CLOSE.equals(action)) {
            close();
        } else if (ACTION_PLAY.equals(action)) {
            if (state == STATE_PLAYING || (state == STATE_PREPARING && startWhenPrepared)) {
                pause();
            } else if (!TextUtils.isEmpty(musicPath)) {
                play(musicPath, musicTitle, speaker, headUrl);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    public void setInfo(String path, String title, String speaker, String headUrl) {
        this.musicPath = path;
        this.musicTitle = title;
        this.speaker = speaker;
        this.headUrl = headUrl;
    }

    public void play(String path, String title, String speaker, String headUrl) {
        setInfo(path, title, speaker, headUrl);
        if (TextUtils.isEmpty(path)) {
            Log.w(TAG, "play: no source");
            return;
        }
        if (mediaPlayer != null && path.equals(loadedPath)) {
            if (state == STATE_PREPARING) {
                // Still loading (perhaps paused while loading): play once it is ready.
                startWhenPrepared = true;
                notifyLoading();
                updateNotification();
                return;
            }
            if (state == STATE_PAUSED) {
                mediaPlayer.start();
                state = STATE_PLAYING;
                notifyStarted(true);
                updateNotification();
                return;
            }
            if (state == STATE_PLAYING || state == STATE_COMPLETED) {
                // Again from the start; a completed player starts at 0 by itself.
                if (state == STATE_PLAYING) {
                    mediaPlayer.seekTo(0);
                }
                mediaPlayer.setLooping(looping);
                mediaPlayer.start();
                state = STATE_PLAYING;
                notifyStarted(false);
                updateNotification();
                return;
            }
        }
        load(path);
    }

    /** Prepares path asynchronously; onPrepared starts it. */
    private void load(String path) {
        if (mediaPlayer == null) {
            MediaPlayer newPlayer = new MediaPlayer();
            newPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            newPlayer.setOnPreparedListener(this);
            newPlayer.setOnCompletionListener(this);
            newPlayer.setOnErrorListener(this);
            mediaPlayer = newPlayer;
            player = newPlayer;
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(looping);
            loadedPath = path;
            startWhenPrepared = true;
            state = STATE_PREPARING;
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "load " + path, e);
            resetPlayer();
            notifyError();
            updateNotification();
            return;
        }
        notifyLoading();
        updateNotification();
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
            notifyPaused();
            updateNotification();
        } else if (state == STATE_PREPARING && startWhenPrepared) {
            // onPrepared will hold the source at 0 instead of starting it.
            startWhenPrepared = false;
            notifyPaused();
            updateNotification();
        }
    }

    public void stop() {
        if (state == STATE_IDLE) {
            return;
        }
        resetPlayer();
        notifyReset();
        updateNotification();
    }

    /** ACTION_CLOSE: stop, drop the notification, tell the pages the player is released. */
    public void close() {
        boolean wasPlaying = state != STATE_IDLE;
        resetPlayer();
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
        if (wasPlaying && listener != null) {
            listener.onPlayStopped();
        }
        PlaybackCallback first = bound ? playbackListener : null;
        PlaybackCallback second = active ? playbackCallback : null;
        if (first != null) {
            first.onPlaybackFinished();
        }
        if (second != null && second != first) {
            second.onPlaybackFinished();
        }
    }

    private void resetPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        loadedPath = null;
        startWhenPrepared = false;
        state = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        player = null;
        loadedPath = null;
        startWhenPrepared = false;
        state = STATE_IDLE;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer || state != STATE_PREPARING) {
            return;
        }
        if (startWhenPrepared) {
            mp.start();
            state = STATE_PLAYING;
            notifyStarted(false);
        } else {
            // Paused while loading: ready at 0, the next play starts it.
            state = STATE_PAUSED;
        }
        updateNotification();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer || state != STATE_PLAYING) {
            return;
        }
        state = STATE_COMPLETED;
        PlaybackCallback first = bound ? playbackListener : null;
        PlaybackCallback second = active ? playbackCallback : null;
        if (first != null) {
            first.onPlaybackCompleted();
        }
        if (second != null && second != first) {
            second.onPlaybackCompleted();
        }
        if (listener != null) {
            listener.onPlayCompleted();
        }
        updateNotification();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError what=" + what + " extra=" + extra + " path=" + loadedPath);
        if (mp != mediaPlayer) {
            return true;
        }
        resetPlayer();
        notifyError();
        updateNotification();
        // Handled: no completion follows.
        return true;
    }

    /** One playback event, told to a PlaybackCallback. */
    private interface Event {
        void tell(PlaybackCallback callback);
    }

    /** Tells the bound screen's listener and the active callback, once each. */
    private void tell(Event event) {
        PlaybackCallback first = bound ? playbackListener : null;
        PlaybackCallback second = active ? playbackCallback : null;
        if (first != null) {
            event.tell(first);
        }
        if (second != null && second != first) {
            event.tell(second);
        }
    }

    private void notifyLoading() {
        tell(PlaybackCallback::onPlaybackLoading);
    }

    private void notifyStarted(boolean resumed) {
        tell(PlaybackCallback::onPlaybackStarted);
        if (listener != null) {
            if (resumed) {
                listener.onPlayResumed();
            } else {
                listener.onPlayStarted();
            }
        }
    }

    private void notifyPaused() {
        tell(PlaybackCallback::onPlaybackStopped);
        if (listener != null) {
            listener.onPlayPaused();
        }
    }

    private void notifyReset() {
        tell(PlaybackCallback::onPlaybackReset);
        if (listener != null) {
            listener.onPlayStopped();
        }
    }

    private void notifyError() {
        tell(PlaybackCallback::onPlaybackReset);
        if (listener != null) {
            listener.onPlayError();
        }
    }

    /** Shows title and speaker with play/pause and close; no notification while idle. */
    private void updateNotification() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (state == STATE_IDLE) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "音频播放",
                        NotificationManager.IMPORTANCE_LOW);
                nm.createNotificationChannel(channel);
            }
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent playIntent = PendingIntent.getService(this, 1,
                new Intent(this, MediaService.class).setAction(ACTION_PLAY), flags);
        PendingIntent closeIntent = PendingIntent.getService(this, 2,
                new Intent(this, MediaService.class).setAction(ACTION_CLOSE), flags);
        boolean playing = state == STATE_PLAYING || (state == STATE_PREPARING && startWhenPrepared);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(TextUtils.isEmpty(musicTitle) ? "配音作品" : musicTitle)
                .setContentText(speaker)
                .setOnlyAlertOnce(true)
                .setOngoing(playing)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .addAction(playing ? R.mipmap.img_play_use : R.mipmap.img_play_unuse,
                        playing ? "暂停" : "播放", playIntent)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "关闭", closeIntent);
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // No permission to post notifications: playback goes on without one.
            Log.w(TAG, "notification", e);
        }
    }
}
