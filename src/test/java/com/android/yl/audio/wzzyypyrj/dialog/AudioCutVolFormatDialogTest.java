package com.android.yl.audio.wzzyypyrj.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.audio.dialogs.VolumeSeekListener;
import app.click.ClickGuardListener;
import app.util.SpUtils;

/**
 * Audio tools (issue 12, J11): cut, volume up and format conversion through RxFFmpeg (Debian's
 * ffmpeg). Each saves to Download/0_pyrj_file and tells the media scanner; a user without SVIP
 * meets the open-SVIP dialog and nothing is written; no file chosen is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCutVolFormatDialogTest {

    private static final long WAIT_MS = 60000;
    private File source;

    @Before
    public void setUp() throws Exception {
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        // The click guard is static: a reset posted in an earlier test may never have run.
        ClickGuardListener.clickEnabled = true;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // A quiet 5 s 440 Hz tone made for the try.
        source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tone.mp3");
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=5",
                "-af", "volume=0.1", "-ar", "44100", source.getPath());
        assertTrue(source.length() > 0);
        // Robolectric's retriever knows no real files: it is told the tone's length.
        ShadowMediaMetadataRetriever.addMetadata(source.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
    }

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                out.append(line).append('\n');
            }
        }
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString().trim();
    }

    private static void login(boolean svip) {
        SpUtils.putString2(BaseApplication.appContext, "userId", "u-audio-tools");
        SpUtils.putString2(BaseApplication.appContext, "userrich", svip
                ? "{\"viptype\":\"0\",\"sviptype\":\"1\",\"sviptime\":\"2099-12-31 00:00:00\"}"
                : "{\"viptype\":\"1\",\"viptime\":\"2099-12-31 00:00:00\",\"sviptype\":\"0\"}");
    }

    private static Activity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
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

    private static String probe(File file, String entry) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", entry,
                "-of", "default=noprint_wrappers=1:nokey=1", file.getPath());
    }

    private static double maxVolume(File file) throws Exception {
        String out = run("ffmpeg", "-nostdin", "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-");
        int i = out.indexOf("max_volume:");
        return Double.parseDouble(out.substring(i + 11, out.indexOf("dB", i)).trim());
    }

    private static boolean savedShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof Remind2Dialog && "导出成功".equals(((Remind2Dialog) latest).title);
    }

    @Test
    public void cutSavesTheChosenPart() throws Exception {
        login(true);
        AudioCutDialog dialog = new AudioCutDialog(activity(), "tone", source.getPath());
        dialog.show();
        idle();
        assertEquals(5000, dialog.durationMs);
        assertEquals("00:05", dialog.tvEndTime.getText().toString());
        // Handles at 1 s and 3.5 s.
        dialog.audioEditView.setRange(0.2f, 0.7f);

        dialog.tvPlay.performClick();
        waitFor(() -> "停止".equals(dialog.tvPlay.getText().toString()));
        assertTrue(dialog.playing);
        assertEquals(2.5, Double.parseDouble(probe(new File(dialog.previewPath), "stream=duration")), 0.15);
        dialog.tvPlay.performClick();
        assertFalse(dialog.playing);
        assertEquals("剪裁试听", dialog.tvPlay.getText().toString());

        // The click guard lets the next click through once the main looper has run.
        idle();
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor(AudioCutVolFormatDialogTest::savedShown);
        File saved = new File(dialog.outputPath);
        assertTrue(saved.getParent().endsWith("Download/0_pyrj_file"));
        assertTrue(scanned(saved.getPath()));
        assertEquals(2.5, Double.parseDouble(probe(saved, "stream=duration")), 0.15);
    }

    @Test
    public void cutGateShortPartAndNoFile() throws Exception {
        login(false);
        Activity activity = activity();
        AudioCutDialog dialog = new AudioCutDialog(activity, "tone", source.getPath());
        dialog.show();
        idle();
        dialog.findViewById(R.id.btnSave).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSvipDialog);
        assertNull(dialog.outputPath);

        dialog.audioEditView.setRange(0.5f, 0.6f);
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("剪裁时长不能少于1秒", ShadowToast.getTextOfLatestToast());

        AudioCutDialog empty = new AudioCutDialog(activity, "", "");
        empty.show();
        idle();
        empty.tvPlay.performClick();
        assertEquals("请添加音频后再操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void volumeUpSavesALouderCopy() throws Exception {
        login(true);
        AudioVolUpDialog dialog = new AudioVolUpDialog(activity(), "tone", source.getPath());
        dialog.show();
        idle();
        assertEquals("1.5倍", dialog.tvVolume.getText().toString());
        // A drag to the fourth position: 3.0 times.
        new VolumeSeekListener(dialog).onProgressChanged(dialog.seekbarVolume, 3, true);
        assertEquals(3.0, dialog.volumeValue, 0.001);
        assertEquals("3.0倍", dialog.tvVolume.getText().toString());

        dialog.tvPlay.performClick();
        waitFor(() -> "停止".equals(dialog.tvPlay.getText().toString()));
        dialog.tvPlay.performClick();
        assertEquals("修改并试听", dialog.tvPlay.getText().toString());

        idle();
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor(AudioCutVolFormatDialogTest::savedShown);
        File saved = new File(dialog.outputPath);
        assertTrue(saved.getParent().endsWith("Download/0_pyrj_file"));
        assertTrue(scanned(saved.getPath()));
        // 3 times is about +9.5 dB.
        assertEquals(9.5, maxVolume(saved) - maxVolume(source), 1.5);
    }

    @Test
    public void volumeUpGateForVipWithoutSvipAndNoFile() throws Exception {
        login(false);
        Activity activity = activity();
        AudioVolUpDialog dialog = new AudioVolUpDialog(activity, "tone", source.getPath());
        dialog.show();
        idle();
        dialog.findViewById(R.id.btnSave).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSvipDialog);
        assertNull(dialog.outputPath);

        AudioVolUpDialog empty = new AudioVolUpDialog(activity, "", null);
        empty.show();
        idle();
        empty.findViewById(R.id.btnSave).performClick();
        assertEquals("请添加音频后再操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formatConversionWritesTheChosenFormat() throws Exception {
        login(true);
        AudioFormatConversionDialog dialog = new AudioFormatConversionDialog(activity(), "tone", source.getPath());
        dialog.show();
        idle();
        assertEquals("mp3", dialog.selectedFormat);
        // mp3 to mp3 is refused.
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前音频已是mp3格式"));
        idle();

        // A tap on the second row (wav).
        RecyclerView list = dialog.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("wav", dialog.selectedFormat);
        assertTrue(dialog.formatList.get(1).isSelect());
        assertFalse(dialog.formatList.get(0).isSelect());

        dialog.findViewById(R.id.btnSave).performClick();
        waitFor(AudioCutVolFormatDialogTest::savedShown);
        File saved = new File(dialog.outputPath);
        assertEquals("tone.wav", saved.getName());
        assertTrue(saved.getParent().endsWith("Download/0_pyrj_file"));
        assertTrue(scanned(saved.getPath()));
        assertEquals("pcm_s16le", probe(saved, "stream=codec_name"));
        assertEquals(5.0, Double.parseDouble(probe(saved, "stream=duration")), 0.2);
    }

    @Test
    public void formatConversionGateAndNoFile() throws Exception {
        login(false);
        Activity activity = activity();
        AudioFormatConversionDialog dialog = new AudioFormatConversionDialog(activity, "tone", source.getPath());
        dialog.show();
        idle();
        dialog.selectedFormat = "flac";
        dialog.findViewById(R.id.btnSave).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSvipDialog);
        assertNull(dialog.outputPath);

        AudioFormatConversionDialog empty = new AudioFormatConversionDialog(activity, "", "");
        empty.show();
        idle();
        empty.findViewById(R.id.btnSave).performClick();
        assertEquals("请添加音频后再操作", ShadowToast.getTextOfLatestToast());
    }
}
