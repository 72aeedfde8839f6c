package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.InputDialog;
import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import api.ApiClient;
import app.click.ClickGuardListener;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Real-person dubbing orders against the stand-in: a speaker's detail and sample, the
 * script, the resources (background music, a video examined by the stand-in, remarks, phone), the
 * order (crtlivework) left unpaid by a failed payment, and the orders list's rename and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveOrderTest {

    private static final String UID = "u-live-order";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String base;

    @Before
    public void setUp() throws Exception {
        base = startStandIn();
        BaseApplication.context = BaseApplication.appContext;
        SpUtils.putString2(BaseApplication.appContext, "did", "test-device-live");
        SpUtils.putString2(BaseApplication.appContext, "userId", UID);
        SpUtils.putString2(BaseApplication.appContext, "userinfo", "{\"uid\":\"" + UID + "\"}");
        // As bootup leaves it: texts and videos are examined.
        SpUtils.putString2(BaseApplication.appContext, "is_sensitive_check", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        ShadowMediaPlayer.resetStaticState();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap; the click guard is static and its reset, posted to a view a dialog took away, may never run. */
    private static void click(View view) {
        ClickGuardListener.clickEnabled = true;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void run(String... command) throws Exception {
        assertEquals(0, new ProcessBuilder(command).redirectErrorStream(true).start().waitFor());
    }

    private LiveVoiceTextActivity scriptPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSpeakerDetailActivity.class);
        intent.putExtra("speakerid", "lv1");
        intent.putExtra("speakername", "张老师");
        LiveSpeakerDetailActivity detail = open(LiveSpeakerDetailActivity.class, intent);
        waitTicking("the speaker's detail", () -> detail.adapter != null && detail.recyclerView.getChildCount() > 0);
        assertEquals("30元", detail.tvPrice1.getText().toString());
        // The title bar's button explains the flow (LiveVoiceTipsActivity) for this speaker.
        click(detail.tvRightBtn);
        assertEquals(detail.remark, next(detail, LiveVoiceTipsActivity.class).getStringExtra("speakerDetail"));
        String sample = detail.musicList.get(0).getSoundurl();
        // The sample is audio the stand-in serves, and it plays.
        int size = 0;
        try (InputStream in = new URL(sample).openStream()) {
            for (int n; (n = in.read(new byte[8192])) > 0; ) {
                size += n;
            }
        }
        assertTrue(size > 1000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sample), new ShadowMediaPlayer.MediaInfo(5000, 0));
        click(detail.recyclerView.getChildAt(0).findViewById(R.id.layout_play));
        waitTicking("the sample playing", () -> detail.mediaPlayer.isPlaying());
        // Ordering in the sample's style: the flow's tips, then the script page.
        click(detail.recyclerView.getChildAt(0).findViewById(R.id.tv_select));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_read));
        Intent text = next(detail, LiveVoiceTextActivity.class);
        assertEquals("lv1", text.getStringExtra("speakerid"));
        return open(LiveVoiceTextActivity.class, text);
    }

    @Test
    public void aScriptWithResourcesBecomesAnUnpaidOrder() throws Exception {
        LiveVoiceTextActivity script = scriptPage();
        script.etInput.setText("欢迎光临本店，今天全场八折。");
        click(script.tvNext);
        waitTicking("the script examined", () -> shadowOf(script).peekNextStartedActivity() != null);
        AddResourceActivity add = open(AddResourceActivity.class, next(script, AddResourceActivity.class));

        // Background music from the local music page (its result), uploaded to the stand-in.
        File music = tmp.newFile("bg.mp3");
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=300:duration=3", music.getPath());
        click(add.tvAddBgmusic);
        Intent pick = next(add, LocalMusicActivity.class);
        shadowOf(add).receiveResult(pick, 1001, new Intent().putExtra("musicPath", music.getPath()).putExtra("musicName", "轻音乐"));
        waitTicking("the music uploaded", () -> add.hasBgMusic);
        assertEquals("轻音乐", add.tvBgmusicName.getText().toString());

        // A picked video: its cover and the video are uploaded, the stand-in probes it, the poll passes it.
        File video = tmp.newFile("clip.mp4");
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1",
                "-pix_fmt", "yuv420p", video.getPath());
        add.videoPath = video.getPath();
        add.saveCoverBitmap(Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888));
        waitTicking("the video examined", () -> add.hasVideo);
        assertEquals(View.VISIBLE, add.relativeVideo.getVisibility());

        add.etRemark.setText("语气欢快一些");
        add.etPhone.setText("13800138000");
        click(add.tvSubmit);
        waitTicking("the order made", () -> shadowOf(add).peekNextStartedActivity() != null);
        Intent detailIntent = next(add, LiveWorksDetailActivity.class);
        String wkid = detailIntent.getStringExtra("wkid");
        JsonObject kept = StandInServer.backend().liveWork(wkid);
        assertEquals("欢迎光临本店，今天全场八折。", kept.get("voicetext").getAsString());
        assertTrue(kept.get("bgmusic").getAsString().startsWith(base + "/files/"));
        assertTrue(kept.get("videourl").getAsString().endsWith(".mp4"));
        assertEquals("语气欢快一些", kept.get("remarks").getAsString());
        assertEquals("13800138000", kept.get("phonenum").getAsString());

        // The order's detail: unpaid, 30 for the text plus 100 for the video; paying is not made.
        LiveWorksDetailActivity order = open(LiveWorksDetailActivity.class, detailIntent);
        waitTicking("the order's detail", () -> order.textPrice > 0);
        assertEquals("您的订单已提交成功", order.textTitle1.getText().toString());
        assertEquals("去支付", order.tvDownload.getText().toString());
        assertEquals("¥130", order.tvAllPayMoney.getText().toString());
        click(order.tvDownload);
        waitTicking("the payment's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", StandInServer.backend().orderStatus(order.orderNo));
        assertEquals("0", StandInServer.backend().liveWork(wkid).get("crgstatus").getAsString());
        // Once the order is paid (the test's step), its work (cashorder's orderid) is paid too.
        StandInServer.backend().markPaid(order.orderNo);

        // The orders list shows it; rename, then delete, on the stand-in.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderLiveFragment list = new OrderLiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        waitTicking("the orders list", () -> list.works.size() == 1 && list.rlvWorks.getChildCount() == 1);
        assertEquals(wkid, list.works.get(0).getWkid());
        assertEquals("待配音", ((android.widget.TextView) list.rlvWorks.getChildAt(0).findViewById(R.id.tv_pay_status)).getText().toString());
        click(list.rlvWorks.getChildAt(0).findViewById(R.id.ll_more));
        click(list.moreDialog.findViewById(R.id.tv_remark));
        InputDialog rename = (InputDialog) ShadowDialog.getLatestDialog();
        rename.etInput.setText("店庆广告");
        click(rename.tvSure);
        waitTicking("the rename", () -> "店庆广告".equals(list.works.get(0).getWkname()));
        assertEquals("店庆广告", StandInServer.backend().liveWork(wkid).get("wkname").getAsString());

        click(list.rlvWorks.getChildAt(0).findViewById(R.id.ll_more));
        click(list.moreDialog.findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_sure));
        waitTicking("the delete", () -> list.works.isEmpty());
        assertNull(StandInServer.backend().liveWork(wkid));
    }

    @Test
    public void aFileThatIsNoVideoIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResourceActivity.class);
        intent.putExtra("speakerDetail", "{\"speakername\":\"张老师\",\"price\":\"30\",\"cover\":\"\"}");
        intent.putExtra("liveText", "欢迎光临本店");
        intent.putExtra("speakerid", "lv1");
        AddResourceActivity add = open(AddResourceActivity.class, intent);
        File fake = tmp.newFile("notes.mp4");
        java.nio.file.Files.write(fake.toPath(), "not a video at all".getBytes("UTF-8"));
        add.videoPath = fake.getPath();
        add.saveCoverBitmap(Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888));
        waitTicking("the video check's answer", () -> "视频敏感不能上传".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!add.hasVideo);
        assertEquals(View.GONE, add.relativeVideo.getVisibility());
    }

    @Test
    public void leavingADetailWithoutPlayingASampleIsQuiet() throws Exception {
        // As on a device, a player used in a wrong state (stop() while idle) fails.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSpeakerDetailActivity.class);
        intent.putExtra("speakerid", "lv1");
        intent.putExtra("speakername", "张老师");
        ActivityController<LiveSpeakerDetailActivity> controller = Robolectric.buildActivity(LiveSpeakerDetailActivity.class, intent).setup();
        LiveSpeakerDetailActivity detail = controller.get();
        waitTicking("the speaker's detail", () -> detail.adapter != null && detail.recyclerView.getChildCount() > 0);
        click(detail.llBack);
        assertTrue(detail.isFinishing());
        controller.pause().stop().destroy();
        assertNull(detail.mediaPlayer);
    }

    @Test
    public void anEmptyScriptIsRefused() throws Exception {
        LiveVoiceTextActivity script = scriptPage();
        script.etInput.setText("");
        click(script.tvNext);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(script).getNextStartedActivity());
    }
}
