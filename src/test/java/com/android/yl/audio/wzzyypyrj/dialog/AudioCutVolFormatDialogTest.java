package com.android.yl.audio.wzzyypyrj.dialog;

import static com.android.yl.audio.wzzyypyrj.AudioChecks.run;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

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

import java.io.File;

import app.click.ClickGuardListener;
import app.util.SpUtils;

/**
 * Audio tools, the rules of cut, volume up and format conversion: a user without
 * SVIP meets the open-SVIP dialog and nothing is written; no file chosen is refused; a cut under
 * 1 s is refused. The tools' work itself, reached from tab 3, is in ToolFragmentTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCutVolFormatDialogTest {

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

    /** An unpaid user's previews are made in the app's own storage: nothing lands in Download. */
    @Test
    public void previewsStayInAppStorage() throws Exception {
        login(false);
        Activity activity = activity();
        AudioCutDialog cut = new AudioCutDialog(activity, "tone", source.getPath());
        cut.show();
        idle();
        cut.tvPlay.performClick();
        waitFor("the cut preview", () -> cut.playing);
        AudioVolUpDialog volume = new AudioVolUpDialog(activity, "tone", source.getPath());
        volume.show();
        idle();
        volume.tvPlay.performClick();
        waitFor("the louder preview", () -> volume.playing);
        String appFiles = activity.getFilesDir().getPath();
        assertTrue(cut.previewPath.startsWith(appFiles) && new File(cut.previewPath).length() > 0);
        assertTrue(volume.previewPath.startsWith(appFiles) && new File(volume.previewPath).length() > 0);
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(0, java.nio.file.Files.exists(download.toPath())
                ? java.nio.file.Files.walk(download.toPath()).filter(java.nio.file.Files::isRegularFile).count() : 0);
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
