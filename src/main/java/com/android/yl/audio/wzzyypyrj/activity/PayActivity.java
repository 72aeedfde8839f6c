/*
 * Runs a checkout screen for one work. onCreate reads the price and order details from the
 * launching intent and the stored pay config, and the click handler switches payType and orderType
 * between gold coins, WeChat Pay, Alipay and a VIP route before posting a cash order. UI work goes
 * through PayHandler, whose FAILED and ORDERFAIL cases take a CashOrderResponse, keep its crgId
 * and open the wallet through PayHelper. Wallet outcomes come back through the OrderActionListener
 * methods, which are registered in onCreate and removed in onDestroy; onPayRetry starts
 * queryOrder, which polls the order by crgId and reposts itself through the handler until a final
 * status arrives. On SUCCESS the activity sets a result code chosen from exportType and finishes.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderResponse;
import com.android.yl.audio.wzzyypyrj.dialog.BuyJBDialog;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.callback.BuyJbDialogCallback;
import app.callback.PayLoginConsumer;
import app.callback.ThrowablePrinter;
import app.callback.ResultRcConsumer;
import app.callback.ErrorPrinter;

import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import api.ApiClient;
import api.CallbackApiClient;

import statistics.StatisticsUtils;
import crypto.AesCipher;
import crypto.Base64Codec;
import pay.OrderActionListener;
import pay.PayHelper;
import pay.PayListenerManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PayActivity extends BaseActivity implements OrderActionListener {
    /**
     * Views injected by ButterKnife.bind in onCreate; any access before that call would find them
     * null.
     */
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_my_gold_num)
    public TextView tvMyGoldNum;
    @BindView(R.id.img_buy_gold)
    public ImageView imgBuyGold;

    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_gold)
    public TextView tvGold;

    @BindView(R.id.img_gold_select)
    public ImageView imgGoldSelect;
    @BindView(R.id.ll_gold_pay)
    public LinearLayout llGoldPay;
    @BindView(R.id.img_wx_select)
    public ImageView imgWxSelect;
    @BindView(R.id.ll_wx_pay)
    public LinearLayout llWxPay;
    @BindView(R.id.img_ali_select)
    public ImageView imgAliSelect;
    @BindView(R.id.ll_alipay)
    public LinearLayout llAliPay;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.img_vip_go)
    public ImageView img_vip_go;
    @BindView(R.id.ll_open_vip)
    public RelativeLayout llOpenVip;
    // 导出数据来源
    public int exportType = -1;
    //查询订单 最多10次，间隔1秒
    public int retryCount = 0;
    public static final int defaultRetry = 0;
    /**
     * Read by refreshPayTypeView, the pay button and PayHandler's SUCCESS case; onCreate
     * overwrites this default from the stored pay config.
     */
    public String payType = "2";//0: 金币， 1:支付宝， 2:微信， 3:开通VIP
    /**
     * Sent as the order type of the cash order; this class sets it to "0" for gold and "2" for
     * either wallet, and the VIP option leaves it unchanged.
     */
    public String orderType = "2";//0: 金币， 1:支付宝， 2:微信
    /**
     * Filled from the cash order response in PayHandler before a wallet opens; queryOrder and
     * onPayCancel both address the order by this id.
     */
    public String crgId;//充值订单id
    public String musicTitle;//作品名称
    public String payMoney;//金额
    public String wkId;//作品ID
    public String userId;
    @BindView(R.id.tv_order_time)
    public TextView tv_order_time;
    @BindView(R.id.tv_work_name)
    public TextView tv_work_name;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_speaker)
    public TextView tv_speaker;
    @BindView(R.id.tv_all_price)
    public TextView tv_all_price;
    public String orderTime, orderNumber, speaker;//时间、订单编号、讲者

    /**
     * Compared with goldNeeded when the gold option is tapped, to decide between selecting gold
     * and offering a coin purchase.
     */
    public double goldBalance;//我的金币
    /**
     * Price in coins, payMoney times 10, set in onCreate.
     */
    public double goldNeeded;//所需金币
    /**
     * Keeps at most two decimals and drops trailing zeros, so 50.0 prints as "50" and 99.5 as
     * "99.5".
     */
    public DecimalFormat goldFormat = new DecimalFormat("##.##");
    public String goldText;
    public String moneyText;
    public PayConfigBean payConfig;

    /**
     * Routes every tap on the bound views; the option rows only switch the selection, while the
     * pay button either opens the VIP page or builds and posts a cash order.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_back, R.id.img_buy_gold, R.id.ll_gold_pay, R.id.ll_wx_pay,
            R.id.ll_alipay, R.id.btn_pay, R.id.ll_open_vip, R.id.img_vip_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //返回键
                finish();
                break;
            case R.id.img_buy_gold:
                //购买金币
                Intent jbIntent = new Intent(this, ChargesActivity.class);
                startActivity(jbIntent);
                break;
            // An equal balance counts as enough: with goldNeeded 50, a balance of 50 selects gold,
            // but 49.9 opens the coin purchase dialog instead.
            case R.id.ll_gold_pay:
                //金币支付
                if (goldBalance >= goldNeeded) {
                    //金币余额充足
                    payType = "0";
                    orderType = "0";
                    refreshPayTypeView();
                    break;
                } else {
                    //金币余额不足，弹框购买
                    BuyJBDialog dialog = new BuyJBDialog(this);
                    dialog.setCancelable(true);
                    dialog.setOnClickBottomListener(new BuyJbDialogCallback(this, dialog));
                    dialog.show();
                }
                break;
            // Taps on a hidden wallet row are ignored, so the selection can only move to a wallet
            // that the pay config shows.
            case R.id.ll_wx_pay:
                //微信支付
                if (llWxPay.getVisibility() != View.VISIBLE) {
                    break;
                }
                payType = "2";
                orderType = "2";
                refreshPayTypeView();
                break;
            case R.id.ll_alipay:
                //支付宝支付
                if (llAliPay.getVisibility() != View.VISIBLE) {
                    break;
                }
                // Alipay keeps orderType "2" like WeChat; only payType tells the two wallets
                // apart.
                payType = "1";
                orderType = "2";
                refreshPayTypeView();
                break;
            case R.id.ll_open_vip:
                //开通vip
                payType = "3";
                refreshPayTypeView();
                break;
            // Acts at once: without a stored userId it opens login with source "1"; otherwise it
            // clears the login source and opens MyVipActivity for a result under request code
            // 1000, which onActivityResult checks.
            case R.id.img_vip_go:
                //开通vip
                if (TextUtils.isEmpty(userId)) {
                    //去登录
                    LoginActivity.start(PayActivity.this, "1", "支付页面--开通VIP");
                } else {
                    //免登录 清空登录来源
                    SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
                    Intent openVipIntent = new Intent(this, MyVipActivity.class);
                    openVipIntent.putExtra("pageType", "1");
                    openVipIntent.putExtra("sourcePage", "支付页面--开通VIP");
                    startActivityForResult(openVipIntent, 1000);
                }
                break;
            case R.id.btn_pay:
                // The VIP route sends no cash order; it repeats the img_vip_go branch and leaves
                // the switch.
                if ("3".equals(payType)) {
                    //开通vip
                    if (TextUtils.isEmpty(userId)) {
                        //去登录
                        LoginActivity.start(PayActivity.this, "1", "支付页面--开通VIP");
                    } else {
                        //免登录 清空登录来源
                        SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
                        Intent vipIntent = new Intent(this, MyVipActivity.class);
                        vipIntent.putExtra("pageType", "1");
                        vipIntent.putExtra("sourcePage", "支付页面--开通VIP");
                        startActivityForResult(vipIntent, 1000);
                    }
                    break;
                }
                // These copies fix the selection at tap time, so a later change to payType does
                // not alter the request already built.
                String orderReqType = orderType;
                String payStyle = payType;
                String reqId = ToastUtils.getRequestId();
                // Device and app identifiers read from shared preferences; each is empty when
                // unset.
                String qdid = SpUtils.getString2(BaseApplication.appContext, "qd", "");
                String brdid = SpUtils.getString2(BaseApplication.appContext, "bimei", "");
                String modelid = SpUtils.getString2(BaseApplication.appContext, "simei", "");
                String mobileno = SpUtils.getString2(BaseApplication.appContext, "did", "");
                String loginUserId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
                String versionid = SpUtils.getString2(BaseApplication.appContext, "appVersionCode", "");
                // An order needs either the device id or a logged-in user id; with both empty,
                // only a toast is shown and no request goes out.
                if (TextUtils.isEmpty(mobileno) && TextUtils.isEmpty(loginUserId)) {
                    ToastUtils.showToast("设备无法识别，请登录后再操作");
                    break;
                }
                String billage = "";
                String tmppaydtime = "";
                // Only one amount field is filled: gold sends the coin count in billage, a wallet
                // sends the money in tmppaydtime, and the other stays empty. For payMoney "5",
                // gold sends "50.0" and a wallet sends "5".
                if ("0".equals(payStyle)) {
                    billage = String.valueOf(Double.parseDouble(payMoney) * 10);
                } else {
                    tmppaydtime = payMoney;
                }
                String workid = wkId;
                String worktitle = musicTitle;
                String worktype = "";
                // The request bundles the identifiers, the selection, the amounts and the work;
                // worktype is sent empty.
                CashOrderRequest cashOrderRequest = new CashOrderRequest(reqId, qdid, brdid, modelid, mobileno, loginUserId, versionid,
                        orderReqType, payStyle, billage, tmppaydtime, workid, worktitle, worktype);
                Gson gson = new Gson();
                String sendJson = gson.toJson(cashOrderRequest);
                //创建充值订单
                CallbackApiClient.getInstance().sendRequest(PayActivity.this, api.ServerConfig.url("/v2base/business/cashorder"), sendJson, new PayCallback(PayActivity.this, gson, payStyle));
                break;
            default:
                break;

        }
    }

    /**
     * Request 1000 is the VIP page; its result 1001 is treated as a completed payment and posts
     * SUCCESS, which may set a result and finish this screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {
            handler.sendEmptyMessage(200);
        }
    }

    /**
     * Repaints the three option icons and the price labels for the current payType; for the VIP
     * route the price labels keep whatever they showed before.
     */
    public final void refreshPayTypeView() {
        if ("3".equals(payType)) {
            //开通vip
            imgGoldSelect.setImageResource(R.drawable.gray_selected);
            imgWxSelect.setImageResource(R.drawable.gray_selected);
            imgAliSelect.setImageResource(R.drawable.gray_selected);
            btnPay.setText("去开通vip");
        } else if ("0".equals(payType)) {
            //金币
            imgGoldSelect.setImageResource(R.drawable.selected);
            imgWxSelect.setImageResource(R.drawable.gray_selected);
            imgAliSelect.setImageResource(R.drawable.gray_selected);
            btnPay.setText("确认支付");

            // Gold shows both the coin price and the money in brackets, for example "50金币" and
            // "(5元)".
            tvMoney.setVisibility(View.VISIBLE);
            tvGold.setText(goldText);
            tvMoney.setText(moneyText);
        } else if ("2".equals(payType)) {
            //微信
            imgGoldSelect.setImageResource(R.drawable.gray_selected);
            imgWxSelect.setImageResource(R.drawable.selected);
            imgAliSelect.setImageResource(R.drawable.gray_selected);
            btnPay.setText("确认支付");

            // Wallets show only the money, for example "5元", and hide the bracketed line.
            tvMoney.setVisibility(View.GONE);
            tvGold.setText(payMoney + "元");

        } else if ("1".equals(payType)) {
            //支付宝
            imgGoldSelect.setImageResource(R.drawable.gray_selected);
            imgWxSelect.setImageResource(R.drawable.gray_selected);
            imgAliSelect.setImageResource(R.drawable.selected);

            btnPay.setText("确认支付");

            tvMoney.setVisibility(View.GONE);
            tvGold.setText(payMoney + "元");

        }
    }

    /**
     * Order matters here: ButterKnife.bind must run before any view is touched, and payMoney must
     * be read before the price labels and goldNeeded are derived from it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        StatusBarUtils.setStatusBar(this);

        ButterKnife.bind(this);
        title.setText("支付");
        tvRightBtn.setText("收费标准");
        // Registers for wallet outcomes; onDestroy removes this listener.
        PayListenerManager.getInstance(this).addListener(this);

        // 获取用户id
        userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");

        Intent intent = getIntent();
        if (intent != null) {
            exportType = intent.getIntExtra("exportType", -1);
            musicTitle = intent.getStringExtra("musicTitle");
            payMoney = intent.getStringExtra("payMoney");
            wkId = intent.getStringExtra("wkid");
            // sourcePage is also reported in PayHandler's SUCCESS analytics.
            sourcePage = intent.getStringExtra("sourcePage");
            orderTime = intent.getStringExtra("order_time");
            orderNumber = intent.getStringExtra("order_number");
            speaker = intent.getStringExtra("speaker");
        }

        //友盟统计入口
        if (!TextUtils.isEmpty(sourcePage)) {
            Map<String, Object> entryMap = new HashMap<>(1);
            entryMap.put("sourcePage", sourcePage);
            MobclickAgent.onEventObject(StatisticsUtils.context, "entry_pay_page", entryMap);
        }


        moneyText = "(" + payMoney + "元)";
        tvMoney.setText(moneyText);

        // payMoney must hold a number, because a missing or non-numeric extra makes parseDouble
        // throw here. For "5", goldNeeded is 50.0 and goldText is "50金币".
        goldNeeded = Double.parseDouble(payMoney) * 10;
        goldText = goldFormat.format(goldNeeded) + "金币";
        tvGold.setText(goldText);

        //时间、订单编号、讲者
        tv_order_time.setText(orderTime);
        tv_work_name.setText(musicTitle);
        tv_work_number.setText(orderNumber);
        tv_speaker.setText(speaker);
        tv_all_price.setText(payMoney);
        //支付配置
        payConfig = SpUtils.getPayConfig(PayActivity.this);
        // The configured pay type is the starting selection; the two show flags, where "1" means
        // visible, decide which wallet rows appear.
        payType = payConfig.getPaytype();
        wxShowStatus = payConfig.getWxpayshowstatus();
        aliShowStatus = payConfig.getAlipayshowstatus();

        // With only Alipay visible, the selection moves to "1"; when neither is visible, both rows
        // hide and payType keeps the configured value.
        if ("1".equals(wxShowStatus) && "1".equals(aliShowStatus)) {
            llWxPay.setVisibility(View.VISIBLE);
            llAliPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxShowStatus)) {
            llWxPay.setVisibility(View.VISIBLE);
            llAliPay.setVisibility(View.GONE);
        } else if ("1".equals(aliShowStatus)) {
            llWxPay.setVisibility(View.GONE);
            llAliPay.setVisibility(View.VISIBLE);
            payType = "1";
        } else {
            llWxPay.setVisibility(View.GONE);
            llAliPay.setVisibility(View.GONE);
        }

        // Sets the selected state of the wallet icons from payType as it stands here, before the
        // 9.99 override below and the image refresh at the end.
        if ("1".equals(payType)) {
            imgWxSelect.setSelected(false);
            imgAliSelect.setSelected(true);
        } else {
            imgWxSelect.setSelected(true);
            imgAliSelect.setSelected(false);
        }
        //9.99元时隐藏开通vip入口
        if ("9.99".equals(payMoney)) {
            llOpenVip.setVisibility(View.GONE);
            orderType = "2";
            if (llWxPay.getVisibility() == View.VISIBLE) {
                payType = "2";
            } else if (llAliPay.getVisibility() == View.VISIBLE) {
                payType = "1";
            } else {
                payType = "2";
            }
        }

        // Draws the final selection once all the overrides above are applied.
        refreshPayTypeView();
    }

    public Disposable queryDisposable;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PayListenerManager.getInstance(this).removeListener(this);
        // Dropping pending messages stops a queued QUERYCOUNT or SUCCESS from running against a
        // finished activity.
        handler.removeCallbacksAndMessages(null);
        // Disposes the login subscription last stored by onResume.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }
    }

    /**
     * userId is read again on each resume, so a login made on another screen is seen here; when
     * logged in, the stsLoginWechatV2 result goes to PayLoginConsumer and the subscription is kept
     * in queryDisposable for onDestroy.
     */
    @Override
    public final void onResume() {
        super.onResume();
        userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
        if (!TextUtils.isEmpty(userId)) {
            Observable userInfoSingle = ApiClient.getInstance().stsLoginWechatV2();
            queryDisposable = userInfoSingle.subscribe(new PayLoginConsumer(this), new ThrowablePrinter());
        }
    }

    /**
     * Only a toast; the order is neither updated nor queried.
     */
    @Override
    public final void onPayFailed() {
        ToastUtils.showToast("支付失败");
    }

    /**
     * Reports the cancel to the server for the order in crgId, which PayHandler stored before
     * opening the wallet; the reply goes to ResultRcConsumer and ErrorPrinter.
     */
    @Override
    public final void onPayCancel() {
        ApiClient.getInstance().stsOcrUpdateOrderV2(crgId).subscribe(new ResultRcConsumer(), new ErrorPrinter());
        ToastUtils.showToast("支付已取消");
    }

    /**
     * Resets the counter so the poll gets its full run of retries again.
     */
    @Override
    public final void onPayRetry() {
        retryCount = 0;
        queryOrder();
    }

    /**
     * Asks the server for the status of crgId and turns the answer into a handler message: "1"
     * gives SUCCESS, "0" retries, any other status gives CANCEL, and a body without the expected
     * markers gives QUERYFAIL.
     */
    public final void queryOrder() {
        String reqId = ToastUtils.getRequestId();
        String qdid = SpUtils.getString2(BaseApplication.appContext, "qd", "");
        String brdid = SpUtils.getString2(BaseApplication.appContext, "bimei", "");
        String modelid = SpUtils.getString2(BaseApplication.appContext, "simei", "");
        String mobileno = SpUtils.getString2(BaseApplication.appContext, "did", "");
        String loginUserId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
        String versionid = SpUtils.getString2(BaseApplication.appContext, "appVersionCode", "");
        BaseQueryOrderRequest baseQueryOrderRequest = new BaseQueryOrderRequest(reqId, qdid, brdid, modelid, mobileno, loginUserId, versionid, crgId);
        final Gson gson = new Gson();
        String sendQDjson = gson.toJson(baseQueryOrderRequest);
        CallbackApiClient.getInstance().sendRequest(PayActivity.this, api.ServerConfig.url("/v2base/business/qryorderinfo"), sendQDjson, new CallbackApiClient.RequestCallback() {
            @Override
            public final void onSuccess(Response response) throws IOException {
                String queryresp = response.body().string();
                // Without the "resp=" marker the answer cannot be split, so the user is told to
                // check the list instead.
                if (!queryresp.contains("resp=")) {
                    handler.sendEmptyMessage(600);
                    return;
                }

                // The body is split at its first "&". The part after the five-character "resp="
                // prefix becomes the key, and the part after the "&" and the next four characters
                // becomes the payload; both are then URL-decoded.
                String qsign = queryresp.substring(5, queryresp.indexOf("&"));
                String qrsp = queryresp.substring(queryresp.indexOf("&") + 5, queryresp.length());
                String qkey = URLDecoder.decode(qsign, "UTF-8");
                String qstr = URLDecoder.decode(qrsp, "UTF-8");
                try {
                    String aesKey = qkey;
                    String request = qstr;
                    // The payload is Base64-decoded and passed to AesCipher.decryptKey;
                    // AesCipher.decrypt then takes the key and the last 16 characters of that
                    // result, giving the text checked below.
                    String requstr = new String(AesCipher.decryptKey(Base64Codec.decode(request)));
                    String recydata = AesCipher.decrypt(aesKey, requstr.substring(requstr.length() - 16));

                    // A result without a "status" field is treated like an unreadable body.
                    if (!recydata.contains("status")) {
                        handler.sendEmptyMessage(600);
                        return;
                    }

                    BaseQueryOrderResponse baseQueryOrderResponse = gson.fromJson(recydata, BaseQueryOrderResponse.class);
                    BaseQueryOrderResponse.ModelBean model = baseQueryOrderResponse.getModel();
                    String status = model.getStatus();
                    // Status "0" means the order is still open: after sleeping one second in this
                    // callback, the handler runs queryOrder again. Starting from 0, ten open
                    // answers raise retryCount to 10 and the eleventh posts QUERY, so at most
                    // eleven queries run per onPayRetry.
                    if ("0".equals(status)) {
                        if (retryCount < 10) {
                            retryCount++;
                            try {
                                Thread.sleep(1000);
                                handler.sendEmptyMessage(700);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            handler.sendEmptyMessage(400);
                        }
                    } else if ("1".equals(status)) {
                        handler.sendEmptyMessage(200);
                    } else {
                        handler.sendEmptyMessage(300);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                }

            }

            @Override
            public final void onError(IOException e) {
                e.getMessage();
            }
        });
    }

    /**
     * Created with the activity, so it is bound to the thread that constructs the activity, and
     * handleMessage runs there.
     */
    public PayHandler handler = new PayHandler(this);
    /**
     * what codes matched in handleMessage. Each case's action is given by its body: FAILED opens
     * Alipay, ORDERFAIL opens WeChat, QUERY reports that the retries ran out, QUERYCOUNT runs
     * another query, and CANCEL shows a failure toast.
     */
    private static final int FAILED = 100;
    private static final int SUCCESS = 200;
    private static final int CANCEL = 300;
    private static final int QUERY = 400;
    private static final int ORDERFAIL = 500;
    private static final int QUERYFAIL = 600;
    private static final int QUERYCOUNT = 700;

    /**
     * Holds the activity weakly so queued messages do not keep a closed screen alive; once the
     * activity is collected, messages are dropped.
     */
    public static final class PayHandler extends Handler {
        public WeakReference activityRef;

        public PayHandler(Activity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayActivity activity = (PayActivity) activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case CANCEL:
                        ToastUtils.showToast("支付失败");
                        break;
                    case FAILED:
                        // msg.obj must be a CashOrderResponse. Its crgId is kept first so that
                        // cancel and status queries address this order, then PayHelper opens
                        // Alipay with the order string.
                        CashOrderResponse responseF = (CashOrderResponse) msg.obj;
                        String orderInfoF = responseF.getModel().getOrderstr4alipay();
                        activity.crgId = responseF.getModel().getCrgid();
                        //  调用方法去支付宝那边开启通道进行付款
                        PayHelper.init(activity);
                        PayHelper.pay(2, orderInfoF);
                        break;
                    case SUCCESS:
                        //支付成功，toast提示并返回结果
                        String targetType;
                        if ("0".equals(activity.payType)) {
                            targetType = "金币";
                        } else if ("1".equals(activity.payType)) {
                            targetType = "支付宝";
                        } else {
                            targetType = "微信";
                        }
                        String payObject = "payMoney:" + activity.payMoney + ", payType:" + targetType + ", uid:" + activity.userId;
                        String targetMoney = activity.payMoney;
                        String targetSource = activity.sourcePage;

                        Map<String, Object> targetMap = new HashMap<>(3);
                        targetMap.put("payMoney", targetMoney);
                        targetMap.put("payType", targetType);
                        targetMap.put("payObject", payObject);
                        targetMap.put("sourcePage", targetSource);
                        MobclickAgent.onEventObject(StatisticsUtils.context, "user-pay", targetMap);
                        ToastUtils.showToast("支付成功");
                        // Each exportType n from 0 to 8 maps to result code 100 × (n + 1) + 1, so
                        // 2 gives 301, and the screen then finishes; any other value, including
                        // the default -1, sets no result and leaves the screen open.
                        switch (activity.exportType) {
                            case 0:
                                activity.setResult(101, new Intent());
                                activity.finish();
                                break;
                            case 1:
                                activity.setResult(201, new Intent());
                                activity.finish();
                                break;
                            case 2:
                                activity.setResult(301, new Intent());
                                activity.finish();
                                break;
                            case 3:
                                activity.setResult(401, new Intent());
                                activity.finish();
                                break;
                            case 4:
                                activity.setResult(501, new Intent());
                                activity.finish();
                                break;
                            case 5:
                                activity.setResult(601, new Intent());
                                activity.finish();
                                break;
                            case 6:
                                activity.setResult(701, new Intent());
                                activity.finish();
                                break;
                            case 7:
                                activity.setResult(801, new Intent());
                                activity.finish();
                                break;
                            case 8:
                                activity.setResult(901, new Intent());
                                activity.finish();
                                break;
                            default:
                                break;
                        }
                        break;
                    case QUERY:
                        ToastUtils.showToast("服务器繁忙，请稍后重试");
                        break;
                    case ORDERFAIL:
                        //  微信支付
                        CashOrderResponse responseW = (CashOrderResponse) msg.obj;
                        activity.crgId = responseW.getModel().getCrgid();
                        CashOrderResponse.ModelBean.Orderparams4webchatBean orderparams4webchatBean = responseW.getModel().getOrderparams4webchat();
                        String paydata = orderparams4webchatBean.toString();
                        PayHelper.init(activity);
                        PayHelper.pay(1, orderparams4webchatBean.toString());
                        break;
                    case QUERYFAIL:
                        ToastUtils.showToast("查询失败，请返回列表查看");
                        break;
                    // Posted by queryOrder after its one-second wait, so each retry starts a fresh
                    // request from here.
                    case QUERYCOUNT:
                        activity.queryOrder();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Show flags from the pay config, set in onCreate; "1" shows the matching wallet row.
     */
    public String wxShowStatus = "";
    public String aliShowStatus = "";
    /**
     * Source page from the intent, sent with the entry and payment analytics events.
     */
    public String sourcePage;//初始页面


}
