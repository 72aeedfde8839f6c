package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.answerNothing;
import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import api.ApiClient;
import app.util.FileUtils;
import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/**
 * The speech made in tab 0 is mixed with background music (lead-in, tail, volumes,
 * loop) by ffmpeg, saved as a work on the stand-in (upload + crtwork) and opened in
 * EditExportActivity; the stand-in then lists the work.
 */
@RunWith(RobolectricTestRunner.class)
public class EditVoiceActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String base;
    private File speech;
    private File music;

    @Before
    public void setUp() throws Exception {
        base = startStandIn();
        BaseApplication.context = BaseApplication.appContext;
        SpUtils.putString2(BaseApplication.appContext, "did", "test-device-editvoice");
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
        FileUtils.makeDirs(FileUtils.pyrjDir); // as tab 0 does before it opens this page
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 10));
        speech = tmp.newFile("speech.mp3");
        run("sh", "-c", "espeak-ng -v zh -w " + tmp.getRoot() + "/speech.wav '欢迎光临本店' && ffmpeg -v error -y -i "
                + tmp.getRoot() + "/speech.wav " + speech.getPath());
        music = tmp.newFile("music.mp3");
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=300:duration=5", music.getPath());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        ShadowMediaPlayer.resetStaticState();
    }

    private static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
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

    private EditVoiceActivity open(boolean withMusic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVoiceActivity.class);
        intent.putExtra("ttsMusicFile", speech.getPath());
        intent.putExtra("bgMusicFile", withMusic ? music.getPath() : "");
        intent.putExtra("ttsText", "欢迎[1秒]光临本店");
        intent.putExtra("speakerHead", "");
        intent.putExtra("speakerName", "达叔");
        intent.putExtra("speakerCode", "Aida");
        intent.putExtra("bgMusicName", withMusic ? "轻快" : "背景音乐");
        intent.putExtra("bgMusicUrl", "");
        intent.putExtra("speechRate", "0");
        intent.putExtra("intonation", "0");
        intent.putExtra("textVolume", 1.0);
        intent.putExtra("bgVolume", 0.6);
        intent.putExtra("textDelayTime", 2);
        intent.putExtra("bgDelayTime", 3);
        intent.putExtra("zbid", "z1");
        intent.putExtra("emotion", "");
        intent.putExtra("emotiondegree", 50);
        intent.putExtra("vipFlag", "0");
        EditVoiceActivity activity = Robolectric.buildActivity(EditVoiceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void mixSaveAndOpenTheWork() throws Exception {
        EditVoiceActivity activity = open(true);
        assertTrue(activity.voiceEnabled);
        assertEquals("欢迎光临本店", activity.workName);
        double voice = seconds(speech.getPath());

        activity.btnCompose.performClick();
        waitFor("EditExportActivity", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditExportActivity.class.getName(), next.getComponent().getClassName());

        // 2 s of music, the voice, 3 s of music after it.
        double made = seconds(activity.outputPath);
        assertEquals(voice + 5, made, 0.5);
        String wkid = next.getStringExtra("wkid");
        assertFalse(wkid == null || wkid.isEmpty());
        assertTrue(next.getStringExtra("musicPath").startsWith(base));
        assertEquals("0", next.getStringExtra("payMoney"));

        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            ResultV2<WorkListResponse> list = ApiClient.getInstance().getWorkListResponse(1, 20).blockingFirst();
            assertEquals(0, list.getRc());
            WorkListResponse.ListBean work = list.getModel().getList().get(0);
            assertEquals(wkid, work.getWkid());
            assertEquals("欢迎光临本店", work.getWkname());
            assertEquals("轻快", work.getBgname());
            assertTrue(work.getBgmusic().startsWith(base));
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void backOnTheSaveDialogEndsItsRequest() throws Exception {
        EditVoiceActivity activity = open(true);
        answerNothing();
        activity.btnCompose.performClick();
        waitFor("the work request's dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomProgressDialog
                && "请求中...".equals(((CustomProgressDialog) ShadowDialog.getLatestDialog()).message));
        ShadowDialog.getLatestDialog().onBackPressed();
        waitFor("the cancelled request", () -> "作品保存失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Right after saving: EditExportActivity plays the work, loops it and exports it as mp3. */
    @Test
    public void theSavedWorkPlaysLoopsAndExportsAnMp3() throws Exception {
        EditVoiceActivity editor = open(true);
        editor.btnCompose.performClick();
        waitFor("EditExportActivity", () -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.android.yl.audio.wzzyypyrj.service.MediaService service =
                Robolectric.buildService(com.android.yl.audio.wzzyypyrj.service.MediaService.class).create().get();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        EditExportActivity export = Robolectric.buildActivity(EditExportActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric 4.18 shadows no bindService(Intent, ServiceConnection, BindServiceFlags) (the
        // API 34+ call the activity makes), so the connection is told here what Android would tell it.
        ((android.content.ServiceConnection) EditExportActivity.class.getField("serviceConnection").get(export))
                .onServiceConnected(new android.content.ComponentName(app,
                        com.android.yl.audio.wzzyypyrj.service.MediaService.class), service.onBind(next));
        export.llPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(export.mediaBinder.isPlaying());
        assertEquals(3000, export.seekbarProgress.getMax());
        export.switchLooping.performClick();
        assertEquals("已开启循环播放", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(service.mediaPlayer.isLooping());
        // Paused, the loop switch still turns looping off.
        export.llPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(export.mediaBinder.isPlaying());
        export.switchLooping.performClick();
        assertFalse(export.isLooping);
        assertFalse(service.mediaPlayer.isLooping());

        export.llExport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog) org.robolectric.shadows.ShadowDialog
                .getLatestDialog()).linearExportMp3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.android.yl.audio.wzzyypyrj.dialog.ExportDialog) org.robolectric.shadows.ShadowDialog
                .getLatestDialog()).llDownloadPhone.performClick();
        waitFor("the export notice", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
                instanceof com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog);
        File mp3 = new File(FileUtils.mp3Dir, "欢迎光临本店_AI深度合成.mp3");
        assertEquals(seconds(editor.outputPath), seconds(mp3.getPath()), 0.3);
        assertEquals("存储卡/Download/0_pyrj_mp3/欢迎光临本店_AI深度合成.mp3", ((com.android.yl.audio.wzzyypyrj.dialog
                .Remind2Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).content);

        // 完成 empties the app's folder and goes back to the home screen, which opens the works.
        com.android.yl.audio.wzzyypyrj.Waits.enableClicks();
        export.findViewById(R.id.tv_right_btn).performClick();
        assertEquals(com.android.yl.audio.wzzyypyrj.MainActivity.class.getName(), shadowOf(export).getNextStartedActivity().getComponent().getClassName());
        waitFor("the cache clean", () -> !new File(FileUtils.appDir).exists());
    }

    @Test
    public void loopRepeatsTheVoiceUntilTheMusicEnds() throws Exception {
        EditVoiceActivity activity = open(true);
        activity.switchMusicLoop.performClick();
        assertTrue(activity.trackEnabled);
        assertEquals(android.view.View.VISIBLE, activity.viewTextLoop.getVisibility());
        activity.tvPlayMusic.performClick();
        waitFor("the preview", () -> activity.playing);
        assertEquals(5.0, seconds(activity.outputPath), 0.5);
        assertEquals("暂停", activity.tvPlayMusic.getText().toString());
    }

    @Test
    public void withoutMusicTheVoiceStandsAlone() throws Exception {
        EditVoiceActivity activity = open(false);
        assertFalse(activity.voiceEnabled);
        assertEquals(android.view.View.GONE, activity.linearBgVolum.getVisibility());
        activity.tvPlayMusic.performClick();
        waitFor("the preview", () -> activity.playing);
        assertEquals(seconds(speech.getPath()), seconds(activity.outputPath), 0.3);
        assertNotNull(activity.findViewById(R.id.btn_compose));
    }
}
