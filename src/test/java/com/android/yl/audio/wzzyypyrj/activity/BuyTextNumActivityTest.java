package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.yl.audio.wzzyypyrj.dialog.TextNumOrderDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pay.PayHelper;

/**
 * A character pack for an SVIP: the page lists the stand-in's packs; tapping one opens
 * its order sheet, whose order (ordertype 7, {"zfnum"}) stays unpaid on the stand-in; the poll
 * says so and cancelling cancels it on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTextNumActivityTest {

    @Before
    public void setUp() throws Exception {
        Purchases.signedIn("u-text");
        server.StandInServer.backend().setVip("u-text", "0", "3", 30);
    }

    @After
    public void tearDown() {
        Purchases.stop();
    }

    @Test
    public void packOrderStaysUnpaidAndIsCancelled() throws Exception {
        BuyTextNumActivity activity = Robolectric.buildActivity(BuyTextNumActivity.class).setup().get();
        assertEquals(2, activity.adapter.getItemCount());
        Purchases.click(activity.llRight);
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.android.yl.audio.wzzyypyrj.dialog.TextNumRulesDialog);
        Purchases.clickItem(activity.recyclerView, 0);
        TextNumOrderDialog sheet = (TextNumOrderDialog) ShadowDialog.getLatestDialog();
        assertEquals("10000", sheet.tvTextNum.getText().toString());
        assertEquals("¥9.9", sheet.tvTotalPrice.getText().toString());
        Purchases.click(sheet.linearAliPay);
        Purchases.click(sheet.tvConfirm);
        waitFor("the order", () -> sheet.orderId != null);
        assertEquals("0", Purchases.orderStatus(sheet.orderId));

        PayHelper.onWxPayResult(PayHelper.WX_SUCCESS);
        waitFor("the poll's last answer", () -> "正在处理中,请稍后".equals(ShadowToast.getTextOfLatestToast()));

        PayHelper.onWxPayResult(PayHelper.WX_CANCEL);
        waitFor("the cancelled order", () -> "20".equals(Purchases.orderStatus(sheet.orderId)));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
    }
}
