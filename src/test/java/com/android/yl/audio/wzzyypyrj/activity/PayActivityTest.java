package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.dialog.BuyJBDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pay.PayHelper;
import server.StandInServer;

/**
 * Paying for one work's export on PayActivity (as the export gate opens it, exportType 7,
 * 3 yuan = 30 gold): with gold the user has, the stand-in takes the gold and the page answers
 * the export's result code; with too little gold it offers the gold screen; by Alipay the order
 * stays unpaid, the poll says so, and cancelling cancels it on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Before
    public void setUp() throws Exception {
        Purchases.signedIn("u-pay");
    }

    @After
    public void tearDown() {
        Purchases.stop();
    }

    private static PayActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra("exportType", 7);
        intent.putExtra("payMoney", "3");
        intent.putExtra("wkid", "w-pay");
        intent.putExtra("musicTitle", "欢迎光临");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        waitFor("the balance", () -> activity.tvMyGoldNum.getText().toString().startsWith("(账户"));
        return activity;
    }

    @Test
    public void goldTheUserHasPaysForTheExport() throws Exception {
        StandInServer.backend().grantGold("u-pay", 100);
        PayActivity activity = open();
        assertEquals("(账户100金币)", activity.tvMyGoldNum.getText().toString());
        Purchases.click(activity.findViewById(R.id.ll_gold_pay));
        Purchases.click(activity.findViewById(R.id.btn_pay));
        waitFor("the payment", activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(801, shadowOf(activity).getResultCode());
        assertEquals("70", Purchases.gold());
    }

    @Test
    public void tooLittleGoldOffersTheGoldScreen() throws Exception {
        PayActivity activity = open();
        Purchases.click(activity.findViewById(R.id.ll_gold_pay));
        BuyJBDialog dialog = (BuyJBDialog) ShadowDialog.getLatestDialog();
        assertEquals("金币余额不足，本次需要30金币，当前余额0金币", dialog.tvMessage.getText().toString());
        Purchases.click(dialog.tvConfirm);
        assertEquals(BuyingGoldActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", Purchases.gold());
    }

    @Test
    public void alipayOrderStaysUnpaidAndIsCancelled() throws Exception {
        PayActivity activity = open();
        Purchases.click(activity.findViewById(R.id.ll_alipay));
        assertEquals("1", activity.payType);
        Purchases.click(activity.findViewById(R.id.btn_pay));
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Purchases.orderStatus(activity.crgId));

        // WeChat's "paid" makes the page poll: the stand-in still has the order unpaid.
        PayHelper.onWxPayResult(PayHelper.WX_SUCCESS);
        waitFor("the poll's last answer", () -> "服务器繁忙，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());

        PayHelper.onWxPayResult(PayHelper.WX_CANCEL);
        waitFor("the cancelled order", () -> "20".equals(Purchases.orderStatus(activity.crgId)));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
    }

    /** The gold icon shows the price list (收费标准) from the start-up configuration. */
    @Test
    public void chargesListsThePrices() throws Exception {
        PayActivity activity = open();
        Purchases.click(activity.findViewById(R.id.img_buy_gold));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargesActivity.class.getName(), next.getComponent().getClassName());
        ChargesActivity charges = Robolectric.buildActivity(ChargesActivity.class, next).setup().get();
        assertEquals("收费标准", charges.title.getText().toString());
        assertEquals(1, charges.recyclerView.getAdapter().getItemCount());
        assertEquals("60", charges.chargesList.get(0).getJb());
    }
}
