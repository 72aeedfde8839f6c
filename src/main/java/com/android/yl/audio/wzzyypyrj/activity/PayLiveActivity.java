/*
 * Shows the price of a live-speaker order, lets the user choose WeChat or Alipay, places the order
 * and then polls the server for its status. onCreate binds the views and registers this activity
 * with PayListenerManager. It then reads the intent (initData) before filling the screen
 * (initView). The pay button calls payAtOnce, whose reply goes to PayOrderConsumer. The
 * OrderActionListener callbacks react to the payment's outcome, and restartQuery starts polling
 * through queryPayStatus. While the order is pending, polling repeats after a delay; once the
 * order is paid, a sticky event is posted and the home screen opens.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiClient;
import app.callback.CouponCheckConsumer;
import app.callback.ErrorPrintConsumer;
import app.callback.PayLiveErrorConsumer;
import app.callback.PayOrderConsumer;
import app.util.SpUtils;
import app.util.ToastUtils;
import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.event.ToWorksBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveSpeakerResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;
import statistics.StatisticsUtils;
import pay.OrderActionListener;
import pay.PayListenerManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public class PayLiveActivity
        extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, OrderActionListener {

    //支付方式
    public String payType = "2";
    public String workId;
    public String workName;
    public int textLength;
    /**
     * textMoney and videoMoney come from the intent as ints and are 0 when absent. They are summed
     * into totalMoney with no unit conversion.
     */
    public int textMoney;
    public int videoMoney;
    public String speakerDetail;
    public String liveText;
    public LiveSpeakerResponse.ModelBean.LivespeakerListBean speaker;
    /**
     * String form of textMoney + videoMoney. It is sent as the order amount and shown after a ¥
     * sign.
     */
    public String totalMoney;
    /**
     * Holds the most recent order or status subscription. payAtOnce and queryPayStatus both
     * overwrite it, and onDestroy disposes whichever one is stored.
     */
    public Disposable queryDisposable;
    /**
     * Used by queryPayStatus and cancelPay; this class only reads it and never assigns it.
     */
    public String orderId;
    public PayConfigBean payConfig;
    public String wxPayShowStatus = "";//微信是否开启
    public String alipayShowStatus = "";//支付宝是否开启
    /**
     * restartQuery resets this to 0, and it caps how many delayed re-polls queryPayStatus
     * schedules.
     */
    public int queryCount = 0;//查询次数
    /**
     * Fallback for the int extras, so a missing length or price counts as 0.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_rightBtn)

    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.text_title)
    public TextView textTitle1;
    @BindView(R.id.text_title2)
    public TextView textTitle2;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.textCount)
    public TextView textCount;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.tv_all_pay_money)
    public TextView tvAllPayMoney;
    @BindView(R.id.rb_wechat)
    public RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    public RadioButton rbAlipay;
    @BindView(R.id.rg_payway)
    public RadioGroup rgPayway;
    @BindView(R.id.tv_pay)
    public TextView tvPay;

    /**
     * Registering before initData and initView makes this listener active from creation. It is
     * paired with unregister in onDestroy.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427389);
        ButterKnife.bind(this);

        title.setText("支付");
        PayListenerManager.getInstance(this).register(this);

        initData();
        initView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the subscription stored last is disposed, so that request no longer delivers
        // results after the screen is gone.
        if (null != queryDisposable && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }
        PayListenerManager.getInstance(this).unregister(this);
    }

    /**
     * With no intent, every field keeps its default and totalMoney becomes "0". For example,
     * textMoney 300 and videoMoney 200 give totalMoney "500".
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            workId = intent.getStringExtra("wkid");
            workName = intent.getStringExtra("wkname");
            textLength = intent.getIntExtra("textLength", DEFAULT_VALUE);
            textMoney = intent.getIntExtra("textMoney", DEFAULT_VALUE);
            videoMoney = intent.getIntExtra("videoMoney", DEFAULT_VALUE);
            speakerDetail = intent.getStringExtra("speakerDetail");
            liveText = intent.getStringExtra("liveText");
            // Gson returns null for a null speakerDetail, which leaves speaker null; initView then
            // skips the avatar and the text.
            speaker = new Gson().fromJson(speakerDetail, LiveSpeakerResponse.ModelBean.LivespeakerListBean.class);
        }
        totalMoney = String.valueOf(textMoney + videoMoney);
    }

    /**
     * Fills the length and price labels and loads the speaker's avatar. The stored pay config then
     * decides which radio buttons are shown and which one is checked.
     */
    private void initView() {
        tvTextNumber.setText(textLength + "字");
        tvAllPayMoney.setText("¥" + totalMoney);
        if (speaker != null) {
            ((RequestBuilder) androidx.activity.result.BuilderHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide
                    .with(this)
                    .load(speaker.getCover())
                    .centerCrop())
                    .placeholder(2131165402))
                    .error(2131165402))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgHead);
            tvContent.setText(liveText);
        }
        rgPayway.setOnCheckedChangeListener(this);

        // The stored config replaces the "2" default of payType before visibility is decided.
        payConfig = SpUtils.getPayConfig(PayLiveActivity.this);
        payType = payConfig.getPaytype();
        wxPayShowStatus = payConfig.getWxpayshowstatus();
        alipayShowStatus = payConfig.getAlipayshowstatus();
        if ("1".equals(wxPayShowStatus) && "1".equals(alipayShowStatus)) {//均开启
            rbWechat.setVisibility(View.VISIBLE);
            rbAlipay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxPayShowStatus)) {//微信支付开启
            rbWechat.setVisibility(View.VISIBLE);
            rbAlipay.setVisibility(View.GONE);
        } else if ("1".equals(alipayShowStatus)) {//支付宝支付开启
            rbWechat.setVisibility(View.GONE);
            rbAlipay.setVisibility(View.VISIBLE);
            payType = "1";
        } else {
            rbWechat.setVisibility(View.GONE);
            rbAlipay.setVisibility(View.GONE);
        }
        //初始化选中状态
        rgPayway.setOnCheckedChangeListener(null);
        // The listener was detached just before this, so the programmatic check cannot rewrite
        // payType. A payType other than "1" checks WeChat but leaves payType itself unchanged.
        if ("1".equals(payType)) {
            rgPayway.check(R.id.rb_alipay);
        } else {
            rgPayway.check(R.id.rb_wechat);
        }
        rgPayway.setOnCheckedChangeListener(this);
    }


    /**
     * Asks the server for orderId's status. A "0" (pending) reply schedules another try, and a "1"
     * (paid) reply finishes the flow. A nonzero rc or a missing model shows error toasts. The
     * progress dialog is dismissed on every reply and on error.
     */
    public final void queryPayStatus() {
        showProgressDialog("正在查询");
        Observable observable = ApiClient.getInstance().queryOrderStatusV2(orderId);
        Consumer consumer = new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                ResultV2 result = (ResultV2) value;
                dismissProgressDialog();
                int rc = result.getRc();
                if (rc == 0 && null != result.getModel()) {
                    //成功
                    String status = ((BaseQueryOrderModel) result.getModel()).getStatus();//0暂未处理 1充值成功
                    if ("0".equals(status)) {
                        // restartQuery starts the count at 0, so at most ten delayed re-polls are
                        // scheduled. Once queryCount reaches 10, a pending reply shows only a
                        // toast.
                        if (queryCount < 10) {
                            queryCount++;
                            // The delay runs on an io thread and its result arrives on the main
                            // thread, where the consumer wrapping a callback on this activity
                            // takes over.
                            Observable pollObservable = Observable.create(new DelayedTrueOnSubscribe());
                            pollObservable.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PayLiveResultConsumer(new PayLiveActivity$ResultCallback(PayLiveActivity.this)));
                        } else {
                            ToastUtils.showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(status)) {
                        String name = speaker.getSpeakername();
                        String id = speaker.getSpeakerid();
                        //业务 直播充值成功
                        StatisticsUtils.recordOrder(name, id, totalMoney, payType);
                        // Posted as sticky so that a subscriber registering after the home screen
                        // opens still receives it.
                        ToWorksBean event = new ToWorksBean("toLiveWorks");
                        EventBus.getDefault().postSticky(event);
                        MainActivity.openHome(PayLiveActivity.this);
                    }
                } else {
                    ToastUtils.showToast("查询失败，请稍后再试");
                    ToastUtils.showErrorCode(PayLiveActivity.this, rc);
                }
            }
        };
        Consumer errorConsumer = new Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                ((Throwable) throwable).printStackTrace();
                dismissProgressDialog();
            }
        };
        // Replaces any earlier subscription in queryDisposable, so onDestroy now cancels this
        // query instead of the order request.
        queryDisposable = observable.subscribe(consumer, errorConsumer);
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_wechat:
                payType = "2";
                break;
            case R.id.rb_alipay:
                payType = "1";
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pay:
                // Only the codes "1" and "2" place an order; any other stored code shows a toast
                // instead.
                if ("1".equals(payType) || "2".equals(payType)){
                    payAtOnce(payType, totalMoney, workId, workName);
                }else {
                    ToastUtils.showToast("暂无可用的支付方式");
                }
                break;
            default:
                break;
        }
    }


    /**
     * 立即支付
     *
     * @param type     支付方式
     * @param money    实际价格
     * @param workid   作品id
     * @param workname 作品名称
     */
    protected void payAtOnce(String type, String money, String workid, String workname) {
        showProgressDialog("正在处理");
        // Type and amount come straight from the screen's state. PayOrderConsumer receives the
        // reply together with the chosen type, and failures go to PayLiveErrorConsumer.
        Observable observable = ApiClient.getInstance().cashOrderV2(type, money, workid, workname, "", "2");
        PayOrderConsumer consumer = new PayOrderConsumer(this, type);
        PayLiveErrorConsumer errorConsumer = new PayLiveErrorConsumer(PayLiveActivity.this);
        queryDisposable = observable.subscribe(consumer, errorConsumer);
    }

    /**
     * Empty here, so the call from onPayFailed has no effect beyond that method's toast.
     */
    @Override
    public final void onDataEmpty() {

    }

    /** The payment was not made (the SDK's answer, or no client app): the order stays unpaid. */
    @Override
    public final void onPayFailed() {
        ToastUtils.showToast("支付失败");
        onDataEmpty();
    }

    /**
     * Resets the poll counter before querying, so each new payment attempt gets the full ten
     * re-polls.
     */
    @Override
    public final void restartQuery() {
        queryCount = 0;
        queryPayStatus();
    }

    @Override
    public final void cancelPay() {
        Observable observable = ApiClient.getInstance().stsOcrUpdateOrderV2(orderId);
        CouponCheckConsumer consumer = new CouponCheckConsumer();
        ErrorPrintConsumer errorConsumer = new ErrorPrintConsumer();
        observable.subscribe(consumer, errorConsumer);
        ToastUtils.showToast("支付已取消");
    }

    /** The delay between two pay-status queries has passed: query again. */
    public void handleResult() {
        queryPayStatus();
    }
}
