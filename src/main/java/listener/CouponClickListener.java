package listener;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.CouponDialog;

import app.util.SpUtils;
import statistics.StatisticsUtils;

/**
 * Buttons of MainActivity's home coupon dialog. "Use" opens the VIP page, where the coupon is
 * applied to the order; the dialog stays up behind it and MainActivity closes it on the
 * "close_home_coupon" event that a paid order posts. Close and give-up dismiss it and count one
 * more showing in "showCouponTimes". ctime and type are the account's creation time and
 * membership type the coupon was queried with; they label the statistics events.
 */
public final class CouponClickListener implements CouponDialog.CouponDialogCallback {

    public static final String SOURCE_PAGE = "首页优惠券";

    public final MainActivity activity;
    public final String time;
    public final String type;

    public CouponClickListener(MainActivity activity, String time, String type) {
        this.activity = activity;
        this.time = time;
        this.type = type;
    }

    @Override
    public final void onUseClick() {
        StatisticsUtils.reportEvent("领取并使用", SOURCE_PAGE, SOURCE_PAGE + "-" + type);
        MyVipActivity.launch(activity, SOURCE_PAGE);
    }

    @Override
    public final void onGiveUpClick() {
        StatisticsUtils.reportEvent("放弃优惠", SOURCE_PAGE, SOURCE_PAGE + "-" + type);
        close();
    }

    @Override
    public final void onCancelClick() {
        StatisticsUtils.reportEvent("关闭", SOURCE_PAGE, SOURCE_PAGE + "-" + type);
        close();
    }

    private void close() {
        if (activity.couponDialog != null && activity.couponDialog.isShowing()) {
            activity.couponDialog.dismiss();
            int showCouponTimes = SpUtils.getInt2(BaseApplication.appContext, "showCouponTimes");
            SpUtils.putInt2(BaseApplication.appContext, "showCouponTimes", showCouponTimes + 1);
        }
    }
}
