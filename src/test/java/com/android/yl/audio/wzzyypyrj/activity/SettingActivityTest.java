package com.android.yl.audio.wzzyypyrj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import api.ServerConfig;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Settings and about (issue 13, J15/J25/J26): the update check against the stand-in, the rows'
 * targets, logout, and the channel code on the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static final long WAIT_MS = 20000;

    @Before
    public void setUp() throws Exception {
        String base = StandInServer.start(0);
        ServerConfig.setBaseUrl(base + "/");
        ApiClient.instance = null;
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
    }

    private static SettingActivity start() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void updateCheckKeepsEntryHiddenWithoutApkUrl() throws Exception {
        SettingActivity activity = start();
        // The stand-in's update.json names no apk, so the entry stays hidden and the row says so.
        long end = System.currentTimeMillis() + WAIT_MS;
        while (activity.apkUrl == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.tvUpdate.getVisibility());
        activity.findViewById(R.id.rl_update).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateRowOffersTheDownloadWhenFound() {
        SettingActivity activity = start();
        activity.apkUrl = "http://127.0.0.1/files/app/pyrj.apk";
        activity.tvUpdate.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.rl_update).performClick();
        assertNotNull(activity.updateDialog);
        activity.updateDialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.apkUrl, next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("isAuto", false));
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity activity = start();
        activity.findViewById(R.id.rl_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_app_info).performClick();
        assertEquals(AppInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_zan_shang).performClick();
        assertEquals(ZanShangActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Signed out, the security row leads to sign-in.
        activity.findViewById(R.id.rl_security).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheAccount() {
        SpUtils.putString2(BaseApplication.appContext, "userId", "u1");
        SettingActivity activity = start();
        assertEquals(View.VISIBLE, activity.tvLogout.getVisibility());
        activity.tvLogout.performClick();
        activity.logoutDialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("", SpUtils.getString2(BaseApplication.appContext, "userId", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsChannelOnLongPress() {
        SpUtils.putString2(BaseApplication.appContext, "qd", "112411");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.tvVersion.performLongClick();
        assertEquals("渠道号：112411", ShadowToast.getTextOfLatestToast());
    }
}
