package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.enableClicks;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.model.WorksModel;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CrtWorkRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SyncTtsResponse;
import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.InputDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.UpdateDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import api.ApiClient;
import api.CallbackApiClient;
import api.ServerConfig;
import app.click.ClickGuardListener;
import app.ui.UserRichConsumer;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Response;
import server.StandInServer;

/**
 * Mine → 我的作品 → WorksActivity. The works saved on the stand-in are listed, play through
 * MediaService, are renamed and deleted there (one by one and with the batch-delete bar); a member
 * exports a work from its detail page as mp3 and as mp4 (cover PNG + audio by ffmpeg); a user who
 * is neither member nor paid is sent to pay; an expired work is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksActivityTest {

    private static final String UID = "u-works";
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaService service;

    @Before
    public void setUp() throws Exception {
        ServerConfig.setBaseUrl(StandInServer.start(0) + "/");
        ApiClient.instance = null;
        BaseApplication.appContext = app;
        BaseApplication.context = app;
        SpUtils.putString2(app, "did", "test-device-works");
        SpUtils.putString2(app, "userId", UID);
        SpUtils.putString2(app, "userrich", "");
        // Both click guards are statics whose posted reset can be dropped with an earlier test's looper.
        ClickGuardListener.clickEnabled = true;
        enableClicks();
        EventBus.getDefault().removeAllStickyEvents();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 10));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        service = Robolectric.buildService(MediaService.class).create().get();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        RxAndroidPlugins.reset();
        ShadowMediaPlayer.resetStaticState();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private String makeWork(String name) throws Exception {
        return makeWork(name, "1");
    }

    /** Speech from the stand-in (synctts), saved as a work there by crtwork as the app sends it (feature "1": a VIP speaker); returns its wkid. */
    private String makeWork(String name, String feature) throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        ResultV2<SyncTtsResponse> tts = ApiClient.getInstance()
                .stsSyncTtsV2(name + "，欢迎光临", "zb001", "50", "0", "0", "16000", "mp3", "1", "", "0").blockingFirst();
        RxAndroidPlugins.reset();
        ArrayList<CrtWorkRequest.ListBean> list = new ArrayList<>();
        list.add(new CrtWorkRequest.ListBean("1", name, name + "，欢迎光临", "xiaoyun", "小美", feature, "", "",
                tts.getModel().getAudiourl(), "0", "1.0", "0", "0.6", "", "0", "0", "", "0", "", "", "", "", "3"));
        CrtWorkRequest request = new CrtWorkRequest("", "", "", "", "test-device-works", UID, "", list);
        String[] reply = new String[1];
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CallbackApiClient.getInstance().sendRequest(host, ServerConfig.url("/v2app/peiyin/work/crtwork"), new Gson().toJson(request),
                new CallbackApiClient.RequestCallback() {
                    public void onError(IOException e) {
                        reply[0] = "error " + e;
                    }

                    public void onSuccess(Response response) throws IOException {
                        reply[0] = ApiClient.getInstance().decryptBody(response.body());
                    }
                });
        waitFor("crtwork", () -> reply[0] != null);
        return new Gson().fromJson(reply[0], ResultV2.class).getModel().toString().replaceAll(".*wkid=([^,}]*).*", "$1");
    }

    /** Mine → 我的作品 opens WorksActivity; its works tab binds MediaService (Robolectric does not run the API 34 bind). */
    private WorksFragment openWorks(int rows) throws Exception {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().get();
        WorksFragment fragment = (WorksFragment) activity.fragments.get(0);
        fragment.serviceConnection.onServiceConnected(new ComponentName(app, MediaService.class), service.onBind(new Intent()));
        waitFor(rows + " rows", () -> fragment.rlvWorks.getChildCount() == rows);
        return fragment;
    }

    private static View row(WorksFragment fragment, int index, int id) {
        View row = fragment.rlvWorks.getChildAt(index);
        return id == 0 ? row : row.findViewById(id);
    }

    /** A tap, then the main thread runs what it posted (the click guards' reset among it). */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Dialog> T latest(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("showing " + type.getSimpleName() + ", not " + dialog, type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    private static String probe(File file, String what) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", what, "-of", "csv=p=0",
                file.getPath()).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                out.append(line.trim()).append(' ');
            }
        }
        p.waitFor();
        return out.toString().trim();
    }

    @Test
    public void worksAreListedPlayAndAreRenamedAndDeletedOnTheStandIn() throws Exception {
        makeWork("早市广告");
        makeWork("晚市广告");
        makeWork("周末广告");
        WorksFragment fragment = openWorks(3);
        assertEquals("周末广告", ((android.widget.TextView) row(fragment, 0, R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, fragment.rlNotice.getVisibility());

        // Play: the row's work goes to MediaService, the row shows 暂停.
        click(row(fragment, 1, R.id.ll_play));
        waitFor("playback", () -> service.mediaPlayer != null && service.mediaPlayer.isPlaying());
        assertEquals(1, fragment.playingIndex);
        assertEquals(2, fragment.works.get(1).getPlayStatus());
        assertEquals("暂停", ((android.widget.TextView) row(fragment, 1, R.id.tv_play)).getText().toString());

        // More → 备注: the new title is stored by the stand-in (uptwork) and the list reloads from it.
        click(row(fragment, 0, R.id.ll_more));
        click(latest(com.android.yl.audio.wzzyypyrj.dialog.WorksMoreDialog.class).tvRemark);
        InputDialog input = latest(InputDialog.class);
        input.etInput.setText("周末大促");
        click(input.tvSure);
        waitFor("the new title", () -> "周末大促".equals(fragment.works.get(0).getWorksName()));

        // More → 删除 → 确定: the stand-in drops it.
        click(row(fragment, 0, R.id.ll_more));
        click(latest(com.android.yl.audio.wzzyypyrj.dialog.WorksMoreDialog.class).tvDelete);
        click(latest(UpdateDialog.class).tvSure);
        waitFor("two works left", () -> fragment.works.size() == 2);
        assertEquals("晚市广告", fragment.works.get(0).getWorksName());

        // 批量删除 → 全选 → 删除(2) → 确定 empties the list on the stand-in.
        WorksActivity activity = (WorksActivity) fragment.getActivity();
        click(activity.tvRightBtn);
        assertEquals(View.VISIBLE, activity.linearBatchDeletion.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.tv_select);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除(2)", activity.tv_delete.getText().toString());
        click(activity.tv_delete);
        click(latest(RemindDialog.class).tvSure);
        waitFor("an empty list", () -> fragment.works.isEmpty());
        assertEquals(View.VISIBLE, fragment.llNoData.getVisibility());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        assertTrue(ApiClient.getInstance().getWorkListResponse(1, 10).blockingFirst().getModel().getList().isEmpty());
    }

    @Test
    public void aMemberExportsTheWorkAsMp3AndMp4() throws Exception {
        StandInServer.backend().setVip(UID, "1", "0", 30);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        new UserRichConsumer(null).accept(ApiClient.getInstance().getUserRichBean().blockingFirst());
        makeWork("开业大吉");
        WorksFragment fragment = openWorks(1);
        File mp3 = new File(FileUtils.mp3Dir, "开业大吉_AI深度合成.mp3");
        File mp4 = new File(FileUtils.mp4Dir, "开业大吉_AI深度合成.mp4");
        mp3.delete();
        mp4.delete();

        // The row opens the work's page (qrywork → VoiceDetailActivity).
        click(row(fragment, 0, 0));
        Activity works = fragment.getActivity();
        waitFor("the work's page", () -> shadowOf(works).peekNextStartedActivity() != null);
        Intent next = shadowOf(works).getNextStartedActivity();
        assertEquals(VoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, next).setup().get();
        detail.connection.onServiceConnected(new ComponentName(app, MediaService.class), service.onBind(next));
        click(detail.llPlay);
        waitFor("playback", () -> service.mediaPlayer != null && service.mediaPlayer.isPlaying());
        click(detail.switchLooping);
        assertTrue(service.mediaPlayer.isLooping());

        click(detail.llExport);
        click(latest(SelectExportDialog.class).linearExportMp3);
        click(latest(ExportDialog.class).llWechat);
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast());
        click(detail.llExport);
        click(latest(SelectExportDialog.class).linearExportMp3);
        click(latest(ExportDialog.class).llDownloadPhone);
        waitFor("the mp3", () -> ShadowDialog.getLatestDialog() instanceof Remind2Dialog);
        assertEquals("mp3", probe(mp3, "format=format_name"));

        // Robolectric's MediaMetadataRetriever is told the downloaded audio's length, as Android would read it.
        long ms = (long) (Double.parseDouble(probe(mp3, "format=duration")) * 1000);
        ShadowMediaMetadataRetriever.addMetadata(mp3.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        click(detail.llExport);
        click(latest(SelectExportDialog.class).linearExportMp4);
        waitFor("the mp4", () -> ShadowDialog.getLatestDialog() instanceof Remind2Dialog
                && ((Remind2Dialog) ShadowDialog.getLatestDialog()).content.endsWith(".mp4"));
        assertEquals("video audio", probe(mp4, "stream=codec_type"));
        assertEquals(ms / 1000.0, Double.parseDouble(probe(mp4, "format=duration")), 1.1);
    }

    @Test
    public void aUserWhoIsNeitherMemberNorPaidIsSentToPay() throws Exception {
        String wkid = makeWork("新品上市");
        WorksFragment fragment = openWorks(1);
        click(row(fragment, 0, R.id.ll_export));
        click(latest(SelectExportDialog.class).linearExportMp4);
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("exportType", -1));
        assertFalse(new File(FileUtils.mp4Dir, "新品上市_AI深度合成.mp4").exists());
        // The pay page shows the VIP speaker's work at 1 yuan a started 500 characters.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        assertEquals("1", pay.tv_all_price.getText().toString());
        assertEquals(wkid, pay.tv_work_number.getText().toString());

        // The work's page: its loop switch offers to pay for looping.
        click(row(fragment, 0, 0));
        waitFor("the work's page", () -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, next).setup().get();
        detail.connection.onServiceConnected(new ComponentName(app, MediaService.class), service.onBind(next));
        click(detail.switchLooping);
        assertEquals("10", latest(com.android.yl.audio.wzzyypyrj.dialog.ToPayDialog.class).price);
        // Its pay button opens the pay page.
        click(latest(com.android.yl.audio.wzzyypyrj.dialog.ToPayDialog.class).findViewById(R.id.tv_pay));
        assertEquals(PayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // In gold mode, with no gold (the balance the stand-in keeps), the member page opens instead.
        SpUtils.putString2(app, "isatwill", "1");
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        new UserRichConsumer(null).accept(ApiClient.getInstance().getUserRichBean().blockingFirst());
        click(row(fragment, 0, R.id.ll_export));
        click(latest(SelectExportDialog.class).linearExportMp3);
        next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MyVipActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A free speaker's work (feature "0") exports from the list at once for a user who is neither member nor paid. */
    @Test
    public void aFreeSpeakersWorkExportsWithoutPaying() throws Exception {
        makeWork("早安问候", "0");
        WorksFragment fragment = openWorks(1);
        File mp3 = new File(FileUtils.mp3Dir, "早安问候_AI深度合成.mp3");
        mp3.delete();
        click(row(fragment, 0, R.id.ll_export));
        click(latest(SelectExportDialog.class).linearExportMp3);
        click(latest(ExportDialog.class).llDownloadPhone);
        waitFor("the mp3", () -> ShadowDialog.getLatestDialog() instanceof Remind2Dialog);
        assertEquals("mp3", probe(mp3, "format=format_name"));
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }

    @Test
    public void theRealPersonTabListsTheOrders() throws Exception {
        // An order as AddResourceActivity sends it (crtlivework with model4LiveWork).
        java.util.HashMap<String, Object> order = new java.util.HashMap<>();
        order.put("speakerid", "lv1");
        order.put("wkname", "门店广播");
        order.put("voicetext", "本店今日全场八折");
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("model4LiveWork", order);
        ApiClient client = ApiClient.getInstance();
        client.api.crtLiveWork(okhttp3.RequestBody.create(ApiClient.FORM_MEDIA_TYPE, client.encryptRequest(new Gson()
                .toJson(com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request.wrap(params))))).blockingFirst();

        org.robolectric.android.controller.ActivityController<WorksActivity> screen = Robolectric.buildActivity(WorksActivity.class).setup();
        WorksActivity activity = screen.get();
        activity.tlSelectType.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, activity.tvRightBtn.getVisibility());
        com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment orders =
                (com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment) activity.fragments.get(1);
        waitFor("the order row", () -> orders.rlvWorks.getChildCount() == 1);
        assertEquals("门店广播", orders.works.get(0).getWkname());

        // 返回 leaves 我的作品: the destroyed screen and its works tab no longer hear the event bus.
        WorksFragment works = (WorksFragment) activity.fragments.get(0);
        assertTrue(EventBus.getDefault().isRegistered(works));
        click(activity.ll_back);
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        assertFalse(EventBus.getDefault().isRegistered(works));
        assertNull(WorksActivity.instance);
    }

    /** 重新合成 on an expired work, tab 0's 保存, EditVoiceActivity's 保存: the work gets new audio, no second work. */
    @Test
    public void anExpiredWorkMadeAgainIsReplaced() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        QryTtsZhuboResponse speakers = ApiClient.getInstance().stsQryZhuboV5().blockingFirst().getModel();
        RxAndroidPlugins.reset();
        SpUtils.putString2(app, "speakerDefaultList", new Gson().toJson(speakers.getDefaultTtszhuboList()));
        SpUtils.putString2(app, "speakerAllList", new Gson().toJson(speakers.getTtsZhuboAllList()));
        SpUtils.putString2(app, "userinfo", "{\"uid\":\"" + UID + "\"}");
        String wkid = makeWork("旧作品");
        StandInServer.backend().ageWork(wkid, 40);
        WorksFragment fragment = openWorks(1);
        click(row(fragment, 0, R.id.ll_play));
        click(latest(RemindDialog.class).tvSure);
        waitFor("the work back in tab 0", () -> fragment.getActivity().isFinishing());

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.setTheme(R.style.AppTheme);
        MakeNewFragment tab = new MakeNewFragment();
        tab.setArguments(new android.os.Bundle());
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("旧作品，欢迎光临", tab.etInput.getText().toString());
        click(tab.tvSave);
        waitFor("the editor", () -> shadowOf(main).peekNextStartedActivity() != null);
        EditVoiceActivity editor = Robolectric.buildActivity(EditVoiceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(editor.btnCompose);
        waitFor("the saved work", () -> shadowOf(editor).peekNextStartedActivity() != null);

        assertEquals(wkid, shadowOf(editor).getNextStartedActivity().getStringExtra("wkid"));
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        java.util.List<WorkListResponse.ListBean> works = ApiClient.getInstance().getWorkListResponse(1, 10).blockingFirst().getModel().getList();
        assertEquals(1, works.size());
        assertFalse(ToastUtils.isExpired(works.get(0).getAudioutime()));
    }

    @Test
    public void anExpiredWorkIsRefused() throws Exception {
        StandInServer.backend().ageWork(makeWork("旧作品"), 40);
        WorksFragment fragment = openWorks(1);
        click(row(fragment, 0, R.id.ll_play));
        assertEquals("该作品保留时长已过期，需要重新合成进行操作", latest(RemindDialog.class).content);
        assertFalse(service.mediaPlayer != null && service.mediaPlayer.isPlaying());
        latest(RemindDialog.class).dismiss();
        click(row(fragment, 0, R.id.ll_export));
        assertEquals("该作品保留时长已过期，需要重新合成进行操作", latest(RemindDialog.class).content);
    }
}
