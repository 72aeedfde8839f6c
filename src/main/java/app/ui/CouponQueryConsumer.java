/*
 * Handles the coupon query response. With rc "0" and a non-empty list, it takes the first coupon
 * whose subtype is one of three codes, fills the banner with its description and amount, and
 * starts a day/hour/minute/second countdown from its mint value. Any other response hides the
 * banner, and CouponTimerCallback hides it again when the countdown ends.
 */
package app.ui;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import java.util.List;

import app.util.DayCountdownTimer;
import io.reactivex.functions.Consumer;

public final class CouponQueryConsumer implements Consumer {

    public final MakeNewFragment fragment;

    @Override
    public final void accept(Object response) throws Exception {
        QryCouponResponse responseModel = (QryCouponResponse) response;
        String rc = responseModel.getRc();
        List<QryCouponResponse.ModelBean> model = responseModel.getModel();

        // 平台优惠券信息
        if ("0".equals(rc) && model != null && model.size() > 0) {
            for (QryCouponResponse.ModelBean bean : model) {

                // Returns at the first match; each non-matching coupon before it hides the banner,
                // so when nothing matches the banner ends up hidden.
                if ("1001".equals(bean.getCjsubtype())
                        || "1002".equals(bean.getCjsubtype())
                        || "1101".equals(bean.getCjsubtype())) {
                    fragment.relativeNewUserCoupon.setVisibility(View.VISIBLE);
                    fragment.tvCouponType.setText(bean.getDesp());
                    // The amount is truncated, not rounded: an rmb of "9.90" is shown as ¥9元.
                    fragment.tvCouponMoney.setText(
                            "¥" + ((int) Double.parseDouble(bean.getRmb())) + "元");
                    // mint is truncated to an int and later multiplied by 1000 for the timer, so
                    // "3600.0" becomes 3600000.
                    int mint = (int) Double.parseDouble(bean.getMint());

                    // Cancels any earlier countdown so that two timers never write to the same
                    // text views.
                    if (fragment.couponTimer != null) {
                        fragment.couponTimer.cancel();
                        fragment.couponTimer = null;
                    }
                    // 添加倒计时
                    fragment.requireActivity();
                    fragment.couponTimer =
                            new DayCountdownTimer(
                                    fragment.tvTimeDay
                                    , fragment.tvTimeHour
                                    , fragment.tvTimeMin
                                    , fragment.tvTimeSec
                                    , mint * 1000);
                    fragment.couponTimer.start();
                    fragment
                            .couponTimer
                            .setOnTimerFinishListener(new CouponTimerCallback(this));

                    return;
                } else {
                    fragment.relativeNewUserCoupon.setVisibility(View.GONE);
                }
            }
        } else {
            fragment.relativeNewUserCoupon.setVisibility(View.GONE);
        }
    }

    public CouponQueryConsumer(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
