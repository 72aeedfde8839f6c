/*
 * Handles a failed coupon query by printing the stack trace and hiding the new-user coupon banner,
 * so no coupon from earlier stays visible.
 */
package app.listener;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;
import io.reactivex.functions.Consumer;

public final class MakeCouponErrorConsumer implements Consumer {
    public final MakeFragment fragment;

    public MakeCouponErrorConsumer(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable e = (Throwable) obj;
        e.printStackTrace();
        fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }
}
