/*
 * Error handler for the coupon query: it prints the stack trace and hides the new-user coupon
 * banner so that no stale offer stays visible.
 */
package app.ui;

import android.view.View;

import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import io.reactivex.functions.Consumer;

public final class CouponErrorConsumer implements Consumer {

    public final MakeNewFragment fragment;

    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }

    public CouponErrorConsumer(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
