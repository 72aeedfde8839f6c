/*
 * When the day countdown finishes, hides the new-user coupon layout on the fragment held by the
 * host consumer.
 */
package app.listener;

import android.view.View;

import app.util.DayCountdownTimer;

/**
 * 新用户优惠券计时结束后隐藏优惠券布局。
 */
public final class NewUserCouponHider implements DayCountdownTimer.TimerFinishListener {
  public final MakeCouponConsumer host;

  public NewUserCouponHider(MakeCouponConsumer host) {
    this.host = host;
  }

  @Override
  public void onTimerFinish() {
    host.fragment.relativeNewUserCoupon.setVisibility(View.GONE);
  }
}
