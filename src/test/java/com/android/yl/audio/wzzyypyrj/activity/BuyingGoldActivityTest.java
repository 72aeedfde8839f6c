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

        StandInServer.backend().markPaid(activity.orderId);
        PayHelper.onWxPayResult(PayHelper.WX_SUCCESS);
        waitFor("the paid order", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("300", Purchases.gold());
    }
}
