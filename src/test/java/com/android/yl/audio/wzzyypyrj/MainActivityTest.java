package com.android.yl.audio.wzzyypyrj;

import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.NoticeMineEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.ToAnchorFragmentEvent;
import com.android.yl.audio.wzzyypyrj.dialog.CouponDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import api.ApiClient;
import api.CouponQueryErrorConsumer;
import app.audio.dialogs.MessageDialog;
import app.util.SpUtils;
import listener.CouponQueryConsumer;
import server.StandInServer;

/**
 * The home screen after consent: MainActivity registers the device with the stand-in and
 * stores the did it hands out, shows the stand-in's notice, offers its coupon, holds five tabs
 * that the bottom navigation and the tab events switch, and keeps the pause bar's value.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        startStandIn();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        SpUtils.putBoolean2(BaseApplication.appContext, "isEntry", true);
        SpUtils.putString2(BaseApplication.appContext, "did", "");
        SpUtils.putString2(BaseApplication.appContext, "userId", "");
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static String pref(String key) {
        return SpUtils.getString2(BaseApplication.appContext, key, "");
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void registersTheDeviceAndShowsTheNotice() throws Exception {
        MainActivity main = launch();
        // bimei is the hash of ANDROID_ID; without a did the device is registered and the stand-in's
        // did is kept.
        assertFalse(TextUtils.isEmpty(pref("bimei")));
        waitFor("the did from the stand-in", () -> !TextUtils.isEmpty(pref("did")));
        waitFor("the home notice", () -> EventBus.getDefault().getStickyEvent(NoticeMineEvent.class) != null);
        NoticeMineEvent notice = EventBus.getDefault().getStickyEvent(NoticeMineEvent.class);
        assertTrue(notice.getNoticeContent(), notice.getNoticeContent().contains("欢迎使用"));

        // The start-up message dialog shows until it is confirmed once.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof MessageDialog);
        ((MessageDialog) latest).confirmView.performClick();
        assertTrue(SpUtils.getBoolean2(BaseApplication.appContext, "ban_tips"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void fiveTabsFollowTheNavigationAndTheEvents() throws Exception {
        MainActivity main = launch();
        assertEquals(5, main.viewPager.getAdapter().getCount());
        assertEquals(5, main.navView.getMenu().size());
        assertEquals(0, main.viewPager.getCurrentItem());

        main.navView.setSelectedItemId(R.id.navigation_mine);
        assertEquals(4, main.viewPager.getCurrentItem());
        main.navView.setSelectedItemId(R.id.navigation_examples);
        assertEquals(1, main.viewPager.getCurrentItem());

        // A page change from code moves the navigation along.
        main.viewPager.setCurrentItem(3, false);
        assertEquals(R.id.navigation_tool, main.navView.getSelectedItemId());

        EventBus.getDefault().postSticky(new ToAnchorFragmentEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(R.id.navigation_anchor, main.navView.getSelectedItemId());
    }

    @Test
    public void pauseRulerSetsThePauseInserted() throws Exception {
        MainActivity main = launch();
        assertEquals("插入停顿0.5s", main.tvInsert.getText().toString());
        main.rulerSeekbar.setProgress(9);
        assertEquals(1.0f, main.pauseSeconds, 0.0001f);
        assertEquals("插入停顿1.0s", main.tvInsert.getText().toString());

        // Tab 0 takes the pause at its cursor.
        MakeNewFragment make = (MakeNewFragment) main.fragments.get(0);
        make.etInput.setText("你好");
        make.etInput.setSelection(2);
        main.findViewById(R.id.ll_insert).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好[1.0秒]", make.etInput.getText().toString());
        assertEquals(View.GONE, main.llKeyboardShow.getVisibility());
    }

    @Test
    public void homeCouponComesFromTheStandIn() throws Exception {
        SpUtils.putBoolean2(BaseApplication.appContext, "ban_tips", true);
        MainActivity main = launch();
        // A signed-in account (the coupon query is made for signed-in users only).
        SpUtils.putString2(BaseApplication.appContext, "userId", "u-home-coupon");
        SpUtils.putInt2(BaseApplication.appContext, "showCouponTimes", 0);
        String ctime = String.valueOf(System.currentTimeMillis());
        ApiClient.getInstance().getVipCoupon(ctime, "0")
                .subscribe(new CouponQueryConsumer(main, ctime, "0"), new CouponQueryErrorConsumer());
        waitFor("the coupon dialog", () -> main.couponDialog != null && main.couponDialog.isShowing());
        CouponDialog dialog = main.couponDialog;
        assertEquals("5", dialog.tvCouponMoney.getText().toString());
        assertEquals("会员立减5元", dialog.tvCouponType.getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // Closing counts one showing.
        dialog.imgCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, SpUtils.getInt2(BaseApplication.appContext, "showCouponTimes"));
    }

    @Test
    public void startBringsBackTheRunningHome() {
        MainActivity main = launch();
        MainActivity.start(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
