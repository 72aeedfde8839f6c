/*
 * Hides the new-user coupon banner of the consumer's fragment when the coupon countdown finishes.
 */
package app.ui;

import android.view.View;

import app.util.DayCountdownTimer;

public final class CouponTimerCallback implements DayCountdownTimer.TimerFinishListener {

    public final CouponQueryConsumer outer;

    @Override
    public final void onTimerFinish() {
        outer.fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }

    public CouponTimerCallback(CouponQueryConsumer outer) {
        this.outer = outer;
    }
}
