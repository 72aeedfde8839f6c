/*
 * Runs the membership purchase screen with two tiers, general (payMode 0) and super (payMode 1),
 * covering plan choice, coupons and payment. onCreate fills both horizontal plan lists and the
 * ViewPager from the cached app config. onStart reloads the user, the coupons and the server's
 * plan list on each return. The shown total comes from shared fields (generalPrice, superPrice,
 * couponAmount, exclusiveDiscount, couponSelected), which refreshPrice and updatePayTab redraw
 * whenever the tab, plan or coupon changes. createOrder builds the order, and payment results come
 * back through the OrderActionListener methods, registered with PayListenerManager in onCreate and
 * removed in onDestroy.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.SVipListRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.adapter.VipListRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.SVipPriceModel;
import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryUserJbVipListResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.CouponDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ImageDialog;
import com.android.yl.audio.wzzyypyrj.dialog.PayDialog;
import com.android.yl.audio.wzzyypyrj.fragment.pay.PayGeneralFragment;
import com.android.yl.audio.wzzyypyrj.fragment.pay.PaySuperFragment;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.callback.MyVipListConsumer;
import app.callback.PrintStackTraceConsumer;
import app.callback.MyVipPayCallback;
import app.callback.MyVipErrorConsumer;
import app.callback.ResultRcConsumer;
import app.callback.MyVipImageDialogListener;
import app.callback.StackTraceConsumer;
import app.callback.VipCouponDialogListener;
import app.callback.PayDialogListener;
import app.callback.VipPagerAdapter;
import app.callback.VipPageChangeListener;
import app.callback.PinkLinkSpan;
import app.callback.UserAgreementClickListener;
import app.callback.ServiceAgreementClickListener;
import app.callback.FeedbackClickListener;
import app.callback.ServiceClickListener;

import app.util.DayCountdownTimer;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import api.ApiClient;
import api.CreateOrderResponseParser;
import api.CreateOrderResultHandler;
import api.NotLoggedInSource;
import api.QryUserJbVipListHandler;
import api.QryUserJbVipListParser;

import pay.OrderActionListener;
import pay.PayListenerManager;
import statistics.StatisticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * Receives payment outcomes (OrderActionListener) and plan taps from both plan list adapters.
 */
public class MyVipActivity extends BaseActivity implements OrderActionListener, VipListRecycleAdapter.VipListItemClickListener, SVipListRecycleAdapter.SVipListItemClickListener {

   public static final int DEFAULT_VALUE;

   /**
    * Read from preferences in onStart; an empty value means no login, which hides the coupon query
    * and sends the confirm tap to the login screen.
    */
   public String userId;
   /**
    * Membership type from the cached "userrich" JSON, refreshed by onStart and updateConfirmText;
    * sent with the plan list query and used by onPayCancelled for members.
    */
   public String viptype;
   /**
    * Account creation time from the cached "userinfo" JSON, set only for logged-in users; sent
    * with the coupon offer and plan list queries.
    */
   public String userCtime;
   /**
    * From the "sourcePage" intent extra; forwarded to analytics, to the payment success report and
    * to both pager fragments.
    */
   public String sourcePage;

   @BindView(2131231028)
   public ImageView imgRules;
   @BindView(2131231034)
   public ImageView imgSelectCoupon;
   @BindView(2131231123)
   public LinearLayout layout_svip_tip;
   @BindView(2131231111)
   public LinearLayout layout_general_vip_tip;
   @BindView(2131231367)
   public RelativeLayout relativeGeneral;
   @BindView(2131231373)
   public RelativeLayout relativeSuper;
   @BindView(2131231781)
   public TextView tvSuper;
   @BindView(2131231655)
   public TextView tvGeneral;
   @BindView(2131231621)
   public TextView tvConfirm;
   @BindView(2131231626)
   public TextView tvCouponType;
   @BindView(2131231624)
   public TextView tvCouponMoney;
   @BindView(2131231625)
   public TextView tvCouponPrice;
   @BindView(2131231845)
   public TextView tvYhqdesp;
   @BindView(2131231757)
   public TextView tvRulesDetail;
   @BindView(2131231169)
   public LinearLayout linearRules;
   @BindView(2131231157)
   public LinearLayout linearBottom;
   @BindView(2131231158)
   public LinearLayout linearCoupons;
   @BindView(2131231188)
   public LinearLayout llBack;
   @BindView(2131231163)
   public LinearLayout linearGeneralPriceList;
   @BindView(2131231173)
   public LinearLayout linearSvipPriceList;
   @BindView(2131231175)
   public LinearLayout linearTimer;
   @BindView(2131231159)
   public LinearLayout linearExclusive;
   @BindView(2131231646)
   public TextView tvExclusiveMoney;
   @BindView(2131231358)
   public RecyclerView recyclerView;
   @BindView(2131231360)
   public RecyclerView recyclerViewSvip;
   @BindView(2131231813)
   public TextView tvTotalPrice;
   @BindView(2131231804)
   public TextView tvTips1;
   @BindView(2131231805)
   public TextView tvTips2;
   @BindView(2131231806)
   public TextView tvTips3;
   @BindView(2131231807)
   public TextView tvTips4;
   @BindView(2131231147)
   public View lineGeneral;
   @BindView(2131231148)
   public View lineSuper;
   @BindView(2131231368)
   public RelativeLayout relativeHead;

   @BindView(2131231605)
   public TextView tv_buy_tips;

   public VipListRecycleAdapter vipAdapter;
   public SVipListRecycleAdapter sVipAdapter;

   /**
    * Payment type until the confirm tap replaces it with the user's stored paytype; also passed to
    * the success report.
    */
   public String payType = "2";

   /**
    * Plan types of the chosen general and super plans; onCreate starts each at the first cached
    * plan.
    */
   public String generalViptype;
   public String superViptype;

   /**
    * Prices of the chosen plans, parsed from their rmb strings; refreshPrice and updatePayTab
    * subtract discounts from them.
    */
   public double generalPrice;
   public double superPrice;

   public String generalPriceText;

   /**
    * True only while the last coupon query found coupons; handleBack then finishes without
    * offering one.
    */
   public boolean hasCoupon;
   /**
    * Id of the applied coupon, which createOrder sends; may be seeded from the "yhqId" extra, and
    * refreshPrice sets it to "" when the coupon is off.
    */
   public String selectedCouponId;
   /**
    * Face value (rmb) and minimum spend (rmbtj) of the chosen coupon; the coupon counts only when
    * the tier price is strictly above couponMinAmount.
    */
   public double couponAmount;
   public double couponMinAmount;

   /**
    * Shows the coupon's remaining time in the four day, hour, minute and second views; replaced on
    * each successful coupon query and cancelled in onDestroy.
    */
   public DayCountdownTimer countDownTimer;
   @BindView(2131231797)
   public TextView tvTimeDay;
   @BindView(2131231798)
   public TextView tvTimeHour;
   @BindView(2131231799)
   public TextView tvTimeMin;
   @BindView(2131231800)
   public TextView tvTimeSec;

   public List<VipPriceModel> generalVipList = new ArrayList<>();
   public List<SVipPriceModel> superVipList = new ArrayList<>();
   public String loginSourceType = "";

   /**
    * True while the rules text is hidden; the linear_rules tap shows it and sets this to false.
    */
   public boolean rulesExpanded = true;
   /**
    * Whether the coupon counts toward the total; set by queryCoupon, updatePayTab and the coupon
    * tick.
    */
   public boolean couponSelected = true;
   /**
    * Counts back presses; any second press finishes the screen.
    */
   public int backPressCount = 0;
   public int selectedGeneralIndex = 0;
   public int selectedSuperIndex = 0;
   /**
    * The general and super plans last tapped in the two lists. MyVipListConsumer keeps them
    * selected when the server sends the plan lists again (falling back to the first plan when the
    * new list is shorter).
    */
   public int selectedVipIndex = 0;
   public int selectedSVipIndex = 0;
   /**
    * 0 selects the general tab and 1 the super tab; it picks the price, plan type, pager page and
    * whether the exclusive discount applies.
    */
   public int payMode = 0;
   /**
    * Pending-status re-queries made for the current payment; onPaySuccess resets it and
    * queryOrderStatus stops at 10.
    */
   public int queryRetryCount = 0;
   /**
    * Extra discount for the super tier only; subtracted only when payMode is 1, and zeroed by
    * updatePayTab when exclusiveCouponId is empty.
    */
   public double exclusiveDiscount = 0.0;
   /**
    * Added to the order's coupon ids only when payMode is 1.
    */
   public String exclusiveCouponId;

   public ImageDialog imageDialog;

   /**
    * Each field holds the most recent subscription assigned to it: coupon requests, user or order
    * requests, and the plan list query. onDestroy disposes whatever each still holds.
    */
   public Disposable couponDisposable;
   public Disposable infoDisposable;
   public Disposable vipListDisposable;

   /**
    * The order that onPayCancelled reports and queryOrderStatus polls.
    */
   public String orderNo;
   /**
    * From the "isOpenSvip" extra; makes onCreate finish on the super page.
    */
   public boolean openSvipOnStart = false;

   /**
    * The coupon picked by queryCoupon; while it is null, refreshPrice takes the no-coupon branch.
    */
   public QryCouponResponse.ModelBean selectedCoupon;

   @BindView(2131231864)
   public ViewPager viewPager;

   /**
    * Page 0 is general and page 1 is super, matching payMode, which is passed to setCurrentItem.
    */
   public ArrayList pagerFragments = new ArrayList<>();

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Opens the screen on the general tab.
    */
   public static void launch(Context context, String sourcePage) {
      Intent intent = new Intent(context, MyVipActivity.class);
      intent.putExtra("sourcePage", sourcePage);
      context.startActivity(intent);
   }

   /**
    * Same as launch but sets "isOpenSvip", so onCreate moves to the super page.
    */
   public static void launchSvip(Context context, String sourcePage) {
      Intent intent = new Intent(context, MyVipActivity.class);
      intent.putExtra("sourcePage", sourcePage);
      intent.putExtra("isOpenSvip", true);
      context.startActivity(intent);
   }

   public static void requestPay(MyVipActivity activity, String viptype, String payType) {
      // Claims (payType "1") or gives up ("0") the coupon viptype (getusercoupon); the result goes
      // to CouponQueryConsumer and errors to MyVipErrorConsumer. Kept in couponDisposable.
      activity.showProgressDialog("正在处理");
      ApiClient g = ApiClient.getInstance();
      Observable m = g.getCouponByCouponId(viptype, payType);
      app.callback.CouponQueryConsumer consumer1 = new app.callback.CouponQueryConsumer(activity, payType);
      MyVipErrorConsumer consumer2 = new MyVipErrorConsumer(activity);
      activity.couponDisposable = m.subscribe(consumer1, consumer2);
   } // requestPay代码结束


   public void initData() {}

   @Override
   public void onPayCancelled() {
      ApiClient g = ApiClient.getInstance();
      String str = this.orderNo;
      Observable obs1 = g.stsOcrUpdateOrderV2(str);

      ResultRcConsumer consumer1 = new ResultRcConsumer();
      StackTraceConsumer stackTraceConsumer = new StackTraceConsumer();
      obs1.subscribe(consumer1, stackTraceConsumer);

      ToastUtils.showToast("支付取消");
      // Non-members query with viptype "0", members with their own type.
      String viptype = "0";
      if (ToastUtils.isVip()) {
         viptype = this.viptype;
      }
      if (!TextUtils.isEmpty(this.userId)) {
         String str4 = this.userCtime;
         checkPendingCoupon(str4, viptype, true);
      }
   } // onPayCancelled代码结束

   @Override
   public void onPaySuccess() {
      // Resets the counter so each payment gets a fresh set of up to 10 pending re-queries.
      queryRetryCount = 0;
      queryOrderStatus();
   }

   // 刷新价格
   public final void refreshPrice() {
      // selectedCoupon is null until a coupon query returns entries, so both checks are needed.
      if (couponSelected && selectedCoupon != null) {
         tvCouponPrice.setVisibility(0);
         if (payMode == 0) {
            StringBuilder tvCouponPriceText = new StringBuilder();
            tvCouponPriceText.append("(优惠");
            // The int cast drops the fraction, so an rmb of "9.9" shows as 9.
            tvCouponPriceText.append((int) Double.parseDouble(selectedCoupon.getRmb()));
            tvCouponPriceText.append("元)");
            tvCouponPrice.setText(tvCouponPriceText);
         } else {
            StringBuilder tvCouponPriceText = new StringBuilder();
            tvCouponPriceText.append("(优惠");
            tvCouponPriceText.append((int) (Double.parseDouble(selectedCoupon.getRmb()) + exclusiveDiscount));
            tvCouponPriceText.append("元)");
            tvCouponPrice.setText(tvCouponPriceText);
         }
         imgSelectCoupon.setImageResource(2131165587);
         // Keeps the id in step with the shown coupon so createOrder sends it.
         selectedCouponId = selectedCoupon.getYhqid();
         if (payMode == 0) {
            StringBuilder tvTotalPriceText = new StringBuilder();
            tvTotalPriceText.append("¥");
            tvTotalPriceText.append(generalPrice - couponAmount);
            tvTotalPrice.setText(tvTotalPriceText);
         } else {
            StringBuilder tvTotalPriceText = new StringBuilder();
            tvTotalPriceText.append("¥");
            tvTotalPriceText.append((superPrice - couponAmount) - exclusiveDiscount);
            tvTotalPrice.setText(tvTotalPriceText);
         }
      } else {
         tvCouponPrice.setVisibility(View.GONE);
         imgSelectCoupon.setImageResource(2131165777);
         // An empty id makes createOrder leave out the general coupon.
         selectedCouponId = "";
         if (payMode == 0) {
            StringBuilder tvTotalPriceText = new StringBuilder();
            tvTotalPriceText.append("¥");
            tvTotalPriceText.append(generalPrice);
            tvTotalPrice.setText(tvTotalPriceText);
         } else {
            StringBuilder tvTotalPriceText = new StringBuilder();
            tvTotalPriceText.append("¥");
            tvTotalPriceText.append(superPrice - exclusiveDiscount);
            tvTotalPrice.setText(tvTotalPriceText);

            // With no general coupon, the super tier still shows its exclusive discount label when
            // there is one.
            if (!TextUtils.isEmpty(exclusiveCouponId) && exclusiveDiscount > 0.0) {
               tvCouponPrice.setVisibility(View.VISIBLE);
               StringBuilder sb = new StringBuilder();
               sb.append("(优惠");
               sb.append((int) exclusiveDiscount);
               sb.append("元)");
               tvCouponPrice.setText(sb.toString());
            }
         }
      }
   } // 结束

   // 查询可用优惠券并启动倒计时
   public final void queryCoupon() {
      ApiClient g = ApiClient.getInstance();
      Observable apiObservable = g.stsQryNewCouponV2();
      Consumer consumer1 = new CouponCallback() {
         @Override
         public final void accept(Object result) throws Exception {
            QryCouponResponse response = (QryCouponResponse) result;
            String rc = response.getRc();
            List<QryCouponResponse.ModelBean> modelList = response.getModel();
            if ("0".equals(rc) && modelList != null && modelList.size() > 0) {
               // A coupon id chosen earlier or from the intent keeps its matching entry, and the
               // last match wins. With no match, selectedCoupon keeps its previous value.
               if (!TextUtils.isEmpty(MyVipActivity.this.selectedCouponId)) {
                  for (int i = 0; i < modelList.size(); i++) {
                     if (MyVipActivity.this.selectedCouponId.equals(modelList.get(i).getYhqid())) {
                        MyVipActivity.this.selectedCoupon = modelList.get(i);
                     }
                  }
               } else {
                  // With no id chosen, the first coupon is used.
                  MyVipActivity.this.selectedCoupon = modelList.get(0);
               }
               MyVipActivity.this.linearCoupons.setVisibility(View.VISIBLE);
               MyVipActivity.this.hasCoupon = true;
               String yhqdesp = MyVipActivity.this.selectedCoupon.getYhqdesp();
               // Codes "1" to "3" become the cash, discount and deduction labels; any other value
               // is shown as sent.
               if ("1".equals(yhqdesp)) {
                  yhqdesp = "现金券";
               } else if ("2".equals(yhqdesp)) {
                  yhqdesp = "优惠券";
               } else if ("3".equals(yhqdesp)) {
                  yhqdesp = "抵扣券";
               }
               MyVipActivity.this.tvYhqdesp.setText(yhqdesp);
               MyVipActivity.this.tvCouponType.setText(MyVipActivity.this.selectedCoupon.getDesp());
               StringBuilder tvCouponMoneyText = new StringBuilder();
               tvCouponMoneyText.append("¥");
               tvCouponMoneyText.append((int) Double.parseDouble(MyVipActivity.this.selectedCoupon.getRmb()));
               tvCouponMoneyText.append("元");
               MyVipActivity.this.tvCouponMoney.setText(tvCouponMoneyText.toString());
               MyVipActivity.this.tvRulesDetail.setText(MyVipActivity.this.selectedCoupon.getUsedesp());
               // mint is read as seconds and turned into milliseconds, e.g. "3600" gives 3600000.
               int seconds = Integer.parseInt(MyVipActivity.this.selectedCoupon.getMint());
               // The old timer is cancelled first so two timers never write to the same views.
               if (MyVipActivity.this.countDownTimer != null) {
                  MyVipActivity.this.countDownTimer.cancel();
               }
               MyVipActivity.this.countDownTimer = new DayCountdownTimer(MyVipActivity.this.tvTimeDay, MyVipActivity.this.tvTimeHour,
                       MyVipActivity.this.tvTimeMin, MyVipActivity.this.tvTimeSec, seconds * 1000);
               MyVipActivity.this.countDownTimer.start();
               // The finish listener gets this callback object so it can reach the screen through
               // its outer field.
               MyVipActivity.this.countDownTimer.setOnTimerFinishListener(new MyVipCouponCallback(this));
               MyVipActivity.this.couponAmount = Double.parseDouble(MyVipActivity.this.selectedCoupon.getRmb());
               MyVipActivity.this.couponMinAmount = Double.parseDouble(MyVipActivity.this.selectedCoupon.getRmbtj());
               // Uses the strictly-greater test against the general price; e.g. a price of 30 with
               // rmbtj "30" leaves the coupon off. updatePayTab repeats the test with the super
               // price on that tab.
               MyVipActivity.this.couponSelected = MyVipActivity.this.generalPrice > MyVipActivity.this.couponMinAmount;
               MyVipActivity.this.refreshPrice();
            } else {
               MyVipActivity.this.linearCoupons.setVisibility(View.GONE);
               MyVipActivity.this.hasCoupon = false;
            }
         }
      };
      Consumer consumer2 = new Consumer() {
         @Override
         public final void accept(Object result) throws Exception {
            ((Throwable) result).printStackTrace();
            MyVipActivity.this.linearCoupons.setVisibility(View.GONE);
            MyVipActivity.this.hasCoupon = false;
         }
      };
      couponDisposable = apiObservable.subscribe(consumer1, consumer2);
   } // 结束

   /**
    * Fetches the user's membership data. With rc 0 it caches the data as JSON under "userrich" and
    * relabels the confirm button. Other rc values go to handleErrorCode, and errors are only
    * printed.
    */
   public final void refreshUserInfo() {
      ApiClient g = ApiClient.getInstance();
      Observable n = g.getUserRichBean();
      Consumer consumer1 = new Consumer() {
         @Override
         public final void accept(Object result) throws Exception {
            ResultV2 response = (ResultV2) result;
            int rc = response.getRc();
            if (rc == 0 && response.getModel() != null) {
               String json = new Gson().toJson(response.getModel());
               if (!TextUtils.isEmpty(json)) {
                  // updateConfirmText reads this key, so the cache is written before it is called.
                  SpUtils.putString(BaseApplication.appContext, "userrich", json);
               }
               MyVipActivity.this.updateConfirmText();
            } else {
               ToastUtils.handleErrorCode(MyVipActivity.this, rc);
            }
         }
      };
      PrintErrorConsumer consumer2 = new PrintErrorConsumer();
      infoDisposable = n.subscribe(consumer1, consumer2);
   } // 结束

   /**
    * Restyles the two tabs for payMode, shows that tier's tip and plan list, sets the confirm
    * colour and label, and recomputes couponSelected against that tier's price. refreshPrice then
    * replaces the total written here.
    */
   public final void updatePayTab() {
      if (payMode == 0) {
         tvGeneral.setTextSize(18.0f);
         lineGeneral.setVisibility(View.VISIBLE);
         tvSuper.setTextSize(14.0f);
         lineSuper.setVisibility(View.GONE);
         layout_general_vip_tip.setVisibility(View.VISIBLE);
         layout_svip_tip.setVisibility(View.GONE);
         linearGeneralPriceList.setVisibility(View.VISIBLE);
         linearSvipPriceList.setVisibility(View.GONE);
         linearExclusive.setVisibility(View.GONE);
         StringBuilder tvTotalPriceText = new StringBuilder();
         tvTotalPriceText.append("¥");
         tvTotalPriceText.append(generalPrice - couponAmount);
         tvTotalPrice.setText(tvTotalPriceText);

         tvConfirm.setBackgroundColor(getResources().getColor(2131034302));
         updateConfirmText();
         // e.g. a general price of 30 against a couponMinAmount of 50 turns the coupon off.
         couponSelected = generalPrice > couponMinAmount;
      } else {
         tvGeneral.setTextSize(14.0f);
         lineGeneral.setVisibility(View.GONE);
         tvSuper.setTextSize(18.0f);
         lineSuper.setVisibility(View.VISIBLE);
         layout_general_vip_tip.setVisibility(View.GONE);
         layout_svip_tip.setVisibility(View.VISIBLE);
         linearGeneralPriceList.setVisibility(View.GONE);
         linearSvipPriceList.setVisibility(View.VISIBLE);
         StringBuilder tvTotalPriceText = new StringBuilder();
         tvTotalPriceText.append("¥");
         tvTotalPriceText.append((superPrice - couponAmount) - exclusiveDiscount);
         tvTotalPrice.setText(tvTotalPriceText);
         tvConfirm.setBackgroundColor(getResources().getColor(2131034243));
         updateConfirmText();
         couponSelected = superPrice > couponMinAmount;
         // The exclusive row appears only when an exclusive coupon id is set; its amount is shown
         // truncated to whole yuan.
         if (!TextUtils.isEmpty(exclusiveCouponId)) {
            linearExclusive.setVisibility(View.VISIBLE);
            StringBuilder tvExclusiveMoneyText = new StringBuilder();
            tvExclusiveMoneyText.append("¥");
            tvExclusiveMoneyText.append((int) exclusiveDiscount);
            tvExclusiveMoneyText.append("元");
            tvExclusiveMoney.setText(tvExclusiveMoneyText);
         } else {
            linearExclusive.setVisibility(View.GONE);
            // Zeroed so no stale discount is subtracted from super totals.
            exclusiveDiscount = 0;
         }
      }
      // Must run last, since the total depends on the couponSelected value just set.
      refreshPrice();
   } // 结束

   /**
    * Ends a tap on a general plan (VipListRecycleAdapter): the plan's price and couponSelected are
    * already set, so the coupon label, tick and total are redrawn from them.
    */
   public final void refreshDiscount() {
      refreshPrice();
   }

   /**
    * A coupon was claimed (CouponQueryConsumer, mode "1"): query the coupons again so the new one
    * is shown with its countdown and counted in the total.
    */
   public final void onCouponReceived() {
      if (couponDisposable != null && !couponDisposable.isDisposed()) {
         couponDisposable.dispose();
      }
      if (countDownTimer != null) {
         countDownTimer.cancel();
         countDownTimer = null;
      }
      queryCoupon();
   }

   /**
    * A general plan type "4" hides the buy tip; INVISIBLE keeps its space in the layout.
    */
   public final void updateBuyTips() {
      if ("4".equals(generalViptype)) {
         tv_buy_tips.setVisibility(View.INVISIBLE);
      } else {
         tv_buy_tips.setVisibility(View.VISIBLE);
      }
   }// 结束

   /**
    * Asks for a coupon tied to ctime and viptype, and shows the first entry with status "1" and
    * cjsubtype "1101" in a CouponDialog. With keepOpen false, a failed or empty query finishes the
    * screen. When entries come back but none matches, the method returns and the screen stays open
    * either way.
    */
   public final void checkPendingCoupon(String ctime, String viptype, boolean keepOpen) {
      ApiClient g = ApiClient.getInstance();
      Observable apiObservable = g.getVipCoupon(ctime, viptype);
      Consumer consumer1 = new Consumer() {
         @Override
         public final void accept(Object result) throws Exception {
            QryCouponResponse response = (QryCouponResponse) result;
            String rc = response.getRc();
            List<QryCouponResponse.ModelBean> modelList = response.getModel();
            if (!"0".equals(rc) || modelList == null || modelList.size() <= 0) {
               if (!keepOpen) {
                  MyVipActivity.this.finish();
               }
               return;
            }

            Iterator<QryCouponResponse.ModelBean> iterator = modelList.iterator();
            QryCouponResponse.ModelBean selected = null;
            while (iterator.hasNext()) {
               QryCouponResponse.ModelBean candidate = iterator.next();
               // break makes the first matching entry win.
               if ("1".equals(candidate.getStatus()) && "1101".equals(candidate.getCjsubtype())) {
                  selected = candidate;
                  break;
               }
            }

            if (selected == null) {
               return;
            }
            MyVipActivity myVipActivity = MyVipActivity.this;
            String rmb = selected.getRmb();
            String descp = selected.getDesp();
            String yhqId = selected.getYhqid();
            String cjsubtype = selected.getCjsubtype();
            CouponDialog couponDialog = new CouponDialog(myVipActivity);
            couponDialog.money = rmb;
            couponDialog.content = descp;
            couponDialog.type = 0;
            // Not cancelable, so the dialog closes only through its buttons, which
            // VipCouponDialogListener handles with the coupon's id and subtype.
            couponDialog.setCancelable(false);
            couponDialog.setOnClickBottomListener(new VipCouponDialogListener(myVipActivity, yhqId, couponDialog, cjsubtype));
            couponDialog.show();
         }
      };
      Consumer consumer2 = new Consumer() {
         @Override
         public final void accept(Object result) throws Exception {
            ((Throwable) result).printStackTrace();
            if (!keepOpen) {
               MyVipActivity.this.finish();
            }
         }
      };
      couponDisposable = apiObservable.subscribe(consumer1, consumer2);
   } // 结束

   /**
    * Finishes at once when a coupon is loaded, on the second press, or for a member. Otherwise a
    * logged-in user gets the coupon offer and a logged-out user leaves. Example: a logged-in
    * non-member with no coupon gets checkPendingCoupon on the first press and leaves on the
    * second.
    */
   public final void handleBack() {
      backPressCount++;
      if (hasCoupon || backPressCount > 1 || ToastUtils.isVip()) {
         finish();
      } else {
         String viptype = "0";
         if (ToastUtils.isVip()) {
            viptype = this.viptype;
         }
         if (!hasCoupon) {
            if (!TextUtils.isEmpty(userId)) {
               String str2 = userCtime;
               checkPendingCoupon(str2, viptype, false);
            } else {
               finish();
            }
         }
      }
   } // 结束

   /**
    * Sends the coupon ids as extdata {"yhqid": ids}: the general coupon id, plus the exclusive id
    * in super mode only, joined by ToastUtils.joinList. extdata stays "" when no id is added. The
    * reply goes to MyVipPayCallback and errors to MyVipErrorConsumer.
    */
   public static void createOrder(MyVipActivity activity, String viptype, String payType, String sviptype) {
      activity.showProgressDialog("正在处理");
      String str5 = "";
      // An exclusive id alone still enters here, but outside payMode 1 nothing is added, so
      // extdata stays "".
      if (!TextUtils.isEmpty(activity.selectedCouponId) || !TextUtils.isEmpty(activity.exclusiveCouponId)) {
         JSONObject jSONObject = new JSONObject();
         try {
            ArrayList arrayList = new ArrayList();
            if (!TextUtils.isEmpty(activity.selectedCouponId)) {
               arrayList.add(activity.selectedCouponId);
            }
            if (!TextUtils.isEmpty(activity.exclusiveCouponId) && activity.payMode == 1) {
               arrayList.add(activity.exclusiveCouponId);
            }
            String v2 = "";
            if (arrayList.size() > 0) {
               v2 = ToastUtils.joinList(arrayList);
            }
            String yhqid = v2;
            if (!TextUtils.isEmpty(yhqid)) {
               jSONObject.put("yhqid", yhqid);
               str5 = jSONObject.toString();
            }
         } catch (JSONException e2) {
            e2.printStackTrace();
         }
      }
      String exdata = str5;
      ApiClient g = ApiClient.getInstance();
      Observable observable;
      // Reads userId from preferences rather than the field, so a logout after onStart is seen
      // here and the order goes through NotLoggedInSource.
      if (TextUtils.isEmpty(SpUtils.getString2(BaseApplication.appContext, "userId", ""))) {
         NotLoggedInSource notLoggedInSource = new NotLoggedInSource();
         observable = Observable.create(notLoggedInSource);
      } else {
         HashMap params = androidx.activity.result.StringHelpers.mapOf("viptype", viptype, "paytype", payType);
         params.put("extdata", exdata);
         params.put("sviptype", sviptype);
         HashMap<String, Object> wrap2 = V2Request.wrap(params);
         Gson gson = new Gson();
         String json = gson.toJson(wrap2);
         // The wrapped JSON is encrypted and sent as a form body.
         String encode = g.encryptRequest(json);
         RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encode);
        Observable m = g.api.cashOrder(requestBody);
        CreateOrderResponseParser responseParser = new CreateOrderResponseParser(g, gson);
        Objects.requireNonNull(m);
        // The network call and parsing run on the io scheduler; results are delivered on the main
        // thread, where the views are touched.
        Observable up2 = m.map(responseParser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CreateOrderResultHandler resultHandler = new CreateOrderResultHandler();
        observable = up2.doOnError(resultHandler);
      }
      MyVipPayCallback consumer1 = new MyVipPayCallback(activity, payType);
      MyVipErrorConsumer consumer2 = new MyVipErrorConsumer(activity);
      activity.infoDisposable = observable.subscribe(consumer1, consumer2);
   } // 结束

   /**
    * Polls the status of orderNo. With "0" (pending) it schedules another query through
    * DelayedTrueEmitter and MyVipRefreshConsumer, up to 10 times, then shows a still-processing
    * toast. With "1" (paid) it refreshes the user, reports the sale for the current tier's plan
    * type, posts a sticky "close_home_coupon" event and leaves according to loginSourceType. A
    * non-zero rc shows a failure toast and goes to handleErrorCode.
    */
   public final void queryOrderStatus() {
      showProgressDialog("正在查询");
      Consumer lambda = new OrderStatusCallback() {
         @Override
         public final void accept(Object result) throws Exception {
            ResultV2 response = (ResultV2) result;
            // Dismissed before branching, so every outcome starts with the dialog closed.
            MyVipActivity.this.dismissProgressDialog();
            int rc = response.getRc();
            if (rc == 0 && response.getModel() != null) {
               String status = ((BaseQueryOrderModel) response.getModel()).getStatus();
               if ("0".equals(status)) {
                  // Example: with the count at 9 the reply raises it to 10 and re-queries; the
                  // next pending reply sees 10 and shows the toast, which makes 11 queries in all.
                  int i = MyVipActivity.this.queryRetryCount;
                  if (i < 10) {
                     MyVipActivity.this.queryRetryCount = i + 1;

                     DelayedTrueEmitter delayed = new DelayedTrueEmitter();
                     MyVipActivity.this.infoDisposable = Observable.create(delayed).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyVipRefreshConsumer(this));
                     return;
                  }
                  ToastUtils.showToast("正在处理中,请稍后");
               } else if ("1".equals(status)) {
                  MyVipActivity.this.refreshUserInfo();
                  if (MyVipActivity.this.payMode == 0) {
                     StatisticsUtils.reportPaySuccess(MyVipActivity.this.generalViptype, MyVipActivity.this.payType, MyVipActivity.this.sourcePage);
                  } else {
                     StatisticsUtils.reportPaySuccess(MyVipActivity.this.superViptype, MyVipActivity.this.payType, MyVipActivity.this.sourcePage);
                  }

                  PubEventBus pubEventBus = new PubEventBus("close_home_coupon", 0, "");
                  // Posted sticky, so a subscriber that registers later still receives it.
                  EventBus.getDefault().postSticky(pubEventBus);

                  // "1" opens MainActivity and closes this screen, "3" only closes it, and any
                  // other value shows the success ImageDialog.
                  if ("1".equals(MyVipActivity.this.loginSourceType)) {
                     Intent intent = new Intent(MyVipActivity.this, MainActivity.class);
                     MyVipActivity.this.startActivity(intent);
                     MyVipActivity.this.finish();
                  } else if ("3".equals(MyVipActivity.this.loginSourceType)) {
                     MyVipActivity.this.finish();
                  } else {
                     MyVipActivity.this.imageDialog = new ImageDialog(MyVipActivity.this);
                     MyVipActivity.this.imageDialog.setOnClickBottomListener(new MyVipImageDialogListener(MyVipActivity.this));
                     MyVipActivity.this.imageDialog.show();
                  }
               }
            } else {
               ToastUtils.showToast("查询失败，请稍后再试");
               ToastUtils.handleErrorCode(MyVipActivity.this, rc);
            }
         }
      };
      Consumer lambda1 = new Consumer() {
         @Override
         public final void accept(Object result) throws Exception {
            ((Throwable) result).printStackTrace();
            MyVipActivity.this.dismissProgressDialog();
         }
      };
      ApiClient g = ApiClient.getInstance();
      Observable apiObservable = g.queryOrderStatusV2(orderNo);
      infoDisposable = apiObservable.subscribe(lambda, lambda1);
   } // 结束

   @Override
   public void onBackPressed() {
      handleBack();
   } // onBackPressed代码结束

   @OnClick
   public void onClick(View view) {
      int id = view.getId();
        switch (id) {
           // This id is the one bound to llBack, so this case is the on-screen back row.
           case 2131231188:
              handleBack();
              break;
           case R.id.img_selectCoupon:
              // Turning the coupon on needs the general price above the minimum; otherwise a toast
              // names the minimum, e.g. "优惠券需要满50.0元才能使用".
              if (couponSelected) {
                 couponSelected = false;
              } else if (generalPrice > couponMinAmount) {
                 couponSelected = true;
              } else {
                 StringBuilder couponMessage = new StringBuilder();
                 couponMessage.append("优惠券需要满");
                 couponMessage.append(couponMinAmount);
                 couponMessage.append("元才能使用");
                 Toast.makeText(this, couponMessage, Toast.LENGTH_LONG).show();
              }
              refreshPrice();
              break;
           case R.id.linear_rules:
              if (rulesExpanded) {
                  tvRulesDetail.setVisibility(View.VISIBLE);
                  imgRules.setImageResource(2131165496);
                  rulesExpanded = false;
              } else {
                  tvRulesDetail.setVisibility(View.GONE);
                  imgRules.setImageResource(2131165495);
                  rulesExpanded = true;
              }
              break;
           case R.id.relative_general:
              // payMode is set before updatePayTab because that method reads it.
              payMode = 0;
              updatePayTab();
              if (viewPager != null) {
                 viewPager.setCurrentItem(payMode, true);
              }
              break;
           case R.id.relative_super:
              payMode = 1;
              updatePayTab();
              if (viewPager != null) {
                 viewPager.setCurrentItem(payMode, true);
              }
            break;
           case R.id.tv_confirm:
              // Without a login the tap opens LoginActivity with source "3" and closes this
              // screen.
              if (TextUtils.isEmpty(userId)) {
                  LoginActivity.start(this,"3", sourcePage);
                  finish();
                  break;
              }
              // The stored payment type is preselected in the PayDialog; PayDialogListener handles
              // the choice.
              payType = SpUtils.getUserrich(this).getPaytype();
              PayDialog payDialog = new PayDialog(this);
              payDialog.setCancelable(true);
              payDialog.payType = payType;
              payDialog.setOnClickBottomListener(new PayDialogListener(this, payDialog));
              payDialog.show();
              break;
           default:
               break;
        }
   } // onClick代码结束

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(2131427383);
      StatusBarUtils.setStatusBar(this);
      ButterKnife.bind(this);

      Intent intent = getIntent();
      if (intent != null) {
         // The "pageType" value is read but not kept.
         intent.getStringExtra("pageType");
         sourcePage = intent.getStringExtra("sourcePage");
         selectedCouponId = intent.getStringExtra("yhqId");
         openSvipOnStart = intent.getBooleanExtra("isOpenSvip", false);
      }
      viewPager.setCurrentItem(payMode, false);

      if (!TextUtils.isEmpty(sourcePage)) {
         HashMap hashMap = androidx.activity.result.BuilderHelpers.mapOf("sourcePage", sourcePage);
         MobclickAgent.onEventObject(StatisticsUtils.appContext, "entry_open_vip_page", hashMap);
      }

      // Registered here and removed in onDestroy, so payment results reach this screen only while
      // it exists.
      PayListenerManager instance = PayListenerManager.getInstance(this);
      instance.addListener(this);

      // With no cached config the lists stay empty, and no default plan or price is set.
      AppBootupResponse appBootupResponse2 = (AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.appContext, "appconfig", ""), AppBootupResponse.class);

      if (appBootupResponse2 != null) {
         String jbviplist = appBootupResponse2.getJbviplist();
         Gson gson1 = new Gson();
         VipPriceListToken vipPriceListToken = new VipPriceListToken();
         // The TypeToken subclasses give Gson the list element type to build.
         generalVipList = (List) gson1.fromJson(jbviplist, vipPriceListToken.getType());

         String jbsviplist = appBootupResponse2.getJbsviplist();
         Gson gson2 = new Gson();
         SVipPriceListToken sVipPriceListToken = new SVipPriceListToken();
         superVipList = (List) gson2.fromJson(jbsviplist, sVipPriceListToken.getType());
      }

      // 初始化数据
      if (generalVipList.size() > 0) {
         generalViptype = generalVipList.get(0).getViptype();
         generalPriceText = generalVipList.get(0).getRmb();
         generalPrice = Double.parseDouble(generalPriceText);
         StringBuilder tvTotalPriceText = new StringBuilder();
         tvTotalPriceText.append("¥");
         tvTotalPriceText.append(generalPrice - couponAmount);
         tvTotalPrice.setText(tvTotalPriceText);
      }
      LinearLayoutManager manager = new LinearLayoutManager(this);
      manager.setOrientation(RecyclerView.HORIZONTAL);
      recyclerView.setLayoutManager(manager);
      vipAdapter = new VipListRecycleAdapter(this, generalVipList);
      recyclerView.setAdapter(vipAdapter);
      vipAdapter.itemClickListener = this;

      if (superVipList.size() > 0) {
         superViptype = superVipList.get(0).getViptype();
         superPrice = Double.parseDouble(superVipList.get(0).getRmb());
         // payMode is still 0 at this point; openSvipOnStart takes effect only at the end of
         // onCreate.
         if (payMode == 1) {
            StringBuilder tvTotalPriceText = new StringBuilder();
            tvTotalPriceText.append("¥");
            tvTotalPriceText.append((superPrice - couponAmount) - exclusiveDiscount);
            tvTotalPrice.setText(tvTotalPriceText);
         }
      }
      LinearLayoutManager SVipLUseManager = new LinearLayoutManager(this);
      SVipLUseManager.setOrientation(RecyclerView.HORIZONTAL);
      recyclerViewSvip.setLayoutManager(SVipLUseManager);
      sVipAdapter = new SVipListRecycleAdapter(this, superVipList);
      recyclerViewSvip.setAdapter(sVipAdapter);
      sVipAdapter.onItemClickListener = this;

      updateBuyTips();

      // Draws the general tab first; moving to the super page happens at the end through the
      // pager.
      updatePayTab();

      String content3 = "2、有免费试听功能，会员开通后不支持退款，请试听满意后再购买。";
      SpannableString msp3 = new SpannableString(content3);
      // The span bounds are character offsets into content3; changing the text means moving them,
      // and the same holds for every span below.
      msp3.setSpan(new PinkLinkSpan(), 2, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

      tvTips3.setText(msp3);
      tvTips3.setMovementMethod(LinkMovementMethod.getInstance());

      SpannableStringBuilder spb = new SpannableStringBuilder();
      spb.append("4.开通特权则默认您已同意《用户协议》及《特权服务协议》。");
      UserAgreementClickListener userAgreementClickListener = new UserAgreementClickListener(this);
      ServiceAgreementClickListener userAgreementClickListener2 = new ServiceAgreementClickListener(this);
      // Two separate spans make the user agreement and the service agreement open different pages.
      spb.setSpan(userAgreementClickListener, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spb.setSpan(userAgreementClickListener2, 20, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTips1.setMovementMethod(LinkMovementMethod.getInstance());
      tvTips1.setText(spb);


      SpannableStringBuilder spb2 = new SpannableStringBuilder();
      spb2.append("如有其他疑问，请前往帮助与反馈>>");
      FeedbackClickListener userAgreementClickListener3 = new FeedbackClickListener(this);
      spb2.setSpan(userAgreementClickListener3, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
      tvTips2.setText(spb2);

      SpannableStringBuilder spb4 = new SpannableStringBuilder();
      spb4.append("3、若开通特权后10分钟内标识仍然没有点亮，请在我的页面下拉尝试刷新或联系客服>>。");
      ServiceClickListener userAgreementClickListener4 = new ServiceClickListener(this);
      spb4.setSpan(userAgreementClickListener4, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvTips4.setMovementMethod(LinkMovementMethod.getInstance());
      tvTips4.setText(spb4);

        pagerFragments.clear();
        PayGeneralFragment f1 = new PayGeneralFragment();
      Bundle b = new Bundle();

        b.putString("sourcePage", sourcePage);
        f1.setArguments(b);
      PaySuperFragment f2 = new PaySuperFragment();
      Bundle b2 = new Bundle();
      b2.putString("sourcePage", sourcePage);
      f2.setArguments(b2);

      pagerFragments.add(f1);
      pagerFragments.add(f2);
      // Keeps the neighbouring page in memory, so with two pages both stay alive.
      viewPager.setOffscreenPageLimit(1);
      viewPager.setPageMargin(30);
      viewPager.setAdapter(new VipPagerAdapter(this, getSupportFragmentManager()));
      viewPager.addOnPageChangeListener(new VipPageChangeListener(this));

      // The page is set after the adapter exists; the call before the adapter was set has no pages
      // to move between.
      if (openSvipOnStart) {
         payMode = 1;
      }
      viewPager.setCurrentItem(payMode, false);
   } // onCreate代码结束


   @Override
   public void onDestroy() {
      super.onDestroy();

      Disposable infoObs = infoDisposable;
      if (infoObs != null && !infoObs.isDisposed()) {
         Disposable infoObs2 = infoDisposable;
         Objects.requireNonNull(infoObs2);
         infoObs2.dispose();
      }
      Disposable couponObs1 = couponDisposable;
      if (couponObs1 != null && !couponObs1.isDisposed()) {
         Disposable couponObs = couponDisposable;
         Objects.requireNonNull(couponObs);
         couponObs.dispose();
      }

      Disposable vipObs1 = vipListDisposable;
      if (vipObs1 != null && !vipObs1.isDisposed()) {
         Disposable vipObs = vipListDisposable;
         Objects.requireNonNull(vipObs);
         vipObs.dispose();
      }

      Dialog dialog = imageDialog;
      if (dialog != null && dialog.isShowing()) {
         imageDialog.dismiss();
      }

      CountDownTimer countDownTimer = this.countDownTimer;
      if (countDownTimer != null) {
         countDownTimer.cancel();
         this.countDownTimer = null;
      }

      PayListenerManager instance = PayListenerManager.getInstance(this);
      instance.removeListener(this);
   } // onDestroy代码结束

   @Override
   public void onStart() {
      super.onStart();
      userId = SpUtils.getString2(BaseApplication.appContext, "userId", "");
      loginSourceType = SpUtils.getString2(BaseApplication.appContext, "loginSourceType", "");

      LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
      if (userrichBean != null) {
         viptype = userrichBean.getViptype();
      }
      LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.appContext, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);
      if (!TextUtils.isEmpty(userId)) {
         if (userinfoBean != null) {
            userCtime = userinfoBean.getCtime();
         }
         updateConfirmText();
         refreshUserInfo();
         queryCoupon();
      } else {
         tvConfirm.setText("立即开通");
      }

      ApiClient g = ApiClient.getInstance();
      String str = userCtime;
      String str2 = viptype;
      HashMap<String, Object> params = new HashMap<>();
      params.put("ctime", str);
      params.put("viptype", str2);
      HashMap<String, Object> wrapped = V2Request.wrap(params);
      Gson gson = new Gson();
      String encode = g.encryptRequest(gson.toJson(wrapped));
      RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encode);
      Observable request = g.api.qryUserJbVipList(requestBody);
      QryUserJbVipListParser listParser = new QryUserJbVipListParser(g, gson);
      Objects.requireNonNull(request);
      Observable scheduled = request.map(listParser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      QryUserJbVipListHandler listHandler = new QryUserJbVipListHandler();
      // Errors are passed to QryUserJbVipListHandler and then replaced by an empty response, so
      // MyVipListConsumer still runs after a failed query.
      Observable n = scheduled.doOnError(listHandler).onErrorReturnItem(new QryUserJbVipListResponse());

      MyVipListConsumer consumer1 = new MyVipListConsumer(this);
      PrintStackTraceConsumer stackTraceConsumer = new PrintStackTraceConsumer();
      vipListDisposable = n.subscribe(consumer1, stackTraceConsumer);
   } // onStart代码结束

   /**
    * Sets the confirm label from the cached membership. Super members see "立即续费" on both tabs,
    * except viptype "4" on the general tab, which shows "永久免费". Plain members get the same on the
    * general tab and "立即开通" on the super tab. Non-members see "立即开通", and with no cache the label
    * is left as it is.
    */
   public final void updateConfirmText() {
      LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson
              (SpUtils.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
      if (userrichBean == null) {
         return;
      }
      viptype = userrichBean.getViptype();
      if (ToastUtils.isSvip()) {
         if (payMode == 0) {
            tvConfirm.setText("立即续费");
            if ("4".equals(viptype)) {
               tvConfirm.setText("永久免费");
            }
         } else {
            tvConfirm.setText("立即续费");
         }
      } else if (ToastUtils.isVip()) {
         if (payMode == 0) {
            tvConfirm.setText("立即续费");
            if ("4".equals(viptype)) {
               tvConfirm.setText("永久免费");
            }
         } else if (payMode == 1) {
            tvConfirm.setText("立即开通");
         }
      } else {
         tvConfirm.setText("立即开通");
      }
   }



   /**
    * The coupon query's reply handler; the coupon countdown's finish listener (MyVipCouponCallback)
    * reaches the screen through outer.
    */
   public abstract class CouponCallback implements Consumer {
      public final MyVipActivity outer = MyVipActivity.this;
   }

   /**
    * The order status query's reply handler; a pending order's delayed re-query
    * (MyVipRefreshConsumer) reaches the screen through outer.
    */
   public abstract class OrderStatusCallback implements Consumer {
      public final MyVipActivity outer = MyVipActivity.this;
   }
}
