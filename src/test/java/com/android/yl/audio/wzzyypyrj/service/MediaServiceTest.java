package com.android.yl.audio.wzzyypyrj.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * MediaService as the work pages use it: bound, given a source, played, paused, resumed, stopped,
 * looped, played to the end and closed by the CLOSE action. The source is the app's own
 * assets/music/white1.mp3 copied to a file; Robolectric's MediaPlayer does not decode audio, so the
 * file is registered with its real length (ffprobe: 1.541 s). The service needs nothing from
 * BaseApplication, so a plain Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaServiceTest {

    private static final int DURATION_MS = 1541;

    private Context context;
    private File audio;
    private ServiceController<MediaService> controller;
    private MediaService service;
    private MediaService.MediaBinder binder;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        audio = File.createTempFile("white1", ".mp3");
        try (InputStream in = openWhiteMusic();
             OutputStream out = new FileOutputStream(audio)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        assertTrue(audio.length() > 1000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(DURATION_MS, 100));
        // A call in a state MediaPlayer forbids fails the test instead of being logged.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));

        controller = Robolectric.buildService(MediaService.class).create().bind();
        service = controller.get();
        binder = (MediaService.MediaBinder) service.onBind(new Intent(context, MediaService.class));
        assertNotNull(binder);
        assertTrue(binder.getService() == service);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        audio.delete();
    }

    /**
     * The app's asset; read from src/main/assets when the resource apk carries no assets (aapt
     * without -A).
     */
    private InputStream openWhiteMusic() throws java.io.IOException {
        try {
            return context.getAssets().open("music/white1.mp3");
        } catch (java.io.FileNotFoundException e) {
            return new java.io.FileInputStream("src/main/assets/music/white1.mp3");
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int notifications() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications().size();
    }

    /** VoiceDetailActivity's way: setup, the short callback names, and WorksFragment's listener. */
    @Test
    public void playPauseResumeAndCompletion() {
        String path = audio.getAbsolutePath();
        binder.setup(path, "作品", "小美", "");
        service.playbackCallback = new MediaService.PlaybackCallback() {
            @Override
            public void onPreparing() {
                events.add("preparing");
            }

            @Override
            public void onPrepared() {
                events.add("prepared " + service.player.getDuration());
            }

            @Override
            public void onPaused() {
                events.add("paused");
            }

            @Override
            public void onCompleted() {
                events.add("completed");
            }
        };
        binder.setPlaybackListener(new RecordingListener());
        assertFalse(binder.isPlaying());
        assertEquals(0, notifications());

        binder.play(path, "作品", "小美", "");
        assertFalse(binder.isPlaying());
        idle(200);
        assertTrue(binder.isPlaying());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(service.mediaPlayer).getState());
        assertEquals(1, notifications());

        idle(500);
        binder.pause();
        assertFalse(binder.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(service.mediaPlayer).getState());
        int pausedAt = service.mediaPlayer.getCurrentPosition();
        assertTrue("position " + pausedAt, pausedAt >= 400 && pausedAt < DURATION_MS);
        idle(500);
        assertEquals(pausedAt, service.mediaPlayer.getCurrentPosition());

        // Same source again: resumes where it paused, then plays to the end.
        binder.play(path, "作品", "小美", "");
        assertTrue(binder.isPlaying());
        assertTrue(service.mediaPlayer.getCurrentPosition() >= pausedAt);
        idle(DURATION_MS);
        assertFalse(binder.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(service.mediaPlayer).getState());

        List<String> expected = new ArrayList<>();
        expected.add("preparing");
        expected.add("prepared " + DURATION_MS);
        expected.add("list started");
        expected.add("paused");
        expected.add("list paused");
        expected.add("prepared " + DURATION_MS);
        expected.add("list resumed");
        expected.add("completed");
        expected.add("list completed");
        assertEquals(expected, events);
    }

    /** EditExportActivity's way: setSource, the onPlayback* names, stop, looping, seek. */
    @Test
    public void stopLoopAndSeek() {
        String path = audio.getAbsolutePath();
        binder.setSource(path, "作品", "小美", "");
        service.playbackListener = new RecordingCallback();

        binder.play(path, "作品", "小美", "");
        idle(200);
        assertTrue(binder.isPlaying());
        binder.stop();
        assertFalse(binder.isPlaying());
        assertEquals(0, notifications());

        binder.setLooping(true);
        binder.play(path, "作品", "小美", "");
        idle(200);
        assertTrue(binder.isPlaying());
        assertTrue(service.mediaPlayer.isLooping());
        idle(3 * DURATION_MS);
        // Looping: no completion, still playing.
        assertTrue(binder.isPlaying());
        binder.seekTo(1000);
        idle(100);
        int position = service.mediaPlayer.getCurrentPosition();
        assertTrue("position " + position, position >= 1000 && position < DURATION_MS);
        binder.setLooping(false);
        idle(DURATION_MS);
        assertFalse(binder.isPlaying());

        List<String> expected = new ArrayList<>();
        expected.add("loading");
        expected.add("started");
        expected.add("reset");
        expected.add("loading");
        expected.add("started");
        expected.add("completed");
        assertEquals(expected, events);
    }

    /** The CLOSE action other players send: stop, no notification, the pages are released. */
    @Test
    public void closeActionReleasesThePages() {
        String path = audio.getAbsolutePath();
        binder.setSource(path, "作品", "小美", "");
        service.playbackListener = new RecordingCallback() {
            @Override
            public void onPlaybackFinished() {
                super.onPlaybackFinished();
                // What EditExportActivity does before it finishes.
                binder.reset();
            }
        };
        binder.play(path, "作品", "小美", "");
        idle(200);
        assertTrue(binder.isPlaying());
        assertEquals(1, notifications());

        controller.withIntent(new Intent(context, MediaService.class).setAction(MediaService.ACTION_CLOSE))
                .startCommand(0, 1);
        assertFalse(binder.isPlaying());
        assertEquals(0, notifications());
        assertEquals("finished", events.get(events.size() - 1));

        // A page that has gone (bound cleared) hears nothing more.
        service.bound = false;
        events.clear();
        binder.play(path, "作品", "小美", "");
        idle(200);
        assertTrue(binder.isPlaying());
        assertTrue(events.isEmpty());
    }

    private class RecordingCallback implements MediaService.PlaybackCallback {
        @Override
        public void onPlaybackLoading() {
            events.add("loading");
        }

        @Override
        public void onPlaybackStarted() {
            events.add("started");
        }

        @Override
        public void onPlaybackStopped() {
            events.add("stopped");
        }

        @Override
        public void onPlaybackReset() {
            events.add("reset");
        }

        @Override
        public void onPlaybackCompleted() {
            events.add("completed");
        }

        @Override
        public void onPlaybackFinished() {
            events.add("finished");
        }
    }

    private class RecordingListener implements MediaService.PlaybackListener {
        @Override
        public void onPlayStarted() {
            events.add("list started");
        }

        @Override
        public void onPlayResumed() {
            events.add("list resumed");
        }

        @Override
        public void onPlayPaused() {
            events.add("list paused");
        }

        @Override
        public void onPlayStopped() {
            events.add("list stopped");
        }

        @Override
        public void onPlayCompleted() {
            events.add("list completed");
        }

        @Override
        public void onPlayError() {
            events.add("list error");
        }
    }
}
