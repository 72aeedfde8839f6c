package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.BgMusicEvent;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.wzzyypyrj.dialog.BgMusicTipsDialog;
import com.android.yl.audio.wzzyypyrj.fragment.OnlineMusicListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Background music: the screen MakeNewFragment opens with request 300. The online page
 * shows the stand-in's catalogue by category; a picked track comes back as result 301 with
 * musicName / musicUrl / Id / musicPath; "不使用背景音乐" returns Id -1; the first visit shows the
 * tips dialog until agreed. (Started from an audio tool, its pick opens the add-music mix: see
 * app.fragment.main.ToolFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    @Before
    public void setUp() throws Exception {
        startStandIn();
        SpUtils.putBoolean2(BaseApplication.appContext, "isAgreeBgMusic", false);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static MusicActivity start(Intent intent) {
        ActivityController<MusicActivity> controller = Robolectric.buildActivity(MusicActivity.class, intent);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void onlineTrackIsReturnedToTheMakeScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        intent.putExtra("musicName", "");
        MusicActivity activity = start(intent);

        // First visit: the tips dialog, agreed once.
        // (The online page's loading dialog opens after it, so it is not the latest dialog.)
        BgMusicTipsDialog tips = activity.tipsDialog;
        assertNotNull(tips);
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.tv_agree).performClick();
        assertTrue(SpUtils.getBoolean2(BaseApplication.appContext, "isAgreeBgMusic"));
        assertFalse(tips.isShowing());

        waitFor("the music catalogue", () -> !activity.onlineMusicFragment.musicList.isEmpty());
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("在线音乐", String.valueOf(activity.tabLayout.getTabAt(0).getText()));
        QryBgMusicResponse.ModelBean first = (QryBgMusicResponse.ModelBean) activity.onlineMusicFragment.musicList.get(0);
        assertEquals("轻快", first.getCatname());
        QryBgMusicResponse.ModelBean.BgmusicListBean track = first.getBgmusicList().get(0);
        assertNotNull(track.getMusicurl());

        // A tap on the first row of the first category (BgMusicRecycleViewAdapter posts the BgMusicEvent).
        OnlineMusicListFragment page = null;
        for (Fragment f : activity.onlineMusicFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof OnlineMusicListFragment && ((OnlineMusicListFragment) f).bgMusicList.size() == 2) {
                page = (OnlineMusicListFragment) f;
            }
        }
        assertNotNull(page);
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = page.recyclerView.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(301, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(track.getMusicname(), data.getStringExtra("musicName"));
        assertEquals(track.getMusicurl(), data.getStringExtra("musicUrl"));
        assertTrue(data.getIntExtra("Id", -1) != -1);
    }

    @Test
    public void phoneFileAndNoMusic() {
        SpUtils.putBoolean2(BaseApplication.appContext, "isAgreeBgMusic", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        intent.putExtra("musicName", "清晨");
        MusicActivity activity = start(intent);
        assertTrue(activity.tipsDialog == null);
        assertEquals("当前：清晨", activity.tvCurrentMusic.getText().toString());

        // What music.LocalMusicFragment posts for a row tap.
        EventBus.getDefault().postSticky(new BgMusicEvent("my song", "", 999999, "/sdcard/my song.mp3"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(301, shadowOf(activity).getResultCode());
        assertEquals("my song", data.getStringExtra("musicName"));
        assertEquals("/sdcard/my song.mp3", data.getStringExtra("musicPath"));
        assertTrue(data.getIntExtra("Id", -1) != -1);

        MusicActivity second = start(intent);
        second.tvNoMusic.performClick();
        assertEquals(301, shadowOf(second).getResultCode());
        assertEquals(-1, shadowOf(second).getResultIntent().getIntExtra("Id", 0));
        assertEquals("", shadowOf(second).getResultIntent().getStringExtra("musicName"));
    }
}
