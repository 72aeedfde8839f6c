package com.android.yl.audio.wzzyypyrj.dialog;

import static com.android.yl.audio.wzzyypyrj.AudioChecks.run;
import static com.android.yl.audio.wzzyypyrj.AudioChecks.probe;
import static com.android.yl.audio.wzzyypyrj.AudioChecks.frequency;
import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import api.ApiClient;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Audio tools: voice change of a device file, which is uploaded first (a work's
 * file, reached from tab 3, is in ToolFragmentTest), through the stand-in's changesoundapp; and
 * the rules of voice change and modify: a user without SVIP meets the open-SVIP dialog; no file
 * chosen is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioChangeModifyDialogTest {

    private File source;

    @Before
    public void setUp() throws Exception {
        startStandIn();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // A 3 s 440 Hz tone made for the try.
        source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tone.mp3");
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=3",
                "-ar", "44100", source.getPath());
        assertTrue(source.length() > 0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
    }

    private static void login(boolean svip) {
        SpUtils.putString2(BaseApplication.appContext, "userId", "u-audio-tools");
        SpUtils.putString2(BaseApplication.appContext, "userinfo", "{\"uid\":\"u-audio-tools\"}");
        SpUtils.putString2(BaseApplication.appContext, "userrich", svip
                ? "{\"viptype\":\"0\",\"sviptype\":\"1\",\"sviptime\":\"2099-12-31 00:00:00\"}"
                : "{\"viptype\":\"0\",\"sviptype\":\"0\"}");
    }

    private static ToolMusicActivity activity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolMusicActivity.class);
        intent.putExtra("form", "ypxg");
        ToolMusicActivity activity = Robolectric.buildActivity(ToolMusicActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean scanned(String path) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent intent : sent) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction()) && intent.getData() != null
                    && path.equals(intent.getData().getPath())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void voiceChangeSavesTheChangedSound() throws Exception {
        login(true);
        ToolMusicActivity activity = activity();
        AudioChangeDialog dialog = new AudioChangeDialog(activity, "tone.mp3", source.getPath(), true);
        dialog.show();
        idle();
        waitFor("the sounds", () -> !dialog.soundList.isEmpty());
        assertTrue(dialog.soundList.get(0).isSelect());
        assertEquals(dialog.soundList.get(0).getType(), dialog.selectedType);

        // A tap on the first sound (萝莉, pitch up) uploads, changes and previews.
        RecyclerView list = dialog.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the changed sound", () -> !dialog.changedUrl.isEmpty());
        waitFor("the preview", () -> dialog.soundList.get(0).isPlay());
        assertTrue(dialog.uploadedUrl.contains("/files/upload/"));

        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", () -> dialog.filePath != null && new File(dialog.filePath).length() > 0 && scanned(dialog.filePath));
        File saved = new File(dialog.filePath);
        assertTrue(saved.getParent().endsWith("Download/0_pyrj_file"));
        assertFalse(Arrays.equals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved.toPath())));
        double length = Double.parseDouble(probe(saved, "stream=duration"));
        assertEquals(3.0, length, 0.3);
        // 萝莉 raises the pitch by 1.5: the 440 Hz tone comes back near 660 Hz.
        assertEquals(440, frequency(source), 20);
        assertEquals(660, frequency(saved), 30);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof Remind2Dialog);
        assertEquals("导出成功", ((Remind2Dialog) latest).title);
    }

    @Test
    public void robotShiftsTheToneAtItsOwnSampleRate() throws Exception {
        login(true);
        File tone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tone16k.mp3");
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-ar", "16000", tone.getPath());
        AudioChangeDialog dialog = new AudioChangeDialog(activity(), "tone16k.mp3", tone.getPath(), true);
        dialog.show();
        idle();
        waitFor("the sounds", () -> !dialog.soundList.isEmpty());
        RecyclerView list = dialog.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("机器人", dialog.soundList.get(2).getName());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor("the changed sound", () -> !dialog.changedUrl.isEmpty());
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", () -> dialog.filePath != null && new File(dialog.filePath).length() > 0 && scanned(dialog.filePath));
        // 机器人 raises the pitch by 1.2 whatever the upload's sample rate: the 16 kHz 440 Hz tone comes back near 528 Hz.
        assertEquals(528, frequency(new File(dialog.filePath)), 30);
    }

    @Test
    public void voiceChangeGateAndNoFile() throws Exception {
        login(false);
        ToolMusicActivity activity = activity();
        AudioChangeDialog dialog = new AudioChangeDialog(activity, "tone.mp3", source.getPath(), true);
        dialog.show();
        idle();
        dialog.findViewById(R.id.btnSave).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSvipDialog);
        assertEquals(null, dialog.filePath);

        AudioChangeDialog empty = new AudioChangeDialog(activity, "", "", true);
        empty.show();
        idle();
        empty.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("请添加音频后再操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void modifyGateAndNoFile() throws Exception {
        login(false);
        ToolMusicActivity activity = activity();
        AudioModifyDialog dialog = new AudioModifyDialog(activity, "tone.mp3", source.getPath());
        dialog.show();
        idle();
        dialog.btnSave.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSvipDialog);
        assertEquals(null, dialog.filePath);

        AudioModifyDialog empty = new AudioModifyDialog(activity, "", "");
        empty.show();
        idle();
        empty.tvPlay.performClick();
        assertEquals("请添加音频后再操作", ShadowToast.getTextOfLatestToast());
        empty.btnSave.performClick();
        assertEquals("请添加音频后再操作", ShadowToast.getTextOfLatestToast());
        assertNotNull(empty.tvSampleRate);
    }
}
