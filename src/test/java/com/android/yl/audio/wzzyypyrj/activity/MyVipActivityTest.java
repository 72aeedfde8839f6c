package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.dialog.CouponDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ImageDialog;
import com.android.yl.audio.wzzyypyrj.dialog.PayDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import app.util.SpUtils;
import pay.PayHelper;

/**
 * Buying VIP as a signed-in non-member: the page lists the stand-in's plans, leaving it
 * offers the stand-in's new-member coupon, which is claimed and counted in the total; paying
 * creates an order on the stand-in, which stays unpaid (the Alipay stand-in answers unpaid); when
 * WeChat answers "paid" the poll finds the order unpaid and the app says so, and when WeChat
 * answers "cancelled" the app cancels the order on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVipActivityTest {

    @Before
    public void setUp() throws Exception {
        Purchases.signedIn("u-vip");
    }

    @After
    public void tearDown() {
        Purchases.stop();
    }

    @Test
    public void vipPlansCouponOrderPollAndCancel() throws Exception {
        MyVipActivity activity = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        waitFor("the user's membership", () -> SpUtils.getUserrich(activity) != null);
        assertEquals(2, activity.vipAdapter.getItemCount());
        assertEquals(1, activity.sVipAdapter.getItemCount());
        assertEquals("¥18.0", activity.tvTotalPrice.getText().toString());
        assertEquals("立即开通", activity.tvConfirm.getText().toString());
        assertEquals(View.GONE, activity.linearCoupons.getVisibility());

        // Leaving without a coupon: the new-member coupon is offered and claimed.
        activity.onBackPressed();
        waitFor("the coupon offer", () -> ShadowDialog.getLatestDialog() instanceof CouponDialog);
        CouponDialog offer = (CouponDialog) ShadowDialog.getLatestDialog();
        assertEquals("5", offer.tvCouponMoney.getText().toString());
        Purchases.click(offer.btnUse);
        waitFor("the claimed coupon", () -> activity.linearCoupons.getVisibility() == View.VISIBLE);
        assertEquals("恭喜您，领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("¥5元", activity.tvCouponMoney.getText().toString());

        // The 12-month plan (98) is above the coupon's threshold (18): 98 - 5.
        Purchases.clickItem(activity.recyclerView, 1);
        assertEquals("¥93.0", activity.tvTotalPrice.getText().toString());
        // The coupon's tick unticks and ticks it again.
        Purchases.click(activity.imgSelectCoupon);
        assertEquals("¥98.0", activity.tvTotalPrice.getText().toString());
        Purchases.click(activity.imgSelectCoupon);
        assertEquals("¥93.0", activity.tvTotalPrice.getText().toString());

        Purchases.click(activity.tvConfirm);
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        Purchases.click(pay.layoutAliPay);
        Purchases.click(pay.findViewById(com.android.yl.audio.wzzyypyrj.R.id.tv_pay));
        waitFor("the order", () -> activity.orderNo != null);
        assertEquals("0", Purchases.orderStatus(activity.orderNo));

        // WeChat says paid: the poll finds the order unpaid on the stand-in and says so.
        PayHelper.attach(activity);
        PayHelper.onWxPayResult(PayHelper.WX_SUCCESS);
        waitFor("the poll's last answer", () -> "正在处理中,请稍后".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Purchases.orderStatus(activity.orderNo));

        // WeChat says cancelled: the order is cancelled on the stand-in.
        PayHelper.onWxPayResult(PayHelper.WX_CANCEL);
        waitFor("the cancelled order", () -> "20".equals(Purchases.orderStatus(activity.orderNo)));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    /** An SVIP renews on the super tab: it shows the membership and the characters left, the order goes to WeChat; once paid the page says so. */
    @Test
    public void svipRenewsOnTheSuperTabThroughWechat() throws Exception {
        server.StandInServer.backend().setVip("u-vip", "0", "3", 30);
        Purchases.cacheUserrich();
        MyVipActivity activity = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        com.android.yl.audio.wzzyypyrj.fragment.pay.PaySuperFragment tab =
                (com.android.yl.audio.wzzyypyrj.fragment.pay.PaySuperFragment) activity.pagerFragments.get(1);
        waitFor("the characters left", () -> "0".equals(tab.tvTitle.getText().toString()));
        assertEquals("已开通超级会员", tab.tv_show.getText().toString());
        assertTrue(tab.tvVipTimes.getText().toString().startsWith("有效期至 "));

        Purchases.click(activity.relativeSuper);
        assertEquals("¥198.0", activity.tvTotalPrice.getText().toString());
        assertEquals("立即续费", activity.tvConfirm.getText().toString());
        Purchases.click(activity.tvConfirm);
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        Purchases.click(pay.layoutWeixinPay);
        Purchases.click(pay.findViewById(com.android.yl.audio.wzzyypyrj.R.id.tv_pay));
        // No WeChat app here: the request goes no further than the SDK, the order stays unpaid.
        waitFor("the order", () -> activity.orderNo != null);
        assertEquals("0", Purchases.orderStatus(activity.orderNo));

        // Paid (a test step): WeChat's "paid" makes the poll find it, and the success picture shows.
        server.StandInServer.backend().markPaid(activity.orderNo);
        PayHelper.attach(activity);
        PayHelper.onWxPayResult(PayHelper.WX_SUCCESS);
        waitFor("the success picture", () -> ShadowDialog.getLatestDialog() instanceof ImageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
