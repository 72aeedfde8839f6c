package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SyncTtsResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StandInServer;

/**
 * Job: make speech from text. synctts goes through api.ApiClient as MakeFragment builds it (common
 * fields by V2Request.wrap, AES request with an RSA-wrapped key, encrypted reply), to the stand-in
 * server, which speaks the text with espeak-ng and hands back the URL of an mp3.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTtsStandInTest {

    private static final String TEXT = "你好，欢迎使用配音助手。今天天气很好。";

    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // Main-thread results are delivered on the calling thread, so blockingFirst can wait here.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        baseUrl = StandInServer.start(0);
        ServerConfig.setBaseUrl(baseUrl + "/");
        ApiClient.instance = null;
        SpUtils.putString2(BaseApplication.appContext, "qd", "112411");
        SpUtils.putString2(BaseApplication.appContext, "appVersionCode", "010210");
        SpUtils.putString2(BaseApplication.appContext, "did", "");
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        RxAndroidPlugins.reset();
        ApiClient.instance = null;
    }

    private ResultV2<SyncTtsResponse> syncTts(String speed, String pitch) {
        // MakeFragment's arguments: text, zbid, quality, speed, pitch, format, encode type, channel,
        // emotion, emotion degree.
        return ApiClient.getInstance().stsSyncTtsV2(TEXT, "zb001", "50", speed, pitch, "16000", "mp3", "1", "", "0")
                .blockingFirst();
    }

    private static byte[] download(String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    /** Seconds of audio, by ffprobe. */
    private static double seconds(byte[] mp3) throws Exception {
        File f = File.createTempFile("synctts", ".mp3");
        try {
            Files.write(f.toPath(), mp3);
            List<String> cmd = new ArrayList<>();
            cmd.add("ffprobe");
            cmd.add("-v");
            cmd.add("error");
            cmd.add("-show_entries");
            cmd.add("format=format_name:format=duration");
            cmd.add("-of");
            cmd.add("default=noprint_wrappers=1");
            cmd.add(f.getPath());
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(readAll(p), "UTF-8");
            p.waitFor(30, TimeUnit.SECONDS);
            assertTrue("not an mp3: " + out, out.contains("format_name=mp3"));
            return Double.parseDouble(out.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
        } finally {
            f.delete();
        }
    }

    private static byte[] readAll(Process p) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = p.getInputStream().read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void syncTtsThroughApiClientGivesAnMp3OfTheText() throws Exception {
        ResultV2<SyncTtsResponse> result = syncTts("0", "0");
        assertEquals(0, result.getRc());
        assertNotNull(result.getModel());
        String url = result.getModel().getAudiourl();
        assertTrue(url, url.startsWith(baseUrl + "/files/"));
        byte[] mp3 = download(url);
        double normal = seconds(mp3);
        // 19 characters of Mandarin at espeak-ng's normal rate take a few seconds, not a blip.
        assertTrue("duration " + normal, normal > 2 && normal < 15);
        assertEquals((int) Math.ceil(normal), result.getModel().getTtstime(), 1);

        // The requested speed is honoured: +100 is twice as fast, so clearly shorter.
        ResultV2<SyncTtsResponse> fast = syncTts("100", "0");
        assertEquals(0, fast.getRc());
        double quick = seconds(download(fast.getModel().getAudiourl()));
        assertTrue("normal " + normal + " fast " + quick, quick < normal * 0.75);
    }

    @Test
    public void textWithAListedWordIsRefused() {
        ResultV2<SyncTtsResponse> result = ApiClient.getInstance()
                .stsSyncTtsV2("这里有赌博游戏", "zb001", "50", "0", "0", "16000", "mp3", "1", "", "0").blockingFirst();
        assertTrue(result.getRc() != 0);
    }
}
