package com.android.yl.audio.app.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import api.ApiClient;
import api.ServerConfig;
import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/**
 * Job J3, tab 0: text with a pause mark and a stand-in speaker is synthesised segment by segment
 * (synctts), joined by ffmpeg with the pause between the segments, and previewed; an empty text is
 * refused with the app's message; the ruler bar's pause insert puts "[0.5秒]" at the cursor.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeNewFragmentTest {

    private static final long WAIT_MS = 60000;

    @Before
    public void setUp() throws Exception {
        String base = StandInServer.start(0);
        ServerConfig.setBaseUrl(base + "/");
        ApiClient.instance = null;
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
        SpUtils.putString2(BaseApplication.appContext, "cacheMakeText", "");
        EventBus.getDefault().removeAllStickyEvents();
        // Every file the preview loads is a 3 s clip to the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 10));
        saveStandInSpeakers();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
        ShadowMediaPlayer.resetStaticState();
    }

    /** What SplashSpeakerConsumer caches at start-up: the stand-in's default speaker row. */
    private static void saveStandInSpeakers() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            ResultV2<QryTtsZhuboResponse> result = ApiClient.getInstance().stsQryZhuboV5().blockingFirst();
            assertEquals(0, result.getRc());
            SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList",
                    new Gson().toJson(result.getModel().getDefaultTtszhuboList()));
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private static void waitFor(String what, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(50);
        }
    }

    private static MakeNewFragment showTab() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        MakeNewFragment fragment = new MakeNewFragment();
        fragment.setArguments(new android.os.Bundle());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static double seconds(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line = r.readLine();
            p.waitFor();
            return Double.parseDouble(line.trim());
        }
    }

    @Test
    public void emptyTextIsRefused() {
        MakeNewFragment fragment = showTab();
        fragment.etInput.setText("");
        fragment.tvPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入文本内容", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.isPlaying);
    }

    @Test
    public void pauseInsertPutsTheMarkAtTheCursor() {
        MakeNewFragment fragment = showTab();
        fragment.etInput.setText("你好世界");
        fragment.etInput.setSelection(2);
        EventBus.getDefault().postSticky(new PubEventBus("insert05", 0, "0.5"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好[0.5秒]世界", fragment.etInput.getText().toString());
        assertEquals("字数 " + "你好[0.5秒]世界".length(), fragment.tvTextNumber.getText().toString());
    }

    @Test
    public void textWithPauseIsSynthesisedJoinedAndPreviewed() throws Exception {
        MakeNewFragment fragment = showTab();
        assertTrue("the speaker row comes from the stand-in", fragment.speakerList.size() > 0);
        fragment.etInput.setText("你好，欢迎使用配音助手。[2秒]今天天气很好。");
        fragment.tvPlay.performClick();
        waitFor("the joined preview", () -> fragment.isPlaying);

        assertEquals(2, fragment.contentList.size());
        assertEquals(0, fragment.contentList.get(0).getDelayTime());
        assertEquals(2000, fragment.contentList.get(1).getDelayTime());
        assertNotNull(fragment.outputPath);
        File joined = new File(fragment.outputPath);
        assertTrue(joined.length() > 0);
        double total = seconds(joined.getPath());
        double first = seconds(new File(joined.getParent(), fragment.contentList.get(0).getFileName() + ".mp3").getPath());
        double second = seconds(new File(joined.getParent(), fragment.contentList.get(1).getFileName() + ".mp3").getPath());
        // Both spoken parts plus the 2 s pause between them.
        assertTrue("joined " + total + " s, parts " + first + " + " + second,
                total > first + second + 1.5);
        assertEquals("点击停止", fragment.tvPlay.getText().toString());

        // A second tap stops the preview.
        fragment.tvPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isPlaying);
        assertEquals("点击试听", fragment.tvPlay.getText().toString());
    }
}
