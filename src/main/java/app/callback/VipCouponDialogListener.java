/*
 * Handles the three buttons of the coupon dialog in MyVipActivity. Use and give up both call
 * requestPay with the coupon id, passing flag "1" for use and "0" for give up, then close the
 * dialog. Close only dismisses it. Every button reports a statistics event.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.dialog.CouponDialog;

import statistics.StatisticsUtils;

public final class VipCouponDialogListener implements CouponDialog.CouponDialogCallback {
    public final MyVipActivity vipActivity;
    public final String couponId;
    public final CouponDialog couponDialog;
    public final String couponTitle;

    @Override
    public final void onCancelClick() {
        couponDialog.dismiss();
        // The event label joins the title and the action with a dash; for example, title "A" gives
        // "A-关闭".
        StatisticsUtils.reportEvent("关闭", couponTitle, couponTitle + "-关闭");
    }

    @Override
    public final void onUseClick() {
        MyVipActivity.requestPay(vipActivity, couponId, "1");
        couponDialog.dismiss();
        StatisticsUtils.reportEvent("领取并使用", couponTitle, couponTitle + "-领取并使用");
    }

    @Override
    public final void onGiveUpClick() {
        MyVipActivity.requestPay(vipActivity, couponId, "0");
        couponDialog.dismiss();
        StatisticsUtils.reportEvent("放弃优惠", couponTitle, couponTitle + "-放弃优惠");
    }

    public VipCouponDialogListener(MyVipActivity activity, String couponId, CouponDialog couponDialog, String couponTitle) {
        vipActivity = activity;
        this.couponId = couponId;
        this.couponDialog = couponDialog;
        this.couponTitle = couponTitle;
    }
}
