package com.android.yl.audio.app.fragment.main;

import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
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

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;
import com.android.yl.audio.wzzyypyrj.activity.MusicActivity;
import com.android.yl.audio.wzzyypyrj.activity.TextExampleActivity;
import com.android.yl.audio.wzzyypyrj.activity.VoiceDetailActivity;
import com.android.yl.audio.wzzyypyrj.dialog.IntonationBarDialog;
import com.android.yl.audio.wzzyypyrj.dialog.SeekbarDialog;
import com.android.yl.audio.wzzyypyrj.fragment.DubbingPlayerFragment;
import com.android.yl.audio.wzzyypyrj.fragment.TextExampleFragment;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import api.ApiClient;
import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/**
 * Tab 0: text with a pause mark and a stand-in speaker is synthesised segment by segment
 * (synctts), joined by ffmpeg with the pause between the segments, and previewed; an empty text is
 * refused with the app's message; the ruler bar's pause insert puts "[0.5秒]" at the cursor.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeNewFragmentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        startStandIn();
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

    /** What SplashSpeakerConsumer caches at start-up: the stand-in's default row and full catalogue. */
    private static void saveStandInSpeakers() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            ResultV2<QryTtsZhuboResponse> result = ApiClient.getInstance().stsQryZhuboV5().blockingFirst();
            assertEquals(0, result.getRc());
            SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList",
                    new Gson().toJson(result.getModel().getDefaultTtszhuboList()));
            SpUtils.putString2(BaseApplication.appContext, "speakerAllList",
                    new Gson().toJson(result.getModel().getTtsZhuboAllList()));
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    private ActivityController<FragmentActivity> controller;

    private MakeNewFragment showTab() {
        controller = Robolectric.buildActivity(FragmentActivity.class);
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

    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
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

    /**
     * As the user sets them: a voice from the full list (DubbingPlayerActivity), speed and
     * intonation from their dialogs, a music file from MusicActivity's result, a sample text
     * (TextExampleActivity) with a pause from the ruler bar; both synctts
     * requests carry the voice, speed and pitch, and the preview plays the music under the joined speech.
     */
    @Test
    public void chosenVoiceSpeedIntonationAndMusicReachTheSynthesis() throws Exception {
        MakeNewFragment fragment = showTab();
        FragmentActivity host = fragment.requireActivity();
        fragment.LLDubbingPlayer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult toVoices = shadowOf(host).getNextStartedActivityForResult();
        DubbingPlayerActivity voices = Robolectric.buildActivity(DubbingPlayerActivity.class, toVoices.intent).setup().get();
        waitFor("the voice list", () -> voices.fragments.size() > 0
                && ((DubbingPlayerFragment) voices.fragments.get(0)).recyclerView != null);
        tapRow(((DubbingPlayerFragment) voices.fragments.get(0)).recyclerView, 3);
        assertTrue(voices.isFinishing());
        shadowOf(host).receiveResult(toVoices.intent, shadowOf(voices).getResultCode(), shadowOf(voices).getResultIntent());
        assertEquals("zb004", fragment.speakerZbid);

        fragment.rootView.findViewById(R.id.layout_speed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeekbarDialog speed = (SeekbarDialog) ShadowDialog.getLatestDialog();
        speed.rulerSeekbar.setProgress(150);
        speed.btnSure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.rootView.findViewById(R.id.layout_intonation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntonationBarDialog tone = (IntonationBarDialog) ShadowDialog.getLatestDialog();
        tone.rulerSeekbar.setProgress(80);
        tone.btnSure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语速50", fragment.tv_speed_of_speech.getText().toString());
        assertEquals("语调-20", fragment.tvIntonation.getText().toString());

        File music = tmp.newFile("music.mp3");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=300:duration=5", music.getPath()).start().waitFor());
        shadowOf(Looper.getMainLooper()).idle();
        fragment.rootView.findViewById(R.id.layout_bgmusic).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toMusic = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MusicActivity.class.getName(), toMusic.intent.getComponent().getClassName());
        shadowOf(host).receiveResult(toMusic.intent, 301, new Intent().putExtra("musicName", "我的音乐")
                .putExtra("musicUrl", "").putExtra("Id", 0).putExtra("musicPath", music.getPath()));
        assertEquals("我的音乐", fragment.tvBgMusicName.getText().toString());
        waitFor("the music copy", () -> new File(fragment.bgMusicPath).length() == music.length());

        fragment.rootView.findViewById(R.id.tv_audio_import).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult toTexts = shadowOf(host).getNextStartedActivityForResult();
        TextExampleActivity texts = Robolectric.buildActivity(TextExampleActivity.class, toTexts.intent).setup().get();
        waitFor("the sample texts", () -> texts.itemList.size() > 0
                && ((TextExampleFragment) texts.itemList.get(0)).recyclerView != null);
        tapRow(((TextExampleFragment) texts.itemList.get(0)).recyclerView, 1);
        shadowOf(host).receiveResult(toTexts.intent, shadowOf(texts).getResultCode(), shadowOf(texts).getResultIntent());
        assertEquals("清仓甩卖，最后三天，走过路过不要错过。", fragment.etInput.getText().toString());
        // MainActivity's ruler bar: a 1 s pause after the first phrase.
        fragment.etInput.setSelection(5);
        EventBus.getDefault().postSticky(new PubEventBus("insert05", 0, "1"));
        shadowOf(Looper.getMainLooper()).idle();
        fragment.tvPlay.performClick();
        waitFor("the joined preview", () -> fragment.isPlaying);
        String log = new String(java.nio.file.Files.readAllBytes(new File(StandInServer.backend().runDir(),
                "server.log").toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals(2, log.split("synctts zb004 speed 50 pitch -20 ", -1).length - 1);
        assertTrue(seconds(fragment.outputPath) > 2.5);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment.bgMusicPlayer).getState());
        assertEquals(DataSource.toDataSource(fragment.bgMusicPath), shadowOf(fragment.bgMusicPlayer).getDataSource());
        // The voice follows the music's lead-in (textDelayTime, 4 s).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment.mediaPlayer).getState());
        assertEquals(DataSource.toDataSource(fragment.outputPath), shadowOf(fragment.mediaPlayer).getDataSource());
    }

    /**
     * A signed-in user without VIP: the new-user coupon counts down on tab 0 and goes when it ends;
     * saving with a VIP speaker (feature "1") asks for VIP instead of making the audio.
     */
    @Test
    public void couponCountsDownAndAVipSpeakerNeedsVipToSave() throws Exception {
        SpUtils.putString2(BaseApplication.appContext, "userId", "u-make");
        SpUtils.putString2(BaseApplication.appContext, "userinfo", "{\"uid\":\"u-make\"}");
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            assertEquals("0", ApiClient.getInstance().getCouponByCouponId("c1", "1").blockingFirst().getRc());
        } finally {
            RxAndroidPlugins.reset();
        }
        MakeNewFragment fragment = showTab();
        waitFor("the coupon", () -> fragment.relativeNewUserCoupon.getVisibility() == View.VISIBLE
                && SpUtils.getString2(BaseApplication.appContext, "userrich", "").contains("viptype"));
        assertEquals("¥5元", fragment.tvCouponMoney.getText().toString());
        // The stand-in gives the seconds left of the coupon's three days since it was claimed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("2天", fragment.tvTimeDay.getText().toString());
        assertEquals("23", fragment.tvTimeHour.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofDays(3));
        assertEquals(View.GONE, fragment.relativeNewUserCoupon.getVisibility());

        RecyclerView row = fragment.recyclerView;
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 400);
        ((com.android.yl.audio.wzzyypyrj.adapter.MakeSpeakerRecycleAdapter.ViewHolder)
                row.findViewHolderForAdapterPosition(2)).imgFile.performClick();
        assertEquals("1", fragment.speakerVipFlag);
        fragment.etInput.setText("会员主播为你配音。");
        fragment.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开通超级会员后，尽情使用", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.android.yl.audio.wzzyypyrj.dialog.OpenVipDialog);
        assertEquals(null, shadowOf(fragment.requireActivity()).getNextStartedActivity());
        assertFalse(new String(java.nio.file.Files.readAllBytes(new File(StandInServer.backend().runDir(),
                "server.log").toPath()), java.nio.charset.StandardCharsets.UTF_8).contains("synctts zb003"));
    }

    /**
     * "重新制作" on a work from the works list (VoiceDetailActivity, MainActivity behind it) puts
     * the work's text, voice, speed and intonation back into tab 0.
     */
    @Test
    public void aWorkMadeAgainComesBackToTheTab() throws Exception {
        MakeNewFragment fragment = showTab();
        controller.pause().stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceDetailActivity.class)
                .putExtra("title", "五折").putExtra("name", "老王").putExtra("headUrl", "")
                .putExtra("musicPath", "http://127.0.0.1/w.mp3").putExtra("content", "全场五折，欢迎光临。")
                .putExtra("speakerCode", "laowang").putExtra("speechRate", "30").putExtra("intonation", "-10")
                .putExtra("bgMusicName", "").putExtra("bgMusicUrl", "").putExtra("textVolume", 1.0)
                .putExtra("bgVolume", 0.6).putExtra("textDelayTime", 2).putExtra("bgDelayTime", 2)
                .putExtra("wkid", "W1").putExtra("form", "work_list");
        VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get();
        // As in EditVoiceActivityTest: Robolectric 4.18 does not connect the API 34+ bindService call.
        ((android.content.ServiceConnection) VoiceDetailActivity.class.getField("connection").get(detail))
                .onServiceConnected(null, Robolectric.buildService(
                        com.android.yl.audio.wzzyypyrj.service.MediaService.class).create().get().onBind(intent));
        detail.llMake.performClick();
        assertTrue(detail.isFinishing());
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("全场五折，欢迎光临。", fragment.etInput.getText().toString());
        assertEquals("zb004", fragment.speakerZbid);
        assertEquals("老王", fragment.speakerList.get(0).getSpeakername());
        assertEquals("语速30", fragment.tv_speed_of_speech.getText().toString());
        assertEquals("语调-10", fragment.tvIntonation.getText().toString());
    }
}
