package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.enableClicks;
import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import androidx.fragment.app.FragmentActivity;
import com.android.yl.audio.app.fragment.main.MineFragment;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;
import app.util.FileUtils;
import app.util.SpUtils;
import server.StandInServer;

/**
 * Settings and about: the update check offering the stand-in's version,
 * UpdateActivity downloading its apk and handing it to the installer through the FileProvider (or
 * refusing an apk not signed like this app), the rows' targets, logout, Mine's clear-cache and FAQ
 * rows, and the channel code on the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        base = startStandIn();
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
        enableClicks();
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
    public void updateCheckWithNothingNewerSaysUpToDate() throws Exception {
        // The app already has the stand-in's version (update.json versioncode), so nothing is offered.
        SpUtils.putString2(BaseApplication.appContext, "appVersionCode", "010300");
        SettingActivity activity = start();
        waitFor("the update check", () -> activity.apkUrl != null);
        assertEquals(View.GONE, activity.tvUpdate.getVisibility());
        activity.findViewById(R.id.rl_update).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** Settings' update row offers the stand-in's version; confirming opens UpdateActivity on its apk. */
    private UpdateActivity openUpdate() throws Exception {
        SettingActivity activity = start();
        waitFor("the update offer", () -> activity.tvUpdate.getVisibility() == View.VISIBLE);
        assertEquals(base + "/files/app/pyrj-1.3.0.apk", activity.apkUrl);
        activity.findViewById(R.id.rl_update).performClick();
        assertEquals(base + "/files/static/update130.png", activity.updateDialog.imageUrl);
        activity.updateDialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
    }

    @Test
    public void updateDownloadsTheStandInsApkAndHandsItToTheInstaller() throws Exception {
        // What the device's parser would read from an apk of this app signed with its key.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Signature key = new Signature("30820122");
        shadowOf(pm).getInternalMutablePackageInfo(pkg).signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.signatures = new Signature[]{key};
        shadowOf(pm).setPackageArchiveInfo(FileUtils.pyrjDir + "/pyrj.apk", archive);

        // FileUtils.pyrjDir was fixed when the class loaded, in an earlier test's storage: make that the device's storage.
        ShadowEnvironment.setExternalStorageDirectory(new File(FileUtils.pyrjDir).getParentFile().getParentFile().toPath());
        UpdateActivity update = openUpdate();
        Intent[] installer = new Intent[1];
        waitFor("the installer", () -> (installer[0] = shadowOf(update).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        Uri uri = installer[0].getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.android.yl.audio.wzzyypyrj.fileProvider", uri.getAuthority());
        File apk = new File(update.apkPath);
        assertTrue(apk.isFile());
        assertEquals("/pyrj_download/pyrj.apk", uri.getPath());
        byte[] head = new byte[2];
        try (java.io.InputStream in = new java.io.FileInputStream(apk)) {
            assertEquals(2, in.read(head));
        }
        assertEquals("PK", new String(head, "ISO-8859-1")); // the stand-in's zip
    }

    @Test
    public void updateRefusesAnApkNotSignedLikeThisApp() throws Exception {
        // The stand-in's zip parses as no package of this app: the file is dropped, no installer opens.
        UpdateActivity update = openUpdate();
        waitFor("the refusal", () -> "下载失败，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(update.apkPath).exists());
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity activity = start();
        activity.findViewById(R.id.rl_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_app_info).performClick();
        Intent toInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class, toInfo).setup().get();
        info.findViewById(R.id.ll_base_info).performClick();
        Intent toDetails = shadowOf(info).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        Robolectric.buildActivity(AppDetailsActivity.class, toDetails).setup();
        shadowOf(Looper.getMainLooper()).idle();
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
    public void mineClearsTheCacheAndOpensTheFaq() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        File cached = new File(host.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        mine.rootView.findViewById(R.id.rl_clear_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mine.remindDialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(cached.exists());
        assertEquals("已全部清除!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        mine.rootView.findViewById(R.id.rl_to_question).performClick();
        Intent faq = shadowOf(host).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals(host.getString(R.string.common_question), faq.getStringExtra("url"));
    }

    @Test
    public void aboutShowsChannelOnLongPress() {
        SpUtils.putString2(BaseApplication.appContext, "qd", "112411");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.tvVersion.performLongClick();
        assertEquals("渠道号：112411", ShadowToast.getTextOfLatestToast());
    }
}
