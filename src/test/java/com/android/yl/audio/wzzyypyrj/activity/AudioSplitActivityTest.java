package com.android.yl.audio.wzzyypyrj.activity;

import static org.junit.Assert.assertEquals;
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
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.util.FileUtils;
import app.util.SpUtils;

/**
 * The rules of the join tool (作品拼接): saving is for SVIP users. The join itself and the
 * refusal of fewer than two files, reached from tab 3, are in app.fragment.main.ToolFragmentTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSplitActivityTest {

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

    private static File[] savedJoins() {
        File[] files = new File(FileUtils.mp3Dir).listFiles((dir, name) -> name.startsWith("作品拼接") && name.endsWith(".mp3"));
        return files == null ? new File[0] : files;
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
}
