/*
 * Bottom sheet that confirms buying a character pack: it shows the count, price, discount and
 * expiry a caller puts in its fields, offers the pay rows the stored pay config allows, creates
 * the order on confirm and polls the order's status. onCreate binds the views, creates the
 * progress dialog and registers the sheet with PayListenerManager as an OrderActionListener, and
 * onDestroy undoes this. restartQuery resets the retry counter and calls queryOrderStatus, which
 * reschedules itself through a delayed chain while the order stays pending. Create, query and
 * delay subscriptions are stored in one disposable field so that onDestroy can stop the latest
 * one.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import api.ApiClient;

import app.audio.dialogs.ErrorLogConsumer;
import app.audio.dialogs.PaymentErrorConsumer;
import app.audio.dialogs.PaymentResultConsumer;
import app.audio.dialogs.ResultCheckConsumer;
import pay.OrderActionListener;
import pay.PayListenerManager;
import app.util.SpUtils;
import app.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 购买字符数确认
 */
public class TextNumOrderDialog extends BaseDialog implements OrderActionListener {
    @BindView(R.id.img_wx_pay)
    public ImageView imgWxPay;
    @BindView(R.id.img_ali_pay)
    public ImageView imgAliPay;
    @BindView(R.id.linear_wx_pay)
    public LinearLayout linearWxPay;
    @BindView(R.id.linear_ali_pay)
    public LinearLayout linearAliPay;
    @BindView(R.id.tv_time_tips)
    public TextView tvTimeTips;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_text_num)
    public TextView tvTextNum;
    @BindView(R.id.relative_text_num)
    public RelativeLayout relativeTextNum;
    @BindView(R.id.relative_top)
    public RelativeLayout relativeTop;
    @BindView(R.id.tv_text_title)
    public TextView tvTextTitle;
    @BindView(R.id.tv_use_time)
    public TextView tvUseTime;
    public Context context;
    public PayConfigBean payConfig;
    /**
     * Pay channel code sent with the order: "1" is Alipay (see refreshPayViews) and "2" is the wx
     * pay row, the default until refreshPayViews reads the config.
     */
    public String payType = "2";
    /**
     * Show flags from the pay config: only the value "1" makes a row visible, while any other
     * value, empty or null, hides it.
     */
    public String wxPayShowStatus = "";
    public String aliPayShowStatus = "";
    /**
     * Display values that a caller sets before show(); refreshTexts skips empty or null ones, and
     * textNum also becomes the zfnum entry of the order's fee rule.
     */
    public String textNum;
    public String price;
    public String discount;
    public String expireDate;
    public CustomProgressDialog progressDialog;
    /**
     * Starting value of queryCount; restartQuery puts the counter back to it.
     */
    public static final int INITIAL_QUERY_COUNT = 0;

    public TextNumOrderDialog(Context context) {
        super(context, R.style.CustomBottomDialog);
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Order that queryOrderStatus polls and cancelPay sends to the server.
     */
    public String orderId;
    /**
     * Pending-status retries made since the last restartQuery; queryOrderStatus stops rescheduling
     * once it reaches 10.
     */
    public int queryCount = INITIAL_QUERY_COUNT;
    public Disposable disposable;


    @Override
    public final void onOrderCanceled() {

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_num_order);
        ButterKnife.bind(this);
        // Pin the window to the bottom edge with no padding and width -1 (MATCH_PARENT) so the
        // sheet spans the screen width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = -1;
            window.setAttributes(layoutParams);
        }

        // The progress dialog must exist before any create or query call shows it; the
        // registration here is paired with the unregister in onDestroy.
        progressDialog = new CustomProgressDialog(context);
        PayListenerManager.getInstance(context).register(this);
        refreshPayViews();
        refreshTexts();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Copies the caller's values into the bound views, skipping empty ones so the layout's text
     * stays; e.g. price "9.9" shows "¥9.9", and a non-empty expireDate fills both validity lines.
     */
    public final void refreshTexts() {
        if (!TextUtils.isEmpty(textNum)) {
            tvTextNum.setText(textNum);
        }
        if (!TextUtils.isEmpty(price)) {
            tvTotalPrice.setText("¥" + price);
        }
        if (!TextUtils.isEmpty(discount)) {
            tvDiscount.setText(discount);
        }
        if(!TextUtils.isEmpty(expireDate)){
            tvUseTime.setText("请在超级会员有效期内购买使用(有效期至"+expireDate+")");
            tvTimeTips.setText("购买后请在"+expireDate+"前使用");
        }

    }

    @Override
    public final void show() {
        // super.show() must come first, because the first show runs onCreate, which binds the
        // views these refreshes write to; later shows pick up changed fields and config.
        super.show();
        refreshPayViews();
        refreshTexts();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the latest stored request or delayed retry so that no callback reaches the sheet
        // after it is torn down.
        if (disposable != null && (!disposable.isDisposed())) {
            disposable.dispose();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        PayListenerManager.getInstance(context).unregister(this);
    }

    /**
     * Rereads the pay config on every call, shows the rows flagged "1" and marks the selected one.
     * E.g. with wx "0" and ali "1", the wx row is hidden and payType is forced to "1"; with both
     * "0", both rows are hidden, and the confirm branch of onViewClicked then refuses to pay.
     */
    public final void refreshPayViews() {
        payConfig = SpUtils.getPayConfig(context);
        payType = payConfig.getPaytype();
        wxPayShowStatus = payConfig.getWxpayshowstatus();
        aliPayShowStatus = payConfig.getAlipayshowstatus();
        if ("1".equals(wxPayShowStatus) && "1".equals(aliPayShowStatus)) {
            linearWxPay.setVisibility(View.VISIBLE);
            linearAliPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxPayShowStatus)) {
            linearWxPay.setVisibility(View.VISIBLE);
            linearAliPay.setVisibility(View.GONE);
        } else if ("1".equals(aliPayShowStatus)) {
            linearWxPay.setVisibility(View.GONE);
            linearAliPay.setVisibility(View.VISIBLE);
            payType = "1";
        } else {
            linearWxPay.setVisibility(View.GONE);
            linearAliPay.setVisibility(View.GONE);
        }
        if ("1".equals(payType)) {//支付宝支付
            imgWxPay.setSelected(false);
            imgAliPay.setSelected(true);
        } else {
            imgWxPay.setSelected(true);
            imgAliPay.setSelected(false);
        }
    }

    /**
     * Switches on the view id. A row click is ignored while that row is hidden; otherwise it sets
     * payType and the selection marks that refreshPayViews also maintains.
     */
    @OnClick({R.id.linear_wx_pay, R.id.linear_ali_pay, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_confirm: {
                // With no visible pay row there is nothing to pay with, so this returns before
                // showing progress or sending a request.
                if (linearWxPay.getVisibility() != View.VISIBLE && linearAliPay.getVisibility() != View.VISIBLE) {
                    ToastUtils.showToast("暂无可用的支付方式");
                    return;
                }
                // Snapshots the type and price so that the request and PaymentResultConsumer get
                // the same pair of values.
                String finalPayType = payType;
                String finalPrice = price;
                if (progressDialog != null && (!progressDialog.isShowing())) {
                    progressDialog.message = "正在处理";
                    progressDialog.show();
                }
                // Fee rule for the order: textNum "10000" gives {"zfnum":"10000"}, while an empty
                // textNum leaves jsonString as "".
                JSONObject feeRuleJson = new JSONObject();
                String jsonString = "";
                try {
                    if (!TextUtils.isEmpty(textNum)) {
                        feeRuleJson.put("zfnum", textNum);
                        jsonString = feeRuleJson.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply goes to PaymentResultConsumer together with the snapshot pay type, and
                // errors go to PaymentErrorConsumer; the subscription is kept so that onDestroy
                // can dispose it.
                Observable createOrderObservable = ApiClient.getInstance().cashOrderV2(
                        finalPayType,
                        finalPrice,
                        "",
                        "购买字符加量包",
                        jsonString,"7");
                Consumer successConsumer = new PaymentResultConsumer(this, finalPayType);
                Consumer errorConsumer = new PaymentErrorConsumer(this);
                disposable = createOrderObservable.subscribe(successConsumer, errorConsumer);
            }
            break;
            case R.id.linear_wx_pay: {
                if (linearWxPay.getVisibility() != View.VISIBLE) {
                    return;
                }
                payType = "2";
                imgWxPay.setSelected(true);
                imgAliPay.setSelected(false);
            }
            break;
            case R.id.linear_ali_pay: {
                if (linearAliPay.getVisibility() != View.VISIBLE) {
                    return;
                }
                payType = "1";
                imgWxPay.setSelected(false);
                imgAliPay.setSelected(true);
            }
            break;
        }
    }

    /**
     * Queries orderId once and dismisses the progress dialog on any reply. Status "0" retries
     * while queryCount < 10, so one round after restartQuery runs at most 11 queries (counts 0 to
     * 10) before the wait toast. Status "1" closes the sheet with a success toast, and other
     * statuses do nothing more. A non-zero rc or a missing model shows a failure toast and the
     * code.
     */
    public final void queryOrderStatus() {
        if (progressDialog != null && (!progressDialog.isShowing())) {
            progressDialog.message = "正在查询";
            progressDialog.show();
        }
        Observable queryOrderObservable = ApiClient.getInstance().queryOrderStatusV2(orderId);
        Consumer successConsumer = new Consumer() {
            @Override
            public final void accept(Object object) throws Exception {
                ResultV2 result = (ResultV2) object;
                dismissProgress();
                int rc = result.getRc();
                if (rc == 0 && result.getModel() != null) {
                    BaseQueryOrderModel model = (BaseQueryOrderModel) result.getModel();
                    String status = model.getStatus();
                    if ("0".equals(status)) {
                        if (queryCount < 10) {
                            queryCount++;
                            // 延时后再次查询订单状态
                            DelayedTrueSubscriber delayedTrueSubscriber = new DelayedTrueSubscriber();
                            Observable delayedObservable = Observable.create(delayedTrueSubscriber);
                            // The delay runs on the io scheduler and delivers on the main thread,
                            // where onDelayElapsed queries again; storing the subscription lets
                            // onDestroy cancel a pending retry.
                            disposable = delayedObservable.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new TextNumOrderConsumer(new TextNumOrderDialogCallback(TextNumOrderDialog.this)));
                        } else {
                            ToastUtils.showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(status)) {
                        dismiss();
                        ToastUtils.showToast("购买成功！");
                    }
                } else {
                    ToastUtils.showToast("查询失败，请稍后再试");
                    ToastUtils.showErrorCode(context, rc);
                }

            }
        };
        // On error, the stack trace is printed and the progress dialog dismissed, and no retry is
        // scheduled.
        Consumer errorConsumer = new Consumer() {
            @Override
            public final void accept(Object object) throws Exception {
                ((Throwable) object).printStackTrace();
                dismissProgress();
            }
        };
        disposable = queryOrderObservable.subscribe(successConsumer, errorConsumer);
    }

    /** The host screen, for the pay SDKs (null when the dialog was not opened from an activity). */
    public Activity activity;

    public void dismissLoading() {
        dismissProgress();
    }

    /** The delay between two order queries has passed: query again. */
    public void onDelayElapsed() {
        queryOrderStatus();
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts a fresh polling round: resetting queryCount before the query restores the full ten
     * retries.
     */
    @Override
    public final void restartQuery() {
        queryCount = INITIAL_QUERY_COUNT;
        queryOrderStatus();
    }

    @Override
    public final void cancelPay() {
        // Sends stsOcrUpdateOrderV2 for orderId and hands the reply to ResultCheckConsumer and
        // ErrorLogConsumer. The subscription is not stored, so onDestroy does not cancel it, and
        // the toast does not depend on the reply.
        String finalOrderId = orderId;
        Observable cancelObservable = ApiClient.getInstance().stsOcrUpdateOrderV2(finalOrderId);
        Consumer successConsumer = new ResultCheckConsumer();
        Consumer errorConsumer = new ErrorLogConsumer();
        cancelObservable.subscribe(successConsumer, errorConsumer);
        ToastUtils.showToast("支付已取消");
    }


    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {

    }

    public interface OnClickBottomListener {
    }

    /**
     * Holds the sheet for the delayed re-query of a pending order (TextNumOrderConsumer calls its
     * onDelayElapsed).
     */
    public static final class TextNumOrderDialogCallback {
        public final TextNumOrderDialog dialog;

        public TextNumOrderDialogCallback(TextNumOrderDialog dialog) {
            this.dialog = dialog;
        }
    }
}
