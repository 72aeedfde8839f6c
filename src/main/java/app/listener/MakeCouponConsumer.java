/*
 * Shows or hides the new-user coupon banner in MakeFragment from a coupon query result. For rc "0"
 * and a non-empty model it scans the coupons in order: each non-matching coupon hides the banner.
 * The first matching coupon fills in the description, the whole-yuan amount and a countdown, then
 * ends the scan. Any other result hides the banner.
 */
package app.listener;

import android.view.View;

import app.util.DayCountdownTimer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class MakeCouponConsumer implements Consumer {
    public final MakeFragment fragment;

    public MakeCouponConsumer(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object bean) throws Exception {
        QryCouponResponse couponResponse = (QryCouponResponse) bean;
        String rc = couponResponse.getRc();
        List<QryCouponResponse.ModelBean> model = couponResponse.getModel();

        if ("0".equals(rc) && model != null && model.size() > 0) {
            for (QryCouponResponse.ModelBean modelBean : model) {
                String cjsubtype = modelBean.getCjsubtype();
                // only coupon subtypes 1001, 1002 and 1101 are shown
                if ("1001".equals(cjsubtype) || "1002".equals(cjsubtype) || "1101".equals(cjsubtype)) {
                    fragment.relativeNewUserCoupon.setVisibility(View.VISIBLE);
                    fragment.tvCouponType.setText(modelBean.getDesp());
                    // The amount is truncated, not rounded: a rmb of 12.9 shows as ¥12元, and
                    // non-numeric text throws NumberFormatException here.
                    fragment.tvCouponMoney.setText("¥" + (int) Double.parseDouble(modelBean.getRmb()) + "元");

                    String mint = modelBean.getMint();

                    // mint is read as seconds with its fraction dropped, so 3600.5 gives a
                    // 3,600,000 ms countdown; the int product stays exact only up to 2,147,483
                    // seconds.
                    int seconds = (int) Double.parseDouble(mint);
                    // An earlier countdown is cancelled first so that it stops updating the same
                    // four views.
                    if (fragment.countDownHelper != null) {
                        fragment.countDownHelper.cancel();
                        fragment.countDownHelper = null;
                    }

                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so no timer is created in that case.
                    fragment.requireActivity();
                    fragment.countDownHelper = new DayCountdownTimer(fragment.tvTimeDay, fragment.tvTimeHour, fragment.tvTimeMin, fragment.tvTimeSec, seconds * 1000);
                    fragment.countDownHelper.start();
                    fragment.countDownHelper.setOnTimerFinishListener(new NewUserCouponHider(this));
                    break;
                } else {
                    fragment.relativeNewUserCoupon.setVisibility(View.GONE);
                }
            }
        } else {
            fragment.relativeNewUserCoupon.setVisibility(View.GONE);
        }
    }
}
