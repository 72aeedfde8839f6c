package com.android.yl.audio.app.fragment.main;

import static com.android.yl.audio.wzzyypyrj.AudioChecks.run;
import static com.android.yl.audio.wzzyypyrj.AudioChecks.probe;
import static com.android.yl.audio.wzzyypyrj.AudioChecks.maxVolume;
import static com.android.yl.audio.wzzyypyrj.AudioChecks.frequency;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.AudioSplitActivity;
import com.android.yl.audio.wzzyypyrj.activity.MusicActivity;
import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CrtWorkRequest;
import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioCutDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioFormatConversionDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioModifyDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioVolUpDialog;
import com.android.yl.audio.wzzyypyrj.dialog.OpenSvipDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.android.yl.audio.wzzyypyrj.fragment.OnlineMusicListFragment;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import api.ApiClient;
import api.CallbackApiClient;
import api.ServerConfig;
import app.audio.dialogs.BitRateListener;
import app.audio.dialogs.ModifySampleRateListener;
import app.audio.dialogs.VolumeSeekListener;
import app.click.ClickGuardListener;
import app.util.FileUtils;
import app.util.SpUtils;
import okhttp3.Response;
import server.StandInServer;

/**
 * The audio tools as a user reaches them: tab 3 (ToolFragment) opens ToolMusicActivity
 * for a tool; the file is chosen among the device's audio (tool.LocalMusicFragment) or the user's
 * works on the stand-in (tool.UserWorksFragment); the row's action opens the tool, whose save
 * writes a file showing the tool's work and tells the media scanner. The SVIP gate and the
 * refusal of a missing file are tried on the dialogs in dialog/Audio*DialogTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    private static final String SVIP = "{\"viptype\":\"1\",\"viptime\":\"2099-12-31 00:00:00\","
            + "\"sviptype\":\"1\",\"sviptime\":\"2099-12-31 00:00:00\",\"jb\":\"0\"}";
    private File tone;

    @Before
    public void setUp() throws Exception {
        String base = StandInServer.start(0);
        ServerConfig.setBaseUrl(base + "/");
        ApiClient.instance = null;
        CallbackApiClient.instance = null;
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        ClickGuardListener.clickEnabled = true;
        EventBus.getDefault().removeAllStickyEvents();
        SpUtils.putString2(BaseApplication.appContext, "userId", "u-tools");
        SpUtils.putString2(BaseApplication.appContext, "userinfo", "{\"uid\":\"u-tools\"}");
        SpUtils.putString2(BaseApplication.appContext, "userrich", SVIP);
        SpUtils.putBoolean2(BaseApplication.appContext, "isAgreeBgMusic", true);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The device holds a quiet 5 s 440 Hz tone made for the try.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tone = makeTone("tone.mp3", 5);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        CallbackApiClient.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static File makeTone(String name, double seconds) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        File file = new File(dir, name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-af", "volume=0.1", "-ar", "44100", file.getPath());
        // Robolectric's retriever knows no real files: it is told the tone's length.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(seconds * 1000)));
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tab 3 as MainActivity shows it; a tap on the tool's button; the screen it starts. */
    private static ToolMusicActivity openTool(int button, String form) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolFragment tools = new ToolFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        tools.rootView.findViewById(button).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ToolMusicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(form, next.getStringExtra("form"));
        ToolMusicActivity screen = Robolectric.buildActivity(ToolMusicActivity.class, next).setup().get();
        idle();
        return screen;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    /** The "本地音频" tab: the scan finds the file; a tap on its row's action. */
    private static void chooseLocal(ToolMusicActivity screen, File file, int action) throws Exception {
        screen.tabLayout.getTabAt(1).select();
        waitFor("the device's audio", () -> index(screen, file) >= 0);
        row(screen.localMusicFragment.recyclerView, index(screen, file)).itemView.findViewById(action).performClick();
        idle();
    }

    private static int index(ToolMusicActivity screen, File file) {
        ArrayList<LocalMusicModel> list = screen.localMusicFragment.musicList;
        for (int i = 0; i < list.size(); i++) {
            if (file.getPath().equals(list.get(i).getMusicPath())) {
                return i;
            }
        }
        return -1;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue("latest dialog: " + latest, type.isInstance(latest) && latest.isShowing());
        return type.cast(latest);
    }

    private static boolean saved() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof Remind2Dialog && latest.isShowing()
                && String.valueOf(((Remind2Dialog) latest).title).matches("(导出|保存)成功");
    }

    /** The file sits in Download/0_pyrj_file (or the folder named) and the media scanner was told. */
    private static File savedIn(String path, String folder) {
        File file = new File(path);
        assertTrue(file.getPath(), file.length() > 0 && file.getParent().endsWith(folder));
        boolean told = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction()) && sent.getData() != null
                    && path.equals(sent.getData().getPath());
        }
        assertTrue("media scanner told of " + path, told);
        return file;
    }

    @Test
    public void formatConversionOfADeviceFile() throws Exception {
        ToolMusicActivity screen = openTool(R.id.layout_gszh, "FORM_GSZH");
        assertEquals("格式转换", screen.title.getText().toString());
        chooseLocal(screen, tone, R.id.layout_format);
        AudioFormatConversionDialog dialog = shown(AudioFormatConversionDialog.class);
        // mp3 to mp3 is refused.
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前音频已是mp3格式"));
        idle();
        row(dialog.recyclerView, 1).itemView.performClick();
        assertEquals("wav", dialog.selectedFormat);
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", ToolFragmentTest::saved);
        File out = savedIn(dialog.outputPath, "Download/0_pyrj_file");
        assertEquals("tone.wav", out.getName());
        assertEquals("pcm_s16le", probe(out, "stream=codec_name"));
        assertEquals(5.0, Double.parseDouble(probe(out, "stream=duration")), 0.2);
    }

    @Test
    public void volumeUpOfADeviceFile() throws Exception {
        ToolMusicActivity screen = openTool(R.id.layout_ylfd, "FORM_YLFD");
        chooseLocal(screen, tone, R.id.layout_vol_up);
        AudioVolUpDialog dialog = shown(AudioVolUpDialog.class);
        // A drag to the fourth position: 3.0 times.
        new VolumeSeekListener(dialog).onProgressChanged(dialog.seekbarVolume, 3, true);
        assertEquals("3.0倍", dialog.tvVolume.getText().toString());
        // The preview plays the louder copy; a second tap stops it.
        dialog.tvPlay.performClick();
        waitFor("the preview", () -> "停止".equals(dialog.tvPlay.getText().toString()));
        dialog.tvPlay.performClick();
        assertEquals("修改并试听", dialog.tvPlay.getText().toString());
        idle();
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", ToolFragmentTest::saved);
        // 3 times is about +9.5 dB.
        assertEquals(9.5, maxVolume(savedIn(dialog.outputPath, "Download/0_pyrj_file")) - maxVolume(tone), 1.5);
    }

    @Test
    public void cutOfADeviceFile() throws Exception {
        ToolMusicActivity screen = openTool(R.id.layout_ypjc, "FORM_YPJC");
        chooseLocal(screen, tone, R.id.layout_cut);
        AudioCutDialog dialog = shown(AudioCutDialog.class);
        assertEquals(5000, dialog.durationMs);
        // Handles at 1 s and 3.5 s.
        dialog.audioEditView.setRange(0.2f, 0.7f);
        dialog.tvPlay.performClick();
        waitFor("the preview", () -> dialog.playing);
        assertEquals(2.5, Double.parseDouble(probe(new File(dialog.previewPath), "stream=duration")), 0.15);
        dialog.tvPlay.performClick();
        assertEquals("剪裁试听", dialog.tvPlay.getText().toString());
        idle();
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", ToolFragmentTest::saved);
        File out = savedIn(dialog.outputPath, "Download/0_pyrj_file");
        assertEquals(2.5, Double.parseDouble(probe(out, "stream=duration")), 0.15);
    }

    @Test
    public void modifyOfADeviceFile() throws Exception {
        ToolMusicActivity screen = openTool(R.id.layout_ypxg, "FORM_YPXG");
        chooseLocal(screen, tone, R.id.layout_modify);
        AudioModifyDialog dialog = shown(AudioModifyDialog.class);
        // A drag to 16000 Hz and 32k, as the seek bars report it.
        new ModifySampleRateListener(dialog).onProgressChanged(dialog.seekbarSampleRate, 2, true);
        new BitRateListener(dialog).onProgressChanged(dialog.seekbarBitRate, 0, true);
        dialog.tvPlay.performClick();
        waitFor("the preview", () -> dialog.playing);
        assertEquals("16000", probe(new File(dialog.previewPath), "stream=sample_rate"));
        dialog.tvPlay.performClick();
        assertEquals("修改并试听", dialog.tvPlay.getText().toString());
        idle();
        dialog.btnSave.performClick();
        waitFor("the export", ToolFragmentTest::saved);
        File out = savedIn(dialog.filePath, "Download/0_pyrj_file");
        assertEquals("16000", probe(out, "stream=sample_rate"));
        assertEquals("32000", probe(out, "stream=bit_rate"));
    }

    /**
     * The user's work on the stand-in: its audio uploaded, then saved as a work (crtwork), as
     * EditVoiceActivity does; returns the work's audio address.
     */
    private static String makeWork(File audio) throws Exception {
        String[] address = {null};
        ApiClient.getInstance().uploadFileV2(audio.getPath())
                .subscribe(r -> address[0] = AudioChangeDialog.uploadedAddress((ResultV2) r));
        waitFor("the upload", () -> address[0] != null);
        ArrayList<CrtWorkRequest.ListBean> works = new ArrayList<>();
        works.add(new CrtWorkRequest.ListBean("1", "作品一", "你好", "xiaoyun", "晓云", "0", "", "", address[0],
                "0", "1.0", "0", "0.6", "", "", "", "", "1", "", "", "", "", ""));
        boolean[] created = {false};
        CallbackApiClient.getInstance().sendRequest(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                ServerConfig.url("/v2app/peiyin/work/crtwork"), new Gson().toJson(new CrtWorkRequest(
                        String.valueOf(System.currentTimeMillis()), "", "", "", "", "u-tools", "1", works)),
                new CallbackApiClient.RequestCallback() {
                    public void onError(IOException e) {
                    }

                    public void onSuccess(Response response) {
                        created[0] = true;
                    }
                });
        waitFor("the work", () -> created[0]);
        return address[0];
    }

    @Test
    public void voiceChangeOfAWork() throws Exception {
        String address = makeWork(tone);
        ToolMusicActivity screen = openTool(R.id.layout_ypbs, "FORM_YPBS");
        assertEquals("温馨提示", screen.tvRightBtn.getText().toString());
        waitFor("the user's works", () -> screen.userWorksFragment.worksList.size() == 1);
        assertEquals("作品一", screen.userWorksFragment.worksList.get(0).getWorksName());
        row(screen.userWorksFragment.rlvWorks, 0).itemView.findViewById(R.id.layout_voice_change).performClick();
        idle();
        AudioChangeDialog dialog = shown(AudioChangeDialog.class);
        waitFor("the sounds", () -> !dialog.soundList.isEmpty());
        // A tap on the first sound (萝莉, pitch up) changes the work's audio on the server.
        row(dialog.recyclerView, 0).itemView.performClick();
        waitFor("the changed sound", () -> !dialog.changedUrl.isEmpty());
        assertEquals(address, dialog.uploadedUrl);
        dialog.btnSave.performClick();
        waitFor("the export", () -> dialog.filePath != null && new File(dialog.filePath).length() > 0 && saved());
        // The 440 Hz tone comes back near 660 Hz.
        assertEquals(660, frequency(savedIn(dialog.filePath, "Download/0_pyrj_file")), 30);
    }

    /** 加背景音 on the device file, the first online track (清晨, 20 s of 440 Hz on the stand-in). */
    private AudioAddMusicDialog openAddMusic() throws Exception {
        ToolMusicActivity screen = openTool(R.id.layout_jbjy, "FORM_JBJY");
        chooseLocal(screen, tone, R.id.layout_add_music);
        return pickMusic(screen, tone.getPath());
    }

    private static AudioAddMusicDialog pickMusic(ToolMusicActivity screen, String voicePath) throws Exception {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), next.getComponent().getClassName());
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, next).setup().get();
        waitFor("the music catalogue", () -> !music.onlineMusicFragment.musicList.isEmpty());
        OnlineMusicListFragment page = null;
        for (Fragment f : music.onlineMusicFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof OnlineMusicListFragment && ((OnlineMusicListFragment) f).bgMusicList.size() == 2) {
                page = (OnlineMusicListFragment) f;
            }
        }
        assertNotNull(page);
        // The track is fetched into the background music folder.
        ShadowMediaMetadataRetriever.addMetadata(FileUtils.bgMusicDir + "/清晨.mp3",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        row(page.recyclerView, 0).itemView.performClick();
        waitFor("the mix dialog", () -> music.addMusicDialog != null && music.addMusicDialog.isShowing());
        assertEquals(voicePath, music.addMusicDialog.voicePath);
        return music.addMusicDialog;
    }

    @Test
    public void backgroundMusicMixedIntoADeviceFile() throws Exception {
        AudioAddMusicDialog dialog = openAddMusic();
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", ToolFragmentTest::saved);
        File out = savedIn(dialog.outputPath, "Download/0_pyrj_mp3");
        // The music runs textDelay s before and musicDelay s after the 5 s voice ...
        assertEquals(5 + dialog.textDelay + dialog.musicDelay, Double.parseDouble(probe(out, "format=duration")), 0.5);
        // ... so the output sounds before the voice starts: that is the music.
        assertTrue(maxVolume(out, "-t", String.valueOf(dialog.textDelay - 1)) > -40);
    }

    /** 加背景音 with a half-second beep from the device's 本地音乐 page: the mix is saved. */
    @Test
    public void shortBackgroundMusicMixedIntoADeviceFile() throws Exception {
        File beep = makeTone("beep.mp3", 0.5);
        ToolMusicActivity screen = openTool(R.id.layout_jbjy, "FORM_JBJY");
        chooseLocal(screen, tone, R.id.layout_add_music);
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        music.tabLayout.getTabAt(1).select();
        ArrayList<LocalMusicModel> found = music.localMusicFragment.displayList;
        waitFor("the device's music", () -> found.size() == 2);
        waitFor("the list that search filters", () -> music.localMusicFragment.allMusic.size() == 2);
        int at = beep.getPath().equals(found.get(0).getMusicPath()) ? 0 : 1;
        row(music.localMusicFragment.recyclerView, at).itemView.performClick();
        waitFor("the mix dialog", () -> music.addMusicDialog != null && music.addMusicDialog.isShowing());
        AudioAddMusicDialog dialog = music.addMusicDialog;
        assertEquals(beep.getPath(), dialog.bgMusicPath);
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", ToolFragmentTest::saved);
        savedIn(dialog.outputPath, "Download/0_pyrj_mp3");
    }

    /** 加背景音 on an 8 s work (作品音频): the work's audio is measured at its address, so all of it is mixed. */
    @Test
    public void backgroundMusicMixedIntoAWork() throws Exception {
        String address = makeWork(makeTone("voice.mp3", 8));
        ShadowMediaMetadataRetriever.addMetadata(address, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ToolMusicActivity screen = openTool(R.id.layout_jbjy, "FORM_JBJY");
        waitFor("the user's works", () -> screen.userWorksFragment.worksList.size() == 1);
        row(screen.userWorksFragment.rlvWorks, 0).itemView.findViewById(R.id.layout_voice_add_bg).performClick();
        AudioAddMusicDialog dialog = pickMusic(screen, address);
        dialog.findViewById(R.id.btnSave).performClick();
        waitFor("the export", ToolFragmentTest::saved);
        File out = savedIn(dialog.outputPath, "Download/0_pyrj_mp3");
        assertEquals(8 + dialog.textDelay + dialog.musicDelay, Double.parseDouble(probe(out, "format=duration")), 0.5);
    }

    @Test
    public void backgroundMusicGateForAUserWithoutVip() throws Exception {
        SpUtils.putString2(BaseApplication.appContext, "userrich", "{\"viptype\":\"0\",\"sviptype\":\"0\"}");
        AudioAddMusicDialog dialog = openAddMusic();
        dialog.findViewById(R.id.btnSave).performClick();
        idle();
        shown(OpenSvipDialog.class);
        assertEquals(null, dialog.outputPath);
    }

    @Test
    public void joinOfTwoDeviceFiles() throws Exception {
        File second = makeTone("second.mp3", 3);
        ToolMusicActivity screen = openTool(R.id.layout_zppj, "FORM_ZPPJ");
        screen.tabLayout.getTabAt(1).select();
        waitFor("the device's audio", () -> index(screen, tone) >= 0 && index(screen, second) >= 0);
        RecyclerView list = screen.localMusicFragment.recyclerView;
        row(list, index(screen, tone)).itemView.findViewById(R.id.layout_select).performClick();
        row(list, index(screen, second)).itemView.findViewById(R.id.layout_select).performClick();
        screen.tv_next.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioSplitActivity.class.getName(), next.getComponent().getClassName());
        AudioSplitActivity join = Robolectric.buildActivity(AudioSplitActivity.class, next).setup().get();
        idle();
        assertEquals(2, join.splitList.size());
        // A pause of 2 seconds between the two clips.
        join.findViewById(R.id.tv_add_pause).performClick();
        join.splitList.get(2).setPauseTime(2);
        java.util.Collections.swap(join.splitList, 1, 2);
        join.findViewById(R.id.btnSave).performClick();
        waitFor("the join", ToolFragmentTest::saved);
        File out = savedIn(join.outputPath, "Download/0_pyrj_mp3");
        assertEquals(5 + 2 + 3, Double.parseDouble(probe(out, "format=duration")), 0.3);
    }

    /** 作品拼接 of a work (its address on the stand-in) and a device file. */
    @Test
    public void joinOfAWorkAndADeviceFile() throws Exception {
        makeWork(tone);
        File second = makeTone("second.mp3", 3);
        ToolMusicActivity screen = openTool(R.id.layout_zppj, "FORM_ZPPJ");
        waitFor("the user's works", () -> screen.userWorksFragment.worksList.size() == 1);
        row(screen.userWorksFragment.rlvWorks, 0).itemView.findViewById(R.id.layout_voice_split).performClick();
        chooseLocal(screen, second, R.id.layout_select);
        screen.tv_next.performClick();
        AudioSplitActivity join = Robolectric.buildActivity(AudioSplitActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        idle();
        join.findViewById(R.id.btnSave).performClick();
        waitFor("the join", ToolFragmentTest::saved);
        assertEquals(5 + 3, Double.parseDouble(probe(savedIn(join.outputPath, "Download/0_pyrj_mp3"), "format=duration")), 0.3);
    }

    @Test
    public void joinWithNothingChosenIsRefused() throws Exception {
        ToolMusicActivity screen = openTool(R.id.layout_zppj, "FORM_ZPPJ");
        screen.tv_next.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("[]", next.getStringExtra("worksListStr"));
        AudioSplitActivity join = Robolectric.buildActivity(AudioSplitActivity.class, next).setup().get();
        idle();
        assertEquals("请先选择要拼接的音频", ShadowToast.getTextOfLatestToast());
        join.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("请至少选择两个音频进行拼接", ShadowToast.getTextOfLatestToast());
        assertTrue(!saved());
    }
}
