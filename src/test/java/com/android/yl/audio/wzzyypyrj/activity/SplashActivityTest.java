package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementAgainDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import api.ServerConfig;
import app.util.SpUtils;
import server.StandInServer;

/**
 * The start as a new user meets it: SplashActivity (the launcher) asks the stand-in for the start-up
 * configuration and the speaker lists, waits two seconds, shows the consent dialog because nothing
 * was agreed before, and after 同意 opens MainActivity. Declining twice closes the app without
 * recording consent.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        String base = StandInServer.start(0);
        ServerConfig.setBaseUrl(base + "/");
        ApiClient.instance = null;
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ApiClient.instance = null;
    }

    private static String pref(String key) {
        return SpUtils.getString2(BaseApplication.appContext, key, "");
    }

    private static boolean isEntry() {
        return SpUtils.getBoolean2(BaseApplication.appContext, "isEntry");
    }

    /** Launches SplashActivity and waits for the first consent dialog. */
    private SplashActivity launchUntilConsent() throws Exception {
        // The manifest's application class ran its onCreate under Robolectric.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertTrue(BaseApplication.getInstance() == RuntimeEnvironment.getApplication());
        assertFalse("a new user has not agreed yet", isEntry());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        final SplashActivity splash = controller.get();
        waitFor("the consent dialog", () -> ShadowDialog.getLatestDialog() instanceof AgreementDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The two start-up requests went to the stand-in and their consumers cached the answers.
        waitFor("the cached start-up configuration and speaker lists", () -> !TextUtils.isEmpty(pref("appconfig"))
                && !TextUtils.isEmpty(pref("speakerAllList")) && !TextUtils.isEmpty(pref("speakerDefaultList")));
        assertFalse(TextUtils.isEmpty(pref("speakerCode")));
        assertFalse(TextUtils.isEmpty(pref("ossEndpoint")));
        assertFalse(splash.isFinishing());
        return splash;
    }

    /** Taps the link span over the text of the message (《用户协议》 or 《隐私政策》). */
    private static void tapLink(TextView message, String linkText) {
        Spanned text = (Spanned) message.getText();
        int start = text.toString().indexOf(linkText);
        assertTrue(start >= 0);
        ClickableSpan[] spans = text.getSpans(start, start + linkText.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(message);
    }

    private static void assertOpened(SplashActivity splash, Class<?> activity, String title) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
        if (title != null) {
            assertEquals(title, next.getStringExtra("titleText"));
            assertFalse(TextUtils.isEmpty(next.getStringExtra("url")));
        }
    }

    @Test
    public void theLinksInBothDialogsOpenTheTerms() throws Exception {
        SplashActivity splash = launchUntilConsent();
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        tapLink(dialog.tvMessage, "《用户协议》");
        assertOpened(splash, WebviewActivity.class, "用户协议");
        tapLink(dialog.tvMessage, "《隐私政策》");
        assertOpened(splash, WebviewActivity.class, "隐私政策");
        assertTrue("reading the terms keeps the dialog", dialog.isShowing());

        dialog.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AgreementAgainDialog again = (AgreementAgainDialog) ShadowDialog.getLatestDialog();
        tapLink(again.tvMessage, "《用户协议》");
        assertOpened(splash, WebviewActivity.class, "用户协议");
        tapLink(again.tvMessage, "《隐私政策》");
        assertOpened(splash, WebviewActivity.class, "隐私政策");
        assertTrue(again.isShowing());
        assertFalse(isEntry());
    }

    @Test
    public void firstRunShowsConsentAndAgreeingOpensMainActivity() throws Exception {
        SplashActivity splash = launchUntilConsent();
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertEquals("隐私保护说明", dialog.tvTitle.getText().toString());
        assertFalse("the consent dialog can't be cancelled", shadowOf(dialog).isCancelable());

        dialog.tvSure.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(isEntry());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
    }

    @Test
    public void agreedBeforeGoesStraightToMainActivity() throws Exception {
        SpUtils.putBoolean2(BaseApplication.appContext, "isEntry", true);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("MainActivity", splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest instanceof AgreementDialog);
    }

    @Test
    public void decliningTwiceClosesTheAppWithoutConsent() throws Exception {
        SplashActivity splash = launchUntilConsent();
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();

        // First 不同意: the app stays and asks again with a dialog that can't be cancelled.
        dialog.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof AgreementAgainDialog);
        AgreementAgainDialog again = (AgreementAgainDialog) latest;
        assertTrue(again.isShowing());
        assertFalse(shadowOf(again).isCancelable());
        assertFalse(splash.isFinishing());
        assertFalse(isEntry());

        // Second 不同意: refusal is recorded and the splash finishes; nothing else is opened.
        again.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(isEntry());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void decliningOnceThenAgreeingOpensMainActivity() throws Exception {
        SplashActivity splash = launchUntilConsent();
        ((AgreementDialog) ShadowDialog.getLatestDialog()).tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AgreementAgainDialog again = (AgreementAgainDialog) ShadowDialog.getLatestDialog();

        again.tvSure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertTrue(isEntry());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
