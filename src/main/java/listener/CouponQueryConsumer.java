package listener;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;

import java.util.List;

import app.util.SpUtils;
import io.reactivex.functions.Consumer;

/**
 * Coupon answer MainActivity asks for after loading the user info (qrycoupon with the account's
 * ctime and membership type). The first coupon still open (status "1") is offered in the home
 * coupon dialog: its amount as the dialog's title, its description as the content. Nothing is
 * shown when there is no open coupon, while a coupon dialog is already up, or once the dialog has
 * been closed MAX_SHOW_TIMES times ("showCouponTimes", counted by MainActivity and
 * CouponClickListener).
 */
public final class CouponQueryConsumer implements Consumer {

    /** How often the home coupon is offered before it stops coming back (guess). */
    public static final int MAX_SHOW_TIMES = 3;

    public final MainActivity activity;
    public final String ctime;
    public final String type;

    public CouponQueryConsumer(MainActivity activity, String ctime, String type) {
        this.activity = activity;
        this.ctime = ctime;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        QryCouponResponse response = (QryCouponResponse) obj;
        List<QryCouponResponse.ModelBean> model = response.getModel();
        if (!"0".equals(response.getRc()) || model == null || model.isEmpty()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity.couponDialog != null && activity.couponDialog.isShowing()) {
            return;
        }
        if (SpUtils.getInt2(BaseApplication.appContext, "showCouponTimes") >= MAX_SHOW_TIMES) {
            return;
        }
        for (QryCouponResponse.ModelBean bean : model) {
            if (bean != null && "1".equals(bean.getStatus())) {
                MainActivity.showCouponDialog(activity, amountText(bean.getRmb()), bean.getDesp(), ctime, type);
                return;
            }
        }
    }

    /**
     * "5.0" and "5" both read "5"; "9.9" stays "9.9"; an unreadable amount is shown as it came.
     */
    public static String amountText(String rmb) {
        if (rmb == null) {
            return "0";
        }
        try {
            double value = Double.parseDouble(rmb);
            if (value == Math.floor(value)) {
                return String.valueOf((long) value);
            }
            return String.valueOf(value);
        } catch (NumberFormatException e) {
            return rmb;
        }
    }
}
