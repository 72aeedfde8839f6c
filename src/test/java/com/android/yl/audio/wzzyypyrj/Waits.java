package com.android.yl.audio.wzzyypyrj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.ApiClient;
import api.ServerConfig;
import server.StandInServer;

/** What the tests share: waits on the main looper for work done off it, and the stand-in server set up as the app's backend. */
public final class Waits {

    private Waits() {
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    public static final long WAIT_MS = 40000;

    /** Runs the main looper until the condition holds; the fake clock stands still. */
    public static void waitFor(String what, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(50);
        }
    }

    /** As {@link #waitFor}, but the fake clock moves on too, so delayed main-thread work (a player's preparation) runs. */
    public static void waitTicking(String what, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(50);
        }
    }

    /** Starts the stand-in server on a free port and points the app's client at it; returns its base address. */
    public static String startStandIn() throws Exception {
        String base = StandInServer.start(0);
        ServerConfig.setBaseUrl(base + "/");
        ApiClient.instance = null;
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        return base;
    }

    private static java.net.ServerSocket silent;

    /**
     * Points requests addressed through ServerConfig from now on at a local port that takes connections and never
     * answers, so each runs until it is cancelled; ApiClient, made first, stays on the stand-in.
     */
    public static void answerNothing() throws Exception {
        ApiClient.getInstance();
        silent = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        ServerConfig.setBaseUrl("http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort() + "/");
    }

    /** ButterKnife's click debouncing back on: a test that ended before the looper ran leaves clicks off. */
    public static void enableClicks() throws Exception {
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }
}
