package com.android.yl.audio.wzzyypyrj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.AudioSplitModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ToolAudioSplitModel;
import com.android.yl.audio.wzzyypyrj.dialog.OpenSvipDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.util.FileUtils;
import app.util.SpUtils;

/**
 * Job J11, the join tool (作品拼接): the files chosen in ToolMusicActivity are joined in list order,
 * with the pauses set between them, into one mp3 in FileUtils.mp3Dir; saving is for SVIP users.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSplitActivityTest {

    private static final long WAIT_MS = 30000;

    private File workDir;

    @Before
    public void setUp() throws Exception {
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        SpUtils.putString2(BaseApplication.appContext, "userrich", "");
        workDir = Files.createTempDirectory("split").toFile();
    }

    private File tone(String name, int hz, int seconds) throws Exception {
        File file = new File(workDir, name);
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=" + hz + ":duration=" + seconds, "-ar", "22050", file.getPath())
                .redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        return file;
    }

    private static double durationOf(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        p.waitFor();
        return Double.parseDouble(line.trim());
    }

    private AudioSplitActivity open(File... files) {
        List<ToolAudioSplitModel> works = new ArrayList<>();
        for (File f : files) {
            works.add(new ToolAudioSplitModel(f.getName(), f.getPath(), "", "", ""));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioSplitActivity.class);
        intent.putExtra("worksListStr", new Gson().toJson(works));
        AudioSplitActivity activity = Robolectric.buildActivity(AudioSplitActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void setSvip() {
        String rich = "{\"viptype\":\"0\",\"sviptype\":\"1\",\"sviptime\":\"2099-12-31 23:59:59\",\"jb\":\"0\"}";
        SpUtils.putString2(BaseApplication.appContext, "userrich", rich);
    }

    private static File[] savedJoins() {
        File[] files = new File(FileUtils.mp3Dir).listFiles((dir, name) -> name.startsWith("作品拼接") && name.endsWith(".mp3"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void joinsTheChosenFilesWithThePauseForAnSvipUser() throws Exception {
        setSvip();
        File a = tone("a.wav", 440, 2);
        File b = tone("b.mp3", 880, 3);
        AudioSplitActivity activity = open(a, b);
        assertEquals(2, activity.splitList.size());

        // A pause of 2 seconds between the two clips.
        activity.findViewById(R.id.tv_add_pause).performClick();
        AudioSplitModel pause = activity.splitList.get(2);
        pause.setPauseTime(2);
        java.util.Collections.swap(activity.splitList, 1, 2);

        int before = savedJoins().length;
        activity.findViewById(R.id.btnSave).performClick();
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!(ShadowDialog.getLatestDialog() instanceof Remind2Dialog)) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out waiting for the join", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        assertEquals(before + 1, savedJoins().length);
        File out = new File(activity.outputPath);
        assertTrue(out.exists());
        // 2 s + 2 s of silence + 3 s.
        assertEquals(7.0, durationOf(out), 0.3);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(out.getPath(), scan.getData().getPath());
    }

    @Test
    public void aUserWithoutSvipMeetsTheGate() throws Exception {
        File a = tone("a.wav", 440, 1);
        File b = tone("b.wav", 660, 1);
        AudioSplitActivity activity = open(a, b);
        int before = savedJoins().length;
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertNotNull(latest);
        assertTrue(latest instanceof OpenSvipDialog);
        assertEquals(before, savedJoins().length);
    }

    @Test
    public void nothingChosenIsRefused() throws Exception {
        setSvip();
        AudioSplitActivity activity = open();
        assertEquals("请先选择要拼接的音频", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请至少选择两个音频进行拼接", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof Remind2Dialog);
    }
}
