package com.android.yl.audio.app.fragment.main;

import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import api.ApiClient;
import app.util.FileUtils;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Tab 1: the example categories and samples come from the stand-in (qrymodelmusicv5), a
 * sample plays, and a member's export (qrysmporder → SelectExportDialog → download) writes the mp3;
 * a user who is not a member is sent to the member page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamplesFragmentTest {

    @Before
    public void setUp() throws Exception {
        startStandIn();
        SpUtils.putString2(BaseApplication.appContext, "examples", "");
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
        SpUtils.putString2(BaseApplication.appContext, "userrich", "");
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static ExamplesFragment showTab(FragmentActivity[] host) throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        ExamplesFragment fragment = new ExamplesFragment();
        fragment.setArguments(new android.os.Bundle());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        host[0] = activity;
        waitTicking("the example categories", () -> fragment.tlSelectType.getTabCount() == 2
                && fragment.fragmentList.size() == 2);
        return fragment;
    }

    private static ExampleListFragment firstPage(ExamplesFragment fragment) throws Exception {
        ExampleListFragment page = (ExampleListFragment) fragment.fragmentList.get(0);
        waitTicking("the first category's page", () -> page.adapter != null);
        return page;
    }

    @Test
    public void categoriesAndSamplesComeFromTheStandIn() throws Exception {
        ExamplesFragment fragment = showTab(new FragmentActivity[1]);
        assertEquals("广告", fragment.tlSelectType.getTabAt(0).getText().toString());
        assertEquals("英文", fragment.tlSelectType.getTabAt(1).getText().toString());
        // The categories are cached for the pages.
        assertTrue(SpUtils.getString2(BaseApplication.appContext, "examples", "").contains("超市促销"));

        ExampleListFragment page = firstPage(fragment);
        assertEquals(2, page.sampleMusicList.size());
        SampleMusicV5Response.ModelBean.SamplemusicListBean sample = page.sampleMusicList.get(0);
        assertEquals("超市促销", sample.getTitle());
        assertEquals(2, page.adapter.getItemCount());

        // The sample's audio is a real file on the stand-in.
        HttpURLConnection connection = (HttpURLConnection) new URL(sample.getMusicurl()).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(in.read(new byte[1024]) > 0);
        }

        // Tapping the second tab shows the second category's page.
        fragment.tlSelectType.getTabAt(1).select();
        assertEquals(1, fragment.viewPager.getCurrentItem());
        assertEquals(1, fragment.currentPosition);
    }

    @Test
    public void aSamplePlays() throws Exception {
        ExamplesFragment fragment = showTab(new FragmentActivity[1]);
        ExampleListFragment page = firstPage(fragment);
        String url = page.sampleMusicList.get(0).getMusicurl();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        waitTicking("the sample rows", () -> page.recyclerView.getChildCount() > 0);
        page.recyclerView.getChildAt(0).findViewById(R.id.ll_play).performClick();
        assertEquals(0, page.playingIndex);
        waitTicking("the sample playing", () -> page.mediaPlayer.isPlaying());

        // A second tap stops it.
        page.recyclerView.getChildAt(0).findViewById(R.id.ll_play).performClick();
        assertFalse(page.mediaPlayer.isPlaying());
    }

    @Test
    public void aMemberExportsASampleToTheMp3Folder() throws Exception {
        SpUtils.putString2(BaseApplication.appContext, "userId", "u-examples");
        SpUtils.putString2(BaseApplication.appContext, "userrich",
                "{\"viptype\":\"1\",\"viptime\":\"2099-01-01 00:00:00\",\"sviptype\":\"0\",\"jb\":\"0\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");

        ExamplesFragment fragment = showTab(new FragmentActivity[1]);
        ExampleListFragment page = firstPage(fragment);
        SampleMusicV5Response.ModelBean.SamplemusicListBean sample = page.sampleMusicList.get(0);
        File target = new File(FileUtils.mp3Dir, sample.getTitle() + ".mp3");
        target.delete();

        // The row's export control: gate, qrysmporder, then the mp3/mp4 choice.
        waitTicking("the sample rows", () -> page.recyclerView.getChildCount() > 0);
        page.recyclerView.getChildAt(0).findViewById(R.id.ll_export).performClick();
        assertEquals(sample.getTitle(), page.musicName);
        waitTicking("the export choice", () -> ShadowDialog.getLatestDialog() instanceof SelectExportDialog
                && ShadowDialog.getLatestDialog().isShowing());
        SelectExportDialog choice = (SelectExportDialog) ShadowDialog.getLatestDialog();
        // The choice's mp3 row, then the save-to-phone row of the export dialog it opens.
        choice.findViewById(R.id.linear_export_mp3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.exportDialog);
        page.exportDialog.llDownloadPhone.performClick();

        waitTicking("the exported mp3", () -> target.isFile() && target.length() > 0);
        waitTicking("the success dialog", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && !(latest instanceof SelectExportDialog);
        });
    }

    @Test
    public void aUserWhoIsNotAMemberIsSentToTheMemberPage() throws Exception {
        SpUtils.putString2(BaseApplication.appContext, "userId", "u-examples");
        FragmentActivity[] host = new FragmentActivity[1];
        ExamplesFragment fragment = showTab(host);
        ExampleListFragment page = firstPage(fragment);
        waitTicking("the sample rows", () -> page.recyclerView.getChildCount() > 0);
        page.recyclerView.getChildAt(0).findViewById(R.id.ll_export).performClick();
        Intent next = shadowOf(host[0]).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyVipActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SelectExportDialog);
    }
}
