package com.android.yl.audio.app.fragment.main;

import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean;
import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorFragment;
import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorListFragment;
import com.android.yl.audio.wzzyypyrj.fragment.LiveListFragment;
import com.android.yl.audio.wzzyypyrj.fragment.RealPersonAnchorFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import api.ApiClient;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Tab 2: the AI voices by category come from the stand-in (qryttszhubov5), a voice's
 * sample plays, choosing a voice hands it on (sticky ZhuboListBean, which tab 0 takes), and the
 * second header shows the real-person speakers (qrylivespeakersv3), each opening its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorFragmentTest {

    @Before
    public void setUp() throws Exception {
        startStandIn();
        SpUtils.putString2(BaseApplication.appContext, "example_list", "");
        SpUtils.putString2(BaseApplication.appContext, "live_list", "");
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private FragmentActivity activity;

    private AnchorFragment showTab() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        AnchorFragment fragment = new AnchorFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void aiVoicesComeFromTheStandInAndOneIsChosen() throws Exception {
        AnchorFragment fragment = showTab();
        assertTrue(fragment.isFirstTab);
        assertEquals(0, fragment.view_pager.getCurrentItem());
        CompositeAnchorFragment ai = (CompositeAnchorFragment) fragment.fragmentList.get(0);
        waitTicking("the AI voice categories", () -> ai.tlSelectType.getTabCount() == 2 && ai.catNames.size() == 2);
        assertEquals("热门", ai.tlSelectType.getTabAt(0).getText().toString());

        CompositeAnchorListFragment list = (CompositeAnchorListFragment) ai.catNames.get(0);
        waitTicking("the first category's voices", () -> list.adapter != null);
        assertEquals(4, list.zhuboList.size());
        ZhuboListBean first = list.zhuboList.get(0);
        assertEquals("zb001", first.getZbid());
        assertEquals("晓云", first.getSpeakername());

        // The play control plays the voice's sample.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.getZbmusicurl()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        waitTicking("the voice rows", () -> list.recyclerView.getChildCount() > 0);
        list.recyclerView.getChildAt(0).findViewById(R.id.layout_play).performClick();
        waitTicking("the sample playing", () -> list.mediaPlayer.isPlaying());
        assertEquals(2, first.getPlayStatus());

        // Tab 0 (kept alive by MainActivity's pager) with the stand-in's default speakers cached,
        // as SplashSpeakerConsumer does at start-up.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList", new Gson().toJson(
                ApiClient.getInstance().stsQryZhuboV5().blockingFirst().getModel().getDefaultTtszhuboList()));
        RxAndroidPlugins.reset();
        MakeNewFragment make = new MakeNewFragment();
        make.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, make).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Any other tap on a row (the second: 晓刚) chooses the voice for tab 0 ...
        View row = list.recyclerView.getChildAt(1);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zb002", make.speakerZbid);
        assertEquals("晓刚", make.speakerList.get(0).getSpeakername());
        assertEquals(null, EventBus.getDefault().getStickyEvent(ZhuboListBean.class));

        // ... and tab 0 synthesises with it: the stand-in's synctts gets zbid zb002.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 10));
        make.etInput.setText("你好，欢迎使用配音助手。");
        make.tvPlay.performClick();
        waitTicking("the preview", () -> make.isPlaying);
        String log = new String(Files.readAllBytes(new File(StandInServer.backend().runDir(), "server.log").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(log, log.contains("synctts zb002 ") && !log.contains("synctts zb001 "));
    }

    @Test
    public void theSecondHeaderShowsRealPersonSpeakers() throws Exception {
        AnchorFragment fragment = showTab();
        fragment.tvSecondTab.performClick();
        assertFalse(fragment.isFirstTab);
        assertEquals(1, fragment.view_pager.getCurrentItem());
        assertTrue(fragment.tvSecondTab.isSelected());
        assertFalse(fragment.tvFirstTab.isSelected());

        RealPersonAnchorFragment live = (RealPersonAnchorFragment) fragment.fragmentList.get(1);
        waitTicking("the real-person categories", () -> live.tlSelectType.getTabCount() == 2
                && live.classifyUnused.size() == 2);
        assertEquals("男声", live.tlSelectType.getTabAt(0).getText().toString());

        LiveListFragment page = (LiveListFragment) live.classifyUnused.get(0);
        waitTicking("the speakers of the first category", () -> page.adapter != null);
        assertEquals(1, page.liveList.size());
        assertEquals("张老师", page.liveList.get(0).getSpeakername());

        waitTicking("the speaker rows", () -> page.recyclerView.getChildCount() > 0);
        page.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveSpeakerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lv1", next.getStringExtra("speakerid"));

        // Back to the first header.
        fragment.tvFirstTab.performClick();
        assertTrue(fragment.isFirstTab);
        assertEquals(0, fragment.view_pager.getCurrentItem());
    }
}
