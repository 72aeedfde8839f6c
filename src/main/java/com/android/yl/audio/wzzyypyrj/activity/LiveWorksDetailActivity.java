/*
 * Shows one live-voice work order, lets the user pay for it, and then lets them download its
 * audio. onCreate queries the order by its wkid; the query's consumer fills the price, text and
 * name fields and calls the show methods. A download click on an unpaid order creates a payment
 * order through the selected pay way. The pay SDK's answer returns through PayListenerManager to
 * the OrderActionListener methods, and onPaySuccess polls the order status until it reads paid.
 * Once the order is paid, the same click saves the audio file locally.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.event.HomeWorksEvent;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveSpeakerResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomerServiceDialog;
import com.google.gson.Gson;

import app.callback.LiveWorksErrorConsumer;
import app.callback.LiveWorksPayErrorConsumer;
import app.callback.LiveWorksQueryConsumer;
import app.callback.LiveWorksPayOrderConsumer;
import app.callback.PayCancelResultConsumer;
import app.callback.StackTracePrintConsumer;

import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;

import api.ApiClient;
import api.ErrorMessageLogger;
import api.QryLiveWorkParser;

import pay.OrderActionListener;
import pay.PayListenerManager;
import statistics.StatisticsUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveWorksDetailActivity extends BaseActivity
    implements RadioGroup.OnCheckedChangeListener, OrderActionListener {

    /**
     * The result code that the order status query treats as success.
     */
    public static final int NO_VALUE = 0;
    /**
     * Holds only the latest subscription, because each new request overwrites it; onDestroy
     * disposes whatever it holds at that point.
     */
    public Disposable disposable;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_tips)
    public ImageView img_satus;
    @BindView(R.id.tv_success_tips)
    public TextView tvSuccessTips;
    @BindView(R.id.layout_pay)
    public LinearLayout layout_pay;

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.layout_video_price)
    public RelativeLayout layout_video_price;
    @BindView(R.id.tv_video_price)
    public TextView tv_video_price;
    @BindView(R.id.tv_text_price)
    public TextView tv_text_price;

    @BindView(R.id.tv_all_pay_money)
    public TextView tvAllPayMoney;

    /**
     * The work id from the wkid extra; it keys the order query and is sent as the item id when
     * paying.
     */
    public String worksId;

    /**
     * The remote file of the work's audio; its .mp3 or .mp4 ending picks the saved file's
     * extension.
     */
    public String audioUrl;

    /**
     * Non-empty only when the work has a paid video part (see showPriceInfo); it decides whether
     * the video price row shows.
     */
    public String videoId;

    public boolean videoExpanded;
    public String fileName;

    /**
     * True when the screen was opened from the add-resource flow: leaving then opens MainActivity
     * instead of simply going back.
     */
    public boolean addResourceJump = false;
    /**
     * Status re-queries made since the last payment success; query_order_status stops scheduling
     * more at 10.
     */
    public int queryCount = 0;

    // 视频价格
    public int videoPrice = 0;
    /**
     * Price of the text part, copied from textPrice; the amount charged is basePrice + videoPrice.
     */
    public int basePrice;
    /**
     * The order being paid; both the status query and the cancel update send it.
     */
    public String orderNo;
    public int status;

    public String initialStatus = "0";
    /**
     * Like wxPayStatus, "1" makes initPayWay show this pay way's radio button.
     */
    public String alipayStatus = "";
    public String payType = "2"; //支付宝: "1" 微信 "2" (as LiveWorksPayOrderConsumer pays them)
    /**
     * Payment state of the order: "0", "2" or an empty string make a download click start a
     * payment instead of a download.
     */
    public String orderStatus;
    public String wxPayStatus = "";
    public PayConfigBean payConfig;

    @BindView(R.id.rg_payway)
    public RadioGroup rg_payway;
    @BindView(R.id.rb_wechat)
    public RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    public RadioButton rbAlipay;

    @BindView(R.id.text_title1)
    public TextView textTitle1;
    @BindView(R.id.textTitle2)
    public TextView textTitle2;

    /**
     * Speaker of the work; its name and id go into the pay-success statistics, so it must be set
     * before a paid status arrives.
     */
    public LiveSpeakerResponse.ModelBean.LivespeakerListBean speaker;
    @BindView(R.id.tv_bgmusic_name)
    public TextView tvBgmusicName;
    @BindView(R.id.tv_works_text)
    public TextView tvWorksText;
    @BindView(R.id.img_text_more)
    public ImageView imgTextMore;
    /**
     * Toggled by relativeText clicks; showWorksText reads it.
     */
    public boolean textExpanded;
    @BindView(R.id.img_video_more)
    public ImageView imgVideoMore;
    @BindView(R.id.img_video_cover)
    public ImageView imgVideoCover;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.relativeText)
    public RelativeLayout relativeText;

    /**
     * onCreate reads both extras back; with addResourceJump false, back navigation simply finishes
     * the screen.
     */
    public static void start(Context context, String wkid, boolean addResourceJump) {
        Intent intent = new Intent(context, LiveWorksDetailActivity.class);
        intent.putExtra("wkid", wkid);
        intent.putExtra("isAddResourceJump", addResourceJump);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_works_detail);
        // Binding must happen before any view field is touched, including title on the next line.
        ButterKnife.bind(this);
        title.setText("订单详情");
        Intent intent = getIntent();
        if (intent != null) {
            worksId = intent.getStringExtra("wkid");
            addResourceJump = intent.getBooleanExtra("isAddResourceJump", false);
            // Without a work id no query runs, and the order fields keep their defaults.
            if (!TextUtils.isEmpty(worksId)) {
                showProgressDialog("正在查询");
                ApiClient client = ApiClient.getInstance();
                HashMap<String, Object> map = new HashMap<>();
                map.put("wkid", worksId);
                // The wkid is wrapped in the V2 request envelope, serialised to JSON and
                // encrypted; the ciphertext is sent as a form body.
                HashMap<String, Object> params = V2Request.wrap(map);
                Gson gson = new Gson();
                String content = client.encryptRequest(gson.toJson(params));
                RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
                Observable request = client.api.qryLiveWork(body);
                QryLiveWorkParser parser = new QryLiveWorkParser(client, gson);
                // The reply is parsed on the IO thread and delivered on the main thread, because
                // the consumers update views.
                Observable parsed = request.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ErrorMessageLogger logger = new ErrorMessageLogger();
                // Errors are logged first and then still reach LiveWorksErrorConsumer.
                Observable observable = parsed.doOnError(logger);
                disposable = observable.subscribe(new LiveWorksQueryConsumer(this),
                    new LiveWorksErrorConsumer(this));
            }
        }
        // The listener is attached before initPayWay, which detaches and reattaches it around its
        // own check call.
        rg_payway.setOnCheckedChangeListener(this);
        initPayWay();
        // The pay SDKs' answers (PayHelper) reach this screen through the manager.
        PayListenerManager.getInstance(this).register(this);
    }

    /**
     * Reads the saved pay config, shows only the pay ways it enables, and checks the button
     * matching the configured payType.
     */
    public void initPayWay() {
        payConfig = SpUtils.getPayConfig(this);
        payType = payConfig.getPaytype();
        wxPayStatus = payConfig.getWxpayshowstatus();
        alipayStatus = payConfig.getAlipayshowstatus();
        // 微信、支付宝都有的情况
        if ("1".equals(wxPayStatus) && "1".equals(alipayStatus)) {
            rbWechat.setVisibility(View.VISIBLE);
            rbAlipay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxPayStatus)) { // 只能微信
            rbWechat.setVisibility(View.VISIBLE);
            rbAlipay.setVisibility(View.GONE);
        } else if ("1".equals(alipayStatus)) { // 只能支付宝
            rbWechat.setVisibility(View.GONE);
            rbAlipay.setVisibility(View.VISIBLE);
            // With only Alipay enabled the choice is forced to Alipay, so the checked button is a
            // visible one.
            payType = "1";
        } else {
            rbWechat.setVisibility(View.GONE);
            rbAlipay.setVisibility(View.GONE);
        }
        // The listener is detached while checking so that a payType other than "1" or "2" is kept.
        // For example, with paytype "0" WeChat is checked but payType stays "0", so a pay click
        // reports that no pay way is available.
        rg_payway.setOnCheckedChangeListener(null);
        // 微信
        if ("1".equals(payType)) {
            rg_payway.check(R.id.rb_alipay);
        } else {
            rg_payway.check(R.id.rb_wechat);
        }
        rg_payway.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to the code that cashOrderV2 receives: WeChat "2", Alipay "1".
        // Any other id leaves payType unchanged.
        switch (checkedId) {
            case R.id.rb_wechat:
                payType = "2";
                break;
            case R.id.rb_alipay:
                payType = "1";
                break;
            default:
        }
    }

    /**
     * 下载音频
     *
     * @param extension 后缀
     */
    public void downloadAudio(String extension) {
        // The directory is created on first use, even if the name checks below then stop the
        // download.
        String downloadDirectory = FileUtils.zhenrenFileDir;
        if (!FileUtils.fileExists(downloadDirectory)) {
            FileUtils.makeDirs(downloadDirectory);
        }

        // fileName comes from the work name set by showWorkInfo; if either value is empty, the
        // method stops before any dialog opens.
        if (TextUtils.isEmpty(audioUrl) || TextUtils.isEmpty(fileName)) {
            ToastUtils.show("音频找不到了，无法导出");
            return;
        }
        // For example, fileName Song with extension mp3 gives <download directory>/Song.mp3.
        final String filePath = downloadDirectory + "/" + fileName + "." + extension;
        final CustomProgressDialog progressDialog = new CustomProgressDialog(LiveWorksDetailActivity.this);
        progressDialog.tipsString = "下载中...";
        progressDialog.show();
        Observable observable = ApiClient.getInstance().downloadFile(audioUrl, filePath);
        Consumer onResult = new Consumer() {
            @Override
            public void accept(Object result) throws Exception {
                // The download reports its outcome as a Boolean; a false result arrives here,
                // while only thrown errors go to DownloadErrorConsumer.
                if ((Boolean) result) {
                    // 实时更新到本地文件夹 直接进行刷新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The media scanner broadcast makes the new file show up in media apps without
                    // waiting for a rescan.
                    Uri uri = Uri.fromFile(new File(filePath));
                    intent.setData(uri);
                    LiveWorksDetailActivity.this.sendBroadcast(intent);
                    ToastUtils.show("下载成功");
                } else {
                    ToastUtils.show("下载失败，请稍后再试");
                }
                // The dialog is dismissed for both Boolean outcomes; a thrown error is dismissed
                // in DownloadErrorConsumer.
                progressDialog.dismiss();
            }
        };
        // 下载失败
        LiveWorksDetailActivity$DownloadErrorConsumer onError = new LiveWorksDetailActivity$DownloadErrorConsumer(progressDialog);
        disposable = observable.subscribe(onResult, onError);
    }

    /**
     * One handler serves all four clickable views, so a view added here also needs a case in the
     * switch.
     */
    @OnClick({R.id.ll_back, R.id.tv_download, R.id.relativeText, R.id.relative_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // From the add-resource flow, back opens MainActivity without finishing this
                // screen.
                if (addResourceJump) {
                    MainActivity.start(this);
                } else {
                    finish();
                }
                break;
            case R.id.relativeText:
                textExpanded = !textExpanded;
                showWorksText();
                break;
            case R.id.relative_video:
                // Expanding the video row shows the cover only when the work has a video, which
                // refreshTextView checks.
                videoExpanded = !videoExpanded;
                refreshTextView();
                break;
            case R.id.tv_download:
                // 支付
                if ("0".equals(orderStatus)
                    || "2".equals(orderStatus)
                    || "".equals(orderStatus)) {

                    // Only "1" and "2" are pay ways. The charged amount is the sum of the two
                    // prices, for example basePrice 30 and videoPrice 10 send "40". The work id
                    // and name identify the item, and the empty overbytime and type "2" are passed
                    // as they stand.
                    if ("1".equals(payType) || "2".equals(payType)) {
                        // 请求支付
                        pay_order(payType,
                            String.valueOf(basePrice + videoPrice),
                            worksId,
                            fileName,
                            "", "2");

                    } else {
                        // 支付未开通
                        ToastUtils.show("暂无可用的支付方式");
                    }
                    // Returning here keeps the unpaid states off the download path; a null
                    // orderStatus is not among them and continues below.
                    return;
                }
                // Saving to the download directory needs storage permission; without it the
                // permission dialog shows and the click ends.
                if (!ToastUtils.hasStoragePermission(LiveWorksDetailActivity.this)) {
                    // 权限弹框
                    showStorageDialog();
                    return;
                }
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show("无法下载，请联系客服人员");
                    return;
                }
                // Only .mp3 and .mp4 addresses are downloaded; any other ending makes the click do
                // nothing.
                if (audioUrl.endsWith(".mp3")) {
                    downloadAudio("mp3");
                } else if (audioUrl.endsWith(".mp4")) {
                    downloadAudio("mp4");
                }
                break;
            default:
        }
    }

    /**
     * 发起支付
     */
    private void pay_order(String payWayType, String paymoney, String musicId, String musicName, String overbytime, String ordertype) {
        // LiveWorksPayOrderConsumer receives the pay way so it can handle the created order; failures go
        // to LiveWorksPayErrorConsumer.
        showProgressDialog("正在处理");
        Observable observable = ApiClient.getInstance().cashOrderV2(payWayType, paymoney, musicId, musicName, overbytime, ordertype);
        disposable = observable.subscribe(
            new LiveWorksPayOrderConsumer(this, payWayType),
            new LiveWorksPayErrorConsumer(LiveWorksDetailActivity.this));
    }


    /**
     * The no-video check runs after the expand check and overrides it: with an empty videoId the
     * cover stays hidden even when the row is expanded.
     */
    public void refreshTextView() {
        if (videoExpanded) {
            imgVideoCover.setVisibility(View.VISIBLE);
            imgVideoMore.setImageResource(R.mipmap.reco_work_orderi_details_item_bottom_icon1);
        } else {
            imgVideoCover.setVisibility(View.GONE);
            imgVideoMore.setImageResource(R.mipmap.reco_work_orderi_details_item_bottom_icon2);
        }
        if (TextUtils.isEmpty(videoId)) {
            imgVideoCover.setVisibility(View.GONE);
            layout_video_price.setVisibility(View.GONE);
        } else {
            layout_video_price.setVisibility(View.VISIBLE);
            // For example, videoPrice 10 shows "10元".
            tv_video_price.setText(String.valueOf(videoPrice) + "元");
        }
    }

    public void showWorksText() {
        if (textExpanded) {
            tvWorksText.setVisibility(View.VISIBLE);
            imgTextMore.setImageResource(R.mipmap.reco_work_orderi_details_item_bottom_icon1);
        } else {
            tvWorksText.setVisibility(View.GONE);
            imgTextMore.setImageResource(R.mipmap.reco_work_orderi_details_item_bottom_icon2);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so pay results stop reaching a
        // destroyed screen.
        PayListenerManager.getInstance(this).unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super still runs afterwards, so back also gets its default handling after MainActivity
        // is started.
        if (keyCode == KeyEvent.KEYCODE_BACK && addResourceJump) {
            MainActivity.start(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 取消支付
     */
    @Override
    public void onPayCancel() {
        // The toast is shown at once without waiting for the cancel result, which only reaches
        // PayCancelResultConsumer.
        Observable observable = ApiClient.getInstance().stsOcrUpdateOrderV2(orderNo);
        observable.subscribe(new PayCancelResultConsumer(), new StackTracePrintConsumer());
        ToastUtils.show("支付已取消");
    }

    /**
     * 支付完成后重新查询订单状态
     */
    @Override
    public void onPaySuccess() {
        // 支付完成-重新开始轮询
        queryCount = 0;
        // Resetting the counter gives each successful payment the full 10 re-queries.
        query_order_status();
    }

    /** The payment was not made (the SDK's answer, or no client app): the order stays unpaid. */
    @Override
    public void onPayFailed() {
        ToastUtils.show("支付失败");
        onPayError();
    }

    @Override
    public void onPayError() {
    }

    /**
     * Asks the server for orderNo's status and acts on it: a paid order ends the flow, while an
     * unpaid one schedules a delayed re-query through LiveWorksDetailConsumer. queryCount allows
     * at most 10 re-queries before the user is told to wait.
     */
    public void query_order_status() {
        showProgressDialog("正在查询");
        Observable observable = ApiClient.getInstance().queryOrderStatusV2(orderNo);
        Consumer onResult = new OrderStatusCallback() {
            @Override
            public void accept(Object result) throws Exception {
                ResultV2 response = (ResultV2) result;
                // The dialog opened at the start of this method is closed before the reply is
                // examined, so every branch leaves it closed.
                dismissProgressDialog();
                int error = response.getRc();
                // Success needs rc equal to NO_VALUE and a non-null model; anything else shows the
                // failure toast together with the code.
                if (error == NO_VALUE && response.getModel() != null) {
                    String paystatus = ((BaseQueryOrderModel) response.getModel()).getStatus();// 0:代表未支付 1:代表支付完成
                    // A status other than "0" or "1" only closes the dialog.
                    if ("0".equals(paystatus)) {
                        // For example, with queryCount at 9 one more re-query is scheduled and the
                        // count becomes 10; the next unpaid reply shows the wait toast and polling
                        // stops.
                        if (queryCount < 10) {
                            queryCount++;
                            disposable = Observable.create(new DelayedTrueOnSubscribe())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LiveWorksDetailConsumer(this));

                        } else {
                            // 加载时间太久
                            ToastUtils.show("正在处理中,请稍后");
                        }
                    } else if ("1".equals(paystatus)) {
                        // 支付完成
                        StatisticsUtils.onLivePaySuccess(speaker.getSpeakername(), speaker.getSpeakerid(), String.valueOf(basePrice + videoPrice),
                            payType);
                        // Posting the event as sticky means it is delivered even to a subscriber
                        // that registers later.
                        HomeWorksEvent event = new HomeWorksEvent("zrWorks");
                        EventBus.getDefault().postSticky(event);
                        MainActivity.start(LiveWorksDetailActivity.this);
                    }
                } else {
                    ToastUtils.show("查询失败，请稍后再试");
                    ToastUtils.showErrorCode(LiveWorksDetailActivity.this, error);
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                ((Throwable) throwable).printStackTrace();
                // Network or parse failures only close the dialog: no toast is shown and polling
                // stops.
                dismissProgressDialog();
            }
        };
        disposable = observable.subscribe(onResult, onError);
    }

    /**
     * Builds the customer service dialog from the app config cached under "appconfig"; an empty or
     * unparsable config shows nothing.
     */
    public void showCustomerService() {
        String response = SpUtils.getString(BaseApplication.appContext, "appconfig", "");
        if (TextUtils.isEmpty(response)) {
            return;
        }
        AppBootupResponse appBootupResponse = (AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(response, AppBootupResponse.class);
        if (appBootupResponse == null) {
            return;
        }
        final String wxNumber = appBootupResponse.getWxhao();
        String qrCodeUrl = appBootupResponse.getWxqrurl();

        CustomerServiceDialog dialog = new CustomerServiceDialog(this);
        dialog.setCancelable(true);
        dialog.qrCodeUrl = qrCodeUrl;
        // The copy button puts the WeChat id on the clipboard and reports whether that worked.
        dialog.setOnClickBottomListener(new CustomerServiceDialog.OnClickBottomListener() {
            @Override
            public void onCopyClick() {
                if (ToastUtils.copyToClipboard(LiveWorksDetailActivity.this, wxNumber)) {
                    ToastUtils.show("复制成功");
                } else {
                    ToastUtils.show("复制失败");
                }
            }
        });
        dialog.show();
    }

    // The order query (LiveWorksQueryConsumer) fills these, then calls the three show methods.
    public String videoCover, workName;
    public int textNumber, textPrice;

    public void showCustomerServiceDialog() {
        showCustomerService();
    }

    /** This screen has no speaker views: the speaker is kept in speaker for the order request. */
    public void showSpeakerInfo() {
    }

    /** The charged amount is the text price plus videoPrice; the video row shows when the work has a video. */
    public void showPriceInfo() {
        // For example, textPrice 30 and videoPrice 10 set basePrice to 30 and videoId to the
        // cover; with videoPrice 0, videoId becomes null and the video row hides.
        basePrice = textPrice;
        videoId = videoPrice > 0 ? videoCover : null;
        refreshTextView();
    }

    /** The work's name names the downloaded file and the order. */
    public void showWorkInfo() {
        // This must run before a download or a payment, because both read fileName.
        fileName = workName;
        showWorksText();
    }

    /**
     * The order status query's reply handler; a pending order's delayed re-query
     * (LiveWorksDetailConsumer) reaches the screen through outer.
     */
    public abstract class OrderStatusCallback implements Consumer {
        public final LiveWorksDetailActivity outer = LiveWorksDetailActivity.this;
    }
}
