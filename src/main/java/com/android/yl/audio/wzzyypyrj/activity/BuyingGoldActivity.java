/*
 * Sells gold-coin packs. It lists the recharge options from the saved app configuration and lets
 * the user pick WeChat or Alipay. It then creates a cash order on the server and polls the order
 * status until the payment settles. Server replies and payment results become what-codes on
 * PayHandler, which drives the next step: launching the payment, showing a toast, re-querying or
 * refreshing the user's balance. The registration with PayListenerManager in onCreate is paired
 * with onDestroy, which unregisters, clears handler messages and disposes the balance request.
 */
package com.android.yl.audio.wzzyypyrj.activity;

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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.CallbackApiClient;

import app.callback.BuyingGoldConsumer;
import app.callback.RcCheckConsumer;
import app.callback.ThrowableLogConsumer;
import app.util.SpUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.BuyGoldRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.BuyGoldListBean;
import com.android.yl.audio.wzzyypyrj.bean.BuyGoldModel;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderResponse;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;


import statistics.StatisticsUtils;

import pay.OrderActionListener;
import pay.PayListenerManager;
import pay.PayHelper;

import crypto.AesCipher;
import crypto.Base64Codec;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

public class BuyingGoldActivity extends BaseActivity implements OrderActionListener, BuyGoldRecycleViewAdapter.OnItemClickListener {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_wx_pay)
    public LinearLayout llWxPay;
    @BindView(R.id.img_wx_select)
    public ImageView imgWxSelect;
    @BindView(R.id.ll_alipay)
    public LinearLayout llAliPay;
    @BindView(R.id.img_alipay_select)
    public ImageView imgAlipaySelect;
    @BindView(R.id.btn_pay)
    public Button btnPay;

    public static final int DEFAULT_VALUE = 0;


    /**
     * Holds the balance refresh started after a successful payment; onDestroy disposes it if it is
     * still active.
     */
    public Disposable disposable;

    public int payType = 2; // 1 支付宝支付，2 微信支付
    public String goldAmount;  // 金币数量
    public String payAmount; // 付款金额（元）
    /**
     * Counts status polls for an order that is still pending; capped at 10 and reset to 0 by
     * onPayRetry.
     */
    public int queryCount = 0;

    public BuyGoldRecycleViewAdapter adapter;
    public ArrayList<BuyGoldModel> goldModels = new ArrayList<>();
    /**
     * Set from the crgid of the order reply in messages 100 and 500, then used by queryOrderStatus
     * and onPayCancel.
     */
    public String orderId;

    /**
     * Read once in onCreate; the value "2" makes a successful payment continue to PayActivity.
     */
    public String loginSourceType = "";

    // 配置信息
    public PayConfigBean payConfig;
    /**
     * For this flag and alipayShowStatus, only the exact string "1" counts as shown.
     */
    public String wxPayShowStatus = "";
    public String alipayShowStatus = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buying_gold);
        ButterKnife.bind(this);

        title.setText("购买金币");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // Register listeners.
        PayListenerManager.getInstance(this).register(this);

        // 支付配置信息
        payConfig = SpUtils.getPayConfig(BuyingGoldActivity.this);
        // Any paytype other than "1", including null, falls back to WeChat (2), unless only the
        // Alipay row is shown.
        String payTypeStr = payConfig.getPaytype();
        if ("1".equals(payTypeStr)){
            payType = 1;
        } else {
            payType = 2;
        }
        wxPayShowStatus = payConfig.getWxpayshowstatus();
        alipayShowStatus = payConfig.getAlipayshowstatus();
        // Row visibility follows the two show flags. When only Alipay is shown, payType is forced
        // to 1 whatever paytype said. When neither is shown, the pay button later answers with a
        // toast instead of ordering.
        if ("1".equals(wxPayShowStatus) && "1".equals(alipayShowStatus)){
            llWxPay.setVisibility(View.VISIBLE);
            llAliPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxPayShowStatus)){
            llWxPay.setVisibility(View.VISIBLE);
            llAliPay.setVisibility(View.GONE);
        } else if ("1".equals(alipayShowStatus)){
            llWxPay.setVisibility(View.GONE);
            llAliPay.setVisibility(View.VISIBLE);
            payType = 1;
        } else {
            llWxPay.setVisibility(View.GONE);
            llAliPay.setVisibility(View.GONE);
        }
        // Paints the selection marks for the pay type chosen so far, before the recharge list is
        // built.
        updatePaySelection();
        loginSourceType = SpUtils.getString2(BaseApplication.appContext, "loginSourceType", "");

        // 金币充值列表
        String appconfigJson = SpUtils.getString2(BaseApplication.appContext, "appconfig", "");
        AppBootupResponse appConfig2 = (AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(appconfigJson, AppBootupResponse.class);
        // Without a saved configuration the grid gets no layout manager or adapter, and goldAmount
        // and payAmount stay null.
        if (appConfig2 != null) {
            String jbrechargelistStr = appConfig2.getJbrechargelist();
            Type listType = new BuyGoldListToken().getType();
            // The recharge list is itself a JSON string inside the configuration, so it is parsed
            // a second time using BuyGoldListToken's type.
            ArrayList<BuyGoldListBean> jbrechargelist = new Gson().fromJson(jbrechargelistStr, listType);

            //init
            goldModels.clear();
            for (int i = 0; i < jbrechargelist.size(); i++) {
                BuyGoldListBean temp = jbrechargelist.get(i);
                // The first entry is preselected, and its price and coin count become the pending
                // order amounts. Only the entries after it get 折 appended to their per value, so a
                // per of "8" shows as "8折".
                if (i == 0) {
                    payAmount = temp.getRmb();
                    goldAmount = temp.getJb();
                    goldModels.add(new BuyGoldModel(temp.getRmb(), temp.getRmbshow(), temp.getPer(), temp.getJb(), true));
                } else {
                    goldModels.add(new BuyGoldModel(temp.getRmb(), temp.getRmbshow(), temp.getPer() + "折", temp.getJb(), false));
                }
            }
            //recyclerView
            recyclerView.setLayoutManager(new GridLayoutManager(BuyingGoldActivity.this, 2));
            adapter = new BuyGoldRecycleViewAdapter(BuyingGoldActivity.this, goldModels);
            recyclerView.setAdapter(adapter);
            adapter.onItemClickListener = BuyingGoldActivity.this;
            updatePaySelection();
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        PayListenerManager.getInstance(this).unregister(this);
        // Passing null removes every queued message and callback, including a scheduled 800
        // re-query, so none reach a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Created by the field initializer on the thread that constructs the activity; its messages
     * carry the what-codes handled below.
     */
    public PayHandler handler = new PayHandler(BuyingGoldActivity.this);
    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive; a message arriving after the activity is collected is dropped.
     */
    public static final class PayHandler extends Handler {
        public WeakReference activityRef;

        public PayHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BuyingGoldActivity activity = (BuyingGoldActivity) activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 100:
                        // Messages 100 and 500 must carry a CashOrderResponse in obj: 100 uses its
                        // Alipay order string, 500 its WeChat parameter bean.
                        CashOrderResponse orderResponse = (CashOrderResponse) msg.obj;
                        String orderstr4alipay = orderResponse.getModel().getOrderstr4alipay();
                        // The order id is stored before the payment launches, so the later status
                        // query and a cancel report refer to this order.
                        activity.orderId = orderResponse.getModel().getCrgid();
                        PayHelper.prepare(activity);
                        PayHelper.launch(2, orderstr4alipay);
                        break;
                    case 200: // 支付完成
                        ToastUtils.showToast("支付成功");
                        activity.disposable = ApiClient.getInstance()
                                .getUserRichBean()
                                .subscribe(new BuyingGoldConsumer(activity), new ThrowableLogConsumer());
                        // The event's payType label follows the selection at the moment of
                        // success: 1 gives 支付宝, anything else 微信.
                        String payTypeStr = activity.payType == 1 ? "支付宝" : "微信";
                        HashMap<String, Object> arrayMap = androidx.activity.result.StringHelpers.mapOf("payMoney", activity.payAmount, "payType", payTypeStr);
                        MobclickAgent.onEventObject(StatisticsUtils.context, "buy-gold", arrayMap);
                        // Only when the saved login source is "2" does success move on to
                        // PayActivity and close this screen.
                        if ("2".equals(activity.loginSourceType)){
                            activity.startActivity(new Intent(activity, PayActivity.class));
                            activity.finish();
                        }
                        break;
                    case 300:
                        ToastUtils.showToast("支付失败");
                        break;
                    case 400:
                        ToastUtils.showToast("服务器繁忙，请稍后重试");
                        break;
                    case 500:
                        // get order info
                        CashOrderResponse orderInfo = (CashOrderResponse) msg.obj;
                        activity.orderId = orderInfo.getModel().getCrgid();
                        CashOrderResponse.ModelBean.Orderparams4webchatBean orderparams4webchatBea = orderInfo.getModel().getOrderparams4webchat();
                        orderparams4webchatBea.toString();
                        // start pay
                        PayHelper.prepare(activity);
                        // The WeChat order parameters are handed over as the bean's toString form.
                        PayHelper.launch(1, orderparams4webchatBea.toString());
                        break;
                    case 600:
                        ToastUtils.showToast("请求失败，请稍后重试");
                        break;
                    // Posted by queryOrderStatus itself while an order is still pending.
                    case 800: // 查询订单状态
                        activity.queryOrderStatus();
                        break;
                }
            }
        }
    }

    /**
     * 请求查询订单支付状态
     */
    public final void queryOrderStatus(){
        // Sends the same device and user fields as the cash order, plus the stored orderId, to
        // qryorderinfo. The callback turns the outcome into handler what-codes.
        String deviceId = ToastUtils.getDeviceId();
        String qd = SpUtils.getString2(BaseApplication.appContext, "qd", "");
        String bimei = SpUtils.getString2(BaseApplication.appContext, "bimei", "");
        String simei = SpUtils.getString2(BaseApplication.appContext, "simei", "");
        String did = SpUtils.getString2(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
        String appVersionCode = SpUtils.getString2(BaseApplication.appContext, "appVersionCode", "");

        BaseQueryOrderRequest requestBean = new BaseQueryOrderRequest(deviceId, qd, bimei, simei, did, userId, appVersionCode, orderId);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(requestBean);

        // request
        CallbackApiClient.getInstance().sendRequest(BuyingGoldActivity.this, api.ServerConfig.url("/v2base/business/qryorderinfo"), jsonStr, new CallbackApiClient.RequestCallback() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String responseStr = response.body().string();
                // A body without resp= is treated as a failed request (600).
                if (!responseStr.contains("resp=")){
                    handler.sendEmptyMessage(600);
                    return;
                }

                // decode
                String tempStr = responseStr.substring(5, responseStr.indexOf("&"));
                tempStr = URLDecoder.decode(tempStr, "UTF-8");
                String tempStr2 = responseStr.substring(responseStr.indexOf("&") + 5, responseStr.length());
                tempStr2 = URLDecoder.decode(tempStr2, "UTF-8");
                try {
                    // 对第二段进行 base64 解码并取出 key
                    byte[] mTempKey = AesCipher.decryptKey(Base64Codec.decode(tempStr2));
                    String mTempKeyStr = new String(mTempKey);
                    // 使用 key 的后 16 位 aes 解密第一段并拿到 json
                    String mOriginalJson = AesCipher.decrypt(tempStr, mTempKeyStr.substring(mTempKeyStr.length() - 16));
                    // A decrypted payload with no status field also maps to 600.
                    if (mOriginalJson.contains("status")){
                        // 解析结果，并读取 status 状态
                        BaseQueryOrderResponse queryOrderRes = gson.fromJson(mOriginalJson, BaseQueryOrderResponse.class);
                        String status = queryOrderRes.getModel().getStatus();
                        // Status 0 means still pending. Up to 10 polls follow, each after a
                        // one-second sleep on the callback's thread, so a pending order gets at
                        // least ten seconds before 400 is shown. Status 1 maps to success (200),
                        // and any other value to failure (300).
                        if ("0".equals(status)){
                            if (queryCount < 10){
                                queryCount = queryCount + 1;
                                try {
                                    Thread.sleep(1000);
                                    handler.sendEmptyMessage(800); // 再次查询
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                handler.sendEmptyMessage(400);
                            }
                        } else if ("1".equals(status)){
                            handler.sendEmptyMessage(200);
                        } else {
                            handler.sendEmptyMessage(300);
                        }
                    } else {
                        handler.sendEmptyMessage(600);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorStr = e.getMessage();
                }
            }

            @Override
            public void onError(IOException e) {
                String errorStr = e.getMessage();
            }
        } );
    }

    @Override
    public void onPayRetry() {
        // Starts a fresh round of up to 10 polls for the current orderId.
        queryCount = 0;
        queryOrderStatus();
    }

    @Override
    public void onPayCancel() {
        // Sends the current orderId to stsOcrUpdateOrderV2; RcCheckConsumer handles the reply and
        // ThrowableLogConsumer handles errors.
        ApiClient.getInstance()
                .stsOcrUpdateOrderV2(orderId)
                .subscribe(new RcCheckConsumer(), new ThrowableLogConsumer());
        ToastUtils.showToast("支付取消");
    }

    @Override
    public void onPayFailed() {
        ToastUtils.showToast("支付失败");
    }

    @OnClick({R.id.ll_back, R.id.ll_wx_pay, R.id.ll_alipay, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_wx_pay:
                payType = 2;
                updatePaySelection();
                break;
            case R.id.ll_alipay:
                payType = 1;
                updatePaySelection();
                break;
            case R.id.btn_pay:
                // Ordering needs at least one visible method row; visibility decides here, not
                // payType.
                if (llWxPay.getVisibility() == View.VISIBLE || llAliPay.getVisibility() == View.VISIBLE) {
                    String payTypeStr = String.valueOf(payType);
                    String deviceId = ToastUtils.getDeviceId();
                    String qd = SpUtils.getString2(BaseApplication.appContext, "qd", "");
                    String bimei = SpUtils.getString2(BaseApplication.appContext, "bimei", "");
                    String simei = SpUtils.getString2(BaseApplication.appContext, "simei", "");
                    String did = SpUtils.getString2(BaseApplication.appContext, "did", "");
                    String userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
                    String appVersionCode = SpUtils.getString2(BaseApplication.appContext, "appVersionCode", "");
                    // An order needs a device id (did) or a user id; when both are empty it stops
                    // before any request.
                    if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
                        ToastUtils.showToast("设备无法识别，请登录后再操作");
                        return;
                    }
                    // goldAmount and payAmount are whatever the fields hold now, initially the
                    // first recharge entry's values; "购买金币" is the order description.
                    CashOrderRequest requestBean = new CashOrderRequest(deviceId, qd, bimei, simei, did, userId, appVersionCode, "1", payTypeStr, goldAmount, payAmount, "", "购买金币", "");
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(requestBean);
                    // The cashorder reply goes to BuyingGoldCallback, which receives this
                    // activity, the same Gson instance and the pay type string.
                    CallbackApiClient.getInstance().sendRequest(BuyingGoldActivity.this, api.ServerConfig.url("/v2base/business/cashorder"), jsonStr, new BuyingGoldCallback(BuyingGoldActivity.this, gson, payTypeStr));
                } else {
                    ToastUtils.showToast("暂无可用的支付方式");
                }
                break;
        }
    }

    /**
     * Marks the chosen method with hx_select_h and the other with hx_select; a payType other than
     * 1 or 2 leaves both marks unchanged.
     */
    public final void updatePaySelection() {
        if (payType == 2) {
            imgWxSelect.setImageResource(R.mipmap.hx_select_h);
            imgAlipaySelect.setImageResource(R.mipmap.hx_select);
        } else if (payType == 1) {
            imgWxSelect.setImageResource(R.mipmap.hx_select);
            imgAlipaySelect.setImageResource(R.mipmap.hx_select_h);
        }
    }
}
