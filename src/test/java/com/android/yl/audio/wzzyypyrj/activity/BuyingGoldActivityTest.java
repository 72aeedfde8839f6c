package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import api.ServerConfig;
import io.reactivex.plugins.RxJavaPlugins;
import pay.PayHelper;
import server.StandInServer;

/**
 * Buying gold: the page lists the stand-in's gold packs; the chosen pack (30 yuan, 300
 * gold) becomes an unpaid order on the stand-in (the Alipay stand-in answers unpaid); once the
 * order is paid (a test step) WeChat's "paid" makes the page find it paid, and the gold is there.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingGoldActivityTest {

    @Before
    public void setUp() throws Exception {
        Purchases.signedIn("u-gold");
    }

    @After
    public void tearDown() {
        Purchases.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void goldPackOrderStaysUnpaidUntilPaid() throws Exception {
        BuyingGoldActivity activity = Robolectric.buildActivity(BuyingGoldActivity.class).setup().get();
        assertEquals(2, activity.adapter.getItemCount());
        Purchases.clickItem(activity.recyclerView, 1);
        assertEquals("300", activity.goldAmount);
        Purchases.click(activity.llAliPay);
        Purchases.click(activity.btnPay);
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Purchases.orderStatus(activity.orderId));
        assertEquals("0", Purchases.gold());

        // The balance asked for once it is paid finds its connection refused: the page stays (an
        // unhandled Rx error ends the app on a device; here it is kept).
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        String base = ServerConfig.getBaseUrl();
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ServerConfig.setBaseUrl("http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        ApiClient.instance = new ApiClient();
        ServerConfig.setBaseUrl(base);
        StandInServer.backend().markPaid(activity.orderId);
        PayHelper.onWxPayResult(PayHelper.WX_SUCCESS);
        waitFor("the paid order", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the balance request to fail", () -> activity.disposable.isDisposed());
        assertEquals(0, unhandled.size());
        ApiClient.instance = null;
        assertEquals("300", Purchases.gold());
    }
}
