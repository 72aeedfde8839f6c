/*
 * When the day countdown finishes, hides the coupon row of owner.outer and clears its hasCoupon
 * flag, so the page no longer treats a coupon as available.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.util.DayCountdownTimer.TimerFinishListener;

public final class MyVipCouponCallback implements TimerFinishListener{
        public final MyVipActivity.CouponCallback owner;
        public MyVipCouponCallback(MyVipActivity.CouponCallback owner) {
            this.owner=owner;
        }

        @Override
        public void onTimerFinish() {
            owner.outer.linearCoupons.setVisibility(View.GONE);
            owner.outer.hasCoupon = false;
        }
    }
