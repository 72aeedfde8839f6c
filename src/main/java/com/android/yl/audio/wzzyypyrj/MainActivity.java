package com.android.yl.audio.wzzyypyrj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.android.yl.audio.wzzyypyrj.activity.BindPhoneActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;
import com.android.yl.audio.wzzyypyrj.bean.event.HomeWorksEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.event.ToAnchorFragmentEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.ToMineFragmentEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.ToWorkActivityEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.ToWorksBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.NoticeInfoResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.CouponDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomerQyServiceDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomerServiceDialog;
import com.android.yl.audio.app.fragment.main.AnchorFragment;
import com.android.yl.audio.app.fragment.main.ExamplesFragment;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;
import com.android.yl.audio.app.fragment.main.MineFragment;
import com.android.yl.audio.app.fragment.main.ToolFragment;
import com.android.yl.audio.wzzyypyrj.seekbar.RulerSeekBar;
import com.android.yl.audio.wzzyypyrj.viewpager.NoSlidingViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;

import app.callback.CacheCleanTask;
import listener.BootupConsumer;
import listener.BootupErrorConsumer;
import listener.CouponClickListener;
import listener.CouponQueryConsumer;
import api.CouponQueryErrorConsumer;
import listener.CustomerQyServiceListener;
import listener.DeviceInfoConsumer;
import listener.DeviceInfoErrorConsumer;
import listener.KeyboardListener;
import listener.NavItemSelectedListener;
import listener.NoticeConsumer;
import listener.NoticeErrorConsumer;
import listener.OssCallback;
import listener.PageChangeListener;
import listener.RetryQueryConsumer;
import listener.RetryQueryTask;
import listener.RulerSeekListener;
import listener.StartupCallback;

import adapter.TabPagerAdapter;
import app.audio.dialogs.MessageDialog;

import api.ApiClient;
import api.DeviceInfoErrorHandler;
import api.DeviceInfoResultParser;
import api.NoticeInfoErrorHandler;
import api.NoticeInfoParser;

import y1.HashUtils;

import util.DeviceUtils;
import app.util.FileUtils;
import util.KeyboardUtils;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.StringListHolder;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main tabbed screen with five pages. It also loads user info and coupons, runs the startup
 * requests, registers the device once, and holds the pause-length control.
 */
public class MainActivity extends BaseActivity {

    public static final int INITIAL_INDEX = 0;
    public ExecutorService executor;
    @BindView(R.id.navView)
    public BottomNavigationView navView;
    /**
     * Time in milliseconds of the last back press that only showed the exit hint. Zero means the
     * first press always shows the hint.
     */
    public long lastBackPressTime = 0L;
    /**
     * Page order is fixed: 0 MakeNew, 1 Examples, 2 Anchor, 3 Tool, 4 Mine. The event handlers
     * below switch tabs by these indices, so reordering this list changes where they land.
     */
    public ArrayList fragments = new ArrayList<>();
    /**
     * Pause length in seconds. The seek bar progress is derived from it as seconds × 10 − 1, so
     * 0.5 gives progress 4.
     */
    public float pauseSeconds = 0.5f;

    public CouponDialog couponDialog;

    @BindView(R.id.viewPager)
    public NoSlidingViewPager viewPager;

    @BindView(R.id.rlBottom)
    public RelativeLayout rlBottom;

    @BindView(R.id.rulerSeekbar)
    public RulerSeekBar rulerSeekbar;

    @BindView(R.id.tvInsert)
    public TextView tvInsert;

    /**
     * Starts MainActivity from the given context with no extra flags or data.
     */
    public static void newIntentAndClearTop(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Back to the home screen from deeper pages: the running MainActivity is brought to the front
     * with every screen above it closed, keeping its tabs, and receives the sticky events the
     * caller posted just before (which tab to show). Without one running, a new one starts.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start; the name BindPhoneActivity uses after a login.
     */
    public static void launch(Context context) {
        start(context);
    }

    /**
     * Same as start; the name PayLiveActivity uses after a paid real-person order.
     */
    public static void openHome(Context context) {
        start(context);
    }

    @BindView(R.id.llKeyboardShow)
    public LinearLayout llKeyboardShow;

    /**
     * Each field keeps the most recent request of its kind, so onDestroy can dispose it. A later
     * request assigned to the same field replaces the earlier reference.
     */
    public Disposable userDisposable;
    public Disposable collectDisposable;
    public Disposable bootupDisposable;
    public Disposable noticeDisposable;

    /**
     * Sticky handler on the main thread. "query_coupon" reloads user info and then the coupon.
     * "close_home_coupon" dismisses the coupon dialog, and a null event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(PubEventBus eventBus) {
        if (eventBus == null) {
            return;
        }
        if ("query_coupon".equals(eventBus.getEventType())) {
            loadUserInfo();
        } else if ("close_home_coupon".equals(eventBus.getEventType())) {
            // The shown-count is bumped only when a coupon dialog was actually open. A close event
            // with nothing showing leaves it unchanged.
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
                int showCouponTimes = SpUtils.getInt2(BaseApplication.appContext, "showCouponTimes");
                showCouponTimes = showCouponTimes + 1;
                SpUtils.putInt2(BaseApplication.appContext, "showCouponTimes", showCouponTimes);
            }
        }
    }

    /**
     * Fetches user info, caches it in preferences, then queries the coupon with the account's
     * creation time and membership type.
     */
    public final void loadUserInfo() {
        Observable userinfoSingle = ApiClient.getInstance().stsLoginWechatV2();
        Consumer userinfoConsumer = new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                ResultV2 loginWechatResponseResultV2 = (ResultV2) obj;
                int rc = loginWechatResponseResultV2.getRc();
                if (rc == 0 && loginWechatResponseResultV2.getModel() != null) {
                    LoginWechatResponse response = (LoginWechatResponse) loginWechatResponseResultV2.getModel();
                    String type = "0";
                    // Marked "0" on every successful load, before any other field is stored.
                    SpUtils.putString2(BaseApplication.appContext, "userActive", "0");
                    String userId = response.getUserinfo().getUid();
                    String did = response.getUserinfo().getDid();
                    String phone = response.getUserinfo().getPhone();
                    String userDataString = new Gson().toJson(response.getUserinfo());
                    String userRichString = new Gson().toJson(response.getUserrich());

                    // Only non-empty values are written, so an empty field in the response keeps
                    // the previously stored value.
                    if (!TextUtils.isEmpty(userId)) {
                        SpUtils.putString2(BaseApplication.appContext, "userId", userId);
                    }

                    if (!TextUtils.isEmpty(did)) {
                        SpUtils.putString2(BaseApplication.appContext, "did", did);
                    }

                    if (!TextUtils.isEmpty(phone)) {
                        SpUtils.putString2(BaseApplication.appContext, "userPhone", phone);
                    }

                    if (!TextUtils.isEmpty(userDataString)) {
                        SpUtils.putString2(BaseApplication.appContext, "userinfo", userDataString);
                    }
                    if (!TextUtils.isEmpty(userRichString)) {
                        SpUtils.putString2(BaseApplication.appContext, "userrich", userRichString);
                    }

                    String ctime = response.getUserinfo().getCtime();

                    // SVIP is checked before VIP, so an account that is both reports the SVIP
                    // type. A non-member keeps type "0".
                    if (ToastUtils.isSvip()) {
                        type = response.getUserrich().getSviptype();
                    } else if (ToastUtils.isVip()) {
                        type = response.getUserrich().getViptype();
                    }

                    Observable couponSingle = ApiClient.getInstance().getVipCoupon(ctime, type);
                    // Overwrites the user-info observer reference with the coupon observer; from
                    // here on only the coupon request is held.
                    userDisposable = couponSingle.subscribe(new CouponQueryConsumer(MainActivity.this, ctime, type),
                            new CouponQueryErrorConsumer());
                } else {
                    ToastUtils.handleErrorCode(MainActivity.this, rc);
                }
            }
        };
        userDisposable = userinfoSingle.subscribe(userinfoConsumer, new ThrowableConsumer());
    }

    /**
     * The dialog is not cancelable, so it closes only through its own buttons or the
     * "close_home_coupon" event. Its type field is fixed at 0; the type argument goes only to the
     * click listener together with the time.
     */
    public static void showCouponDialog(MainActivity activity, String title, String content, String time,
            String type) {
        CouponDialog dialog = new CouponDialog(activity);
        activity.couponDialog = dialog;
        dialog.couponMoney = title;
        dialog.couponTypeText = content;
        dialog.giveUpMode = 0;
        dialog.setCancelable(false);
        activity.couponDialog.setOnClickBottomListener(new CouponClickListener(activity, time, type));
        activity.couponDialog.show();
    }

    @OnClick
    public void onClick(View v) {
        // Insert sends the current pause length as text, e.g. "0.5".
        if (v.getId() == R.id.ll_insert) {
            PubEventBus eventBus = new PubEventBus("insert05", 0, String.valueOf(pauseSeconds));
            EventBus.getDefault().postSticky(eventBus);
        } else if (v.getId() == R.id.iv_player) {
            // Channel value defaults to "112410" when unset, which takes the direct-play path
            // below.
            String qd = SpUtils.getString2(this, "qd", "112410");
            // For this channel, playing requires a login and a bound phone. pageType 1 is sent
            // when not logged in and 0 when logged in without a phone, and the skip option is
            // hidden in both cases.
            if ("112412".equals(qd)) {
                if (!SpUtils.isLoggedIn(this)) {
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    intent.putExtra("pageType", 1);
                    intent.putExtra("isHideSkip", true);
                    startActivity(intent);
                } else if (TextUtils.isEmpty(SpUtils.getPhone(this))) {
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    intent.putExtra("pageType", 0);
                    intent.putExtra("isHideSkip", true);
                    startActivity(intent);
                } else {
                    ToastUtils.preparePlay(this);
                    PubEventBus eventBus = new PubEventBus("playMusic", 0, "");
                    EventBus.getDefault().postSticky(eventBus);
                }
            } else {
                ToastUtils.preparePlay(this);
                PubEventBus eventBus = new PubEventBus("playMusic", 0, "");
                EventBus.getDefault().postSticky(eventBus);
            }
        }
    }

    /**
     * Two presses within 2000 ms finish every activity in the shared list. A slower second press
     * only shows the hint again and restarts the window.
     */
    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.showToast("再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            ArrayList<Activity> lines = (ArrayList<Activity>) StringListHolder.lines;
            for (int i = 0; i < lines.size(); i++) {
                Activity activity = lines.get(i);
                // Activities already finishing are skipped so finish() is not called twice on
                // them.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * The progress dialog is shown before the request starts. The observer is stored in
     * userDisposable, replacing any user-info request held there.
     */
    public static void redeemCode(MainActivity mainActivity, String invitationCodeStr, String phone) {
        mainActivity.showProgressDialog("正在处理");
        Observable redeemSingle = ApiClient.getInstance().redeemCode(invitationCodeStr, phone);
        mainActivity.userDisposable = redeemSingle.subscribe(new RetryQueryConsumer(mainActivity, phone),
                new RetryQueryTask(mainActivity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the pager, nav bar and seek bar below are used.
        setContentView(R.layout.activity_tab_main);
        StatusBarUtils.setup(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The login source is reset to empty on every creation of this screen.
        SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");

        ArrayList<Fragment> fragments = this.fragments;
        Fragment makeNewFragment = new MakeNewFragment();
        makeNewFragment.setArguments(new Bundle());
        fragments.add(makeNewFragment);

        ArrayList<Fragment> fragments1 = this.fragments;
        ExamplesFragment examplesFragment = new ExamplesFragment();
        examplesFragment.setArguments(new Bundle());
        fragments1.add(examplesFragment);

        ArrayList<Fragment> fragments2 = this.fragments;
        AnchorFragment anchorFragment = new AnchorFragment();
        anchorFragment.setArguments(new Bundle());
        fragments2.add(anchorFragment);

        ArrayList<Fragment> fragments3 = this.fragments;
        ToolFragment toolFragment = new ToolFragment();
        toolFragment.setArguments(new Bundle());
        fragments3.add(toolFragment);

        ArrayList<Fragment> fragments4 = this.fragments;
        MineFragment mineFragment = new MineFragment();
        mineFragment.setArguments(new Bundle());
        fragments4.add(mineFragment);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 1);

        tabPagerAdapter.fragments = this.fragments;
        viewPager.setAdapter(tabPagerAdapter);
        // A limit of 4 with five pages keeps every page alive, so switching tabs never recreates a
        // fragment.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        navView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(this));
        // A null tint list leaves the menu icons in their own colours.
        navView.setItemIconTintList(null);

        KeyboardUtils.registerListener(this, new KeyboardListener(this));
        loadUserInfo();

        Observable bootupSingle = ApiClient.getInstance().appBootup();
        bootupDisposable = bootupSingle.subscribe(new BootupConsumer(this), new BootupErrorConsumer());

        // The OAID is requested only while none is stored; the callback is responsible for saving
        // it.
        if (TextUtils.isEmpty(SpUtils.getString2(BaseApplication.appContext, "OAID", ""))) {
            UMConfigure.getOaid(this, new StartupCallback(this));
        }

        String mdid = DeviceUtils.getAndroidId(this);
        // The hashed id is stored only for a real Android id. An empty value or "unknown" leaves
        // any earlier hash in place.
        if (!TextUtils.isEmpty(mdid) && !"unknown".equals(mdid)) {
            HashUtils hashUtils = new HashUtils();
            String bimei = hashUtils.digest(mdid);
            SpUtils.putString2(BaseApplication.appContext, "bimei", bimei);
        }

        String did = SpUtils.getString2(BaseApplication.appContext, "did", "");
        String bimei = SpUtils.getString2(BaseApplication.appContext, "bimei", "");
        // Without a device id yet, report the device's details to obtain one
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
            String mac = "";
            try {
                // Only the interface named wlan0 is read. If it is absent or has no hardware
                // address, mac stays empty.
                for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (nif == null || TextUtils.isEmpty(nif.getName()) || !"wlan0".equalsIgnoreCase(nif.getName())) {
                        continue;
                    }
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes != null && macBytes.length > 0) {
                        StringBuilder macSb = new StringBuilder();
                        for (byte b2 : macBytes) {
                            // Each byte becomes two upper-case hex digits plus a colon, and the
                            // trailing colon is removed below. Six bytes give 17 characters.
                            macSb.append(String.format("%02X:", b2));
                        }
                        if (macSb.length() > 0) {
                            macSb.deleteCharAt(macSb.length() - 1);
                        }

                        Context context1 = BaseApplication.appContext;
                        // Every collection_*_num counter is incremented each time the matching
                        // value is read here.
                        int macCollectNum = SpUtils.getInt2(context1, "collection_mac_num");
                        macCollectNum = macCollectNum + 1;
                        SpUtils.putInt2(context1, "collection_mac_num", macCollectNum);
                        mac = macSb.toString();
                        break;
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }

            // Codes sent: "1" for Wi-Fi, "2" for LTE while not roaming, and "0" for any other
            // mobile network. The value is empty when there is no active network or when it is
            // neither Wi-Fi nor mobile.
            String netType = "";
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = "1";
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int subType = info.getSubtype();
                    TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                    if (subType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                        netType = "2";
                    } else if (subType == TelephonyManager.NETWORK_TYPE_HSDPA && !telephonyManager.isNetworkRoaming()) {
                        netType = "0";
                    } else if (subType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming()) {
                        netType = "0";
                    } else if (subType == TelephonyManager.NETWORK_TYPE_EVDO_A && !telephonyManager.isNetworkRoaming()) {
                        netType = "0";
                    } else if (subType == TelephonyManager.NETWORK_TYPE_GPRS) {
                        netType = "0";
                    } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS) {
                        netType = "0";
                    } else if (subType == TelephonyManager.NETWORK_TYPE_HSPA) {
                        netType = "0";
                    } else if (subType == TelephonyManager.NETWORK_TYPE_EDGE) {
                        netType = "0";
                    } else {
                        netType = "0";
                    }
                }
            }

            Context context2 = BaseApplication.appContext;
            int brand = SpUtils.getInt2(context2, "collection_brand_num");
            brand = brand + 1;
            SpUtils.putInt2(context2, "collection_brand_num", brand);
            String fcttype = Build.BRAND;

            int fctno = SpUtils.getInt2(context2, "collection_model_num");
            fctno = fctno + 1;
            SpUtils.putInt2(context2, "collection_model_num", fctno);
            String model = Build.MODEL;

            PackageManager packageManager = getPackageManager();
            // Stays 0 if the package lookup fails.
            int newver = 0;
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                newver = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String oaid = SpUtils.getString2(BaseApplication.appContext, "OAID", "");
            String adrdid = DeviceUtils.getAndroidId(BaseApplication.appContext);

            String ipAddress;
            InetAddress inetAddress = null;
            try {
                // Stops at the first IPv6 address that is not wildcard, link-local or loopback,
                // scanning interfaces in enumeration order.
                Enumeration<NetworkInterface> interfaceEnum = NetworkInterface.getNetworkInterfaces();
                interfaces:
                while (interfaceEnum.hasMoreElements()) {
                    NetworkInterface networkInterface = interfaceEnum.nextElement();
                    Enumeration<InetAddress> addressEnum = networkInterface.getInetAddresses();
                    while (addressEnum.hasMoreElements()) {
                        inetAddress = addressEnum.nextElement();
                        if (inetAddress instanceof Inet6Address
                                && !inetAddress.isAnyLocalAddress()
                                && !inetAddress.isLinkLocalAddress()
                                && !inetAddress.isLoopbackAddress()) {
                            break interfaces;
                        }
                    }
                }
                ipAddress = inetAddress.getHostAddress();
                // Drops any zone suffix, e.g. "2001:db8::1%wlan0" becomes "2001:db8::1".
                int idx = ipAddress.indexOf('%');
                if (idx > 0) {
                    ipAddress = ipAddress.substring(0, idx);
                }
                context2 = BaseApplication.appContext;
                int ip = SpUtils.getInt2(context2, "collection_ip_num");
                ip = ip + 1;
                SpUtils.putInt2(context2, "collection_ip_num", ip);
            } catch (SocketException e) {
                e.printStackTrace();
                ipAddress = "";
            }

            ApiClient apiClient = ApiClient.getInstance();
            HashMap<String, Object> deviceMap = new HashMap<>();
            // Fields this screen does not collect are sent as empty strings. newver is sent as
            // text.
            deviceMap.put("getdid", "1");
            deviceMap.put("mac", mac);
            deviceMap.put("os", "1");
            deviceMap.put("net", netType);
            deviceMap.put("imsi", "");
            deviceMap.put("ua", "");
            deviceMap.put("fcttype", fcttype);
            deviceMap.put("fctno", model);
            deviceMap.put("newver", String.valueOf(newver));
            deviceMap.put("gtid", "");
            deviceMap.put("jgid", "");
            deviceMap.put("vvid", "");
            deviceMap.put("opid", "");
            deviceMap.put("xmid", "");
            deviceMap.put("hwid", "");
            deviceMap.put("oaid", oaid);
            deviceMap.put("adrdid", adrdid);
            deviceMap.put("v6ip", ipAddress);
            HashMap<String, Object> wrappedDeviceMap = V2Request.wrap(deviceMap);
            Gson deviceGson = new Gson();
            String deviceParams = apiClient.encryptRequest(deviceGson.toJson(wrappedDeviceMap));
            RequestBody deviceBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, deviceParams);
            Observable deviceSingle = apiClient.api.updateDeviceInfo(deviceBody);
            Observable parsedDeviceSingle = deviceSingle.map(new DeviceInfoResultParser(apiClient, deviceGson))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Observable observable0 =
                    parsedDeviceSingle.doOnError(new DeviceInfoErrorHandler());

            collectDisposable = observable0.subscribe(new DeviceInfoConsumer(), new DeviceInfoErrorConsumer());
        }

        // The endpoint comes from preferences, with a fixed default when none is stored.
        String endpoint = SpUtils.getString2(BaseApplication.appContext, "ossEndpoint", api.ServerConfig.getBaseUrl());
        OssCallback ossCallback = new OssCallback();
        new OSSClient(getApplicationContext(), endpoint, ossCallback);

        Context context2 = BaseApplication.appContext;
        FileUtils.ensureWhiteMusic();

        rulerSeekbar.setRulerCount(0);
        rulerSeekbar.setRulerWidth(0);
        rulerSeekbar.setShowTopOfThumb(false);
        // (int)(0.5 × 10) − 1 = 4. The listener must apply the inverse, (progress + 1) / 10, for
        // the label and the value to stay consistent.
        int progress = (int) (pauseSeconds * 10) - 1;
        rulerSeekbar.setProgress(progress);
        tvInsert.setText("插入停顿" + pauseSeconds + "s");
        rulerSeekbar.setOnSeekBarChangeListener(new RulerSeekListener(this));

        ApiClient g = ApiClient.getInstance();
        HashMap<String, Object> map06 = V2Request.wrap(new HashMap<>());
        Gson gson06 = new Gson();
        String params06 = g.encryptRequest(gson06.toJson(map06));
        RequestBody body06 = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, params06);
        Observable noticeSingle = g.api.getNoticeInfo(body06);
        Observable parsedNoticeSingle = noticeSingle.map(new NoticeInfoParser(g, gson06))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The error handler wraps the parsed notice request before it is subscribed.
        Observable observable06 = parsedNoticeSingle.doOnError(new NoticeInfoErrorHandler())
                .onErrorReturnItem(new NoticeInfoResponse());
        noticeDisposable = observable06.subscribe(new NoticeConsumer(), new NoticeErrorConsumer());

        // The startup message dialog is shown on every creation until "ban_tips" is set to true.
        boolean ban = SpUtils.getBoolean2(this, "ban_tips");
        if (!ban) {
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setOnClickBottomListener(new StartupCallback(this));
            messageDialog.show();
        }
    }

    /**
     * Disposes every pending request so its callbacks do not run against the destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Thread(new CacheCleanTask()));
        if (collectDisposable != null && !collectDisposable.isDisposed()) {
            collectDisposable.dispose();
        }

        if (userDisposable != null && !userDisposable.isDisposed()) {
            userDisposable.dispose();
        }

        if (bootupDisposable != null && !bootupDisposable.isDisposed()) {
            bootupDisposable.dispose();
        }

        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
        }

        if (executor != null) {
            executor.shutdown();
            executor = null;
        }

        // A dialog still showing on a destroyed activity would leak its window, so it is dismissed
        // here.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }

        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky handler on the main thread. Index 2 is AnchorFragment, and the call is ignored before
     * the views are bound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toAnchorFragment(ToAnchorFragmentEvent eventBus) {
        if (viewPager == null) return;
        viewPager.setCurrentItem(2);
    }

    /**
     * Index 4 is MineFragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toMineFragment(ToMineFragmentEvent eventBus) {
        if (viewPager == null) return;
        viewPager.setCurrentItem(4);
    }

    /**
     * "ttsWorks" jumps to tab 0 without animation. "zrWorks" shows a service dialog and then
     * always jumps to tab 4 without animation; other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toNewWorkFragment(HomeWorksEvent eventBus) {
        if (viewPager == null) return;
        String eventType = eventBus.getEventType();
        if ("ttsWorks".equals(eventType)) {
            viewPager.setCurrentItem(0, false);
        } else if ("zrWorks".equals(eventType)) {
            String appConfigStr = SpUtils.getString2(BaseApplication.appContext, "appconfig", "");
            AppBootupResponse appBootupResponse2 =
                    ((AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(appConfigStr, AppBootupResponse.class));
            if (appBootupResponse2 != null) {
                String appCfgStr = appBootupResponse2.getAppcfg();
                if (!TextUtils.isEmpty(appCfgStr)) {
                    AppCfgBean appCfgBean = ((AppCfgBean) androidx.activity.result.StringHelpers.fromJson(appCfgStr, AppCfgBean.class));
                    if (appCfgBean != null) {
                        if (StringUtils.isNotEmpty(appCfgBean.getZrtype())) {
                            // The QY service dialog is used only when zrtype equals "qywx". A
                            // missing or unparseable config, or any other zrtype, falls back to
                            // the WeChat dialog.
                            if ("qywx".equals(appCfgBean.getZrtype())) {
                                String zrqyid = appCfgBean.getZrqyid();
                                String zrkfurl = appCfgBean.getZrkfurl();
                                CustomerQyServiceDialog customerQyServiceDialog =
                                        new CustomerQyServiceDialog(this);
                                customerQyServiceDialog.setCancelable(true);
                                CustomerQyServiceListener onClickBottomListener =
                                        new CustomerQyServiceListener(this, zrqyid, zrkfurl);
                                customerQyServiceDialog.setOnClickBottomListener(onClickBottomListener);

                                customerQyServiceDialog.show();
                            } else {
                                showWechatServiceDialog();
                            }
                        } else {
                            showWechatServiceDialog();
                        }
                    } else {
                        showWechatServiceDialog();
                    }
                } else {
                    showWechatServiceDialog();
                }
            } else {
                showWechatServiceDialog();
            }

            viewPager.setCurrentItem(4, false);
        }
    }

    /**
     * Does nothing when the cached app config is empty or cannot be parsed. The button copies the
     * stored WeChat id and reports whether the copy worked.
     */
    public final void showWechatServiceDialog() {
        String appConfig = SpUtils.getString2(BaseApplication.appContext, "appconfig", "");
        if (TextUtils.isEmpty(appConfig)) {
            return;
        }
        AppBootupResponse appBootupResponse =
                (AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(appConfig, AppBootupResponse.class);
        if (appBootupResponse == null) {
            return;
        }

        String wxhao = appBootupResponse.getWxhao();
        String wxqrurl = appBootupResponse.getWxqrurl();

        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(this);
        customerServiceDialog.setCancelable(true);
        customerServiceDialog.imageUrl = wxqrurl;
        customerServiceDialog.setOnClickBottomListener(() -> {
            boolean result = ToastUtils.copyToClipboard(MainActivity.this, wxhao);
            if (result) {
                ToastUtils.showToast("复制成功");
            } else {
                ToastUtils.showToast("复制失败");
            }
        });
        customerServiceDialog.show();
    }

    /**
     * Switches to tab 4 and leaves the "K_JumpWork" flag set for whatever reads it later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkActivity(ToWorkActivityEvent eventBus) {
        if (viewPager == null) return;
        viewPager.setCurrentItem(4);
        SpUtils.putBoolean2(BaseApplication.appContext, "K_JumpWork", true);
    }

    /**
     * Only the type "toWorks" switches to tab 1, which is ExamplesFragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(ToWorksBean eventBus) {
        String workType = eventBus.getType();
        if (viewPager == null) return;
        if ("toWorks".equals(workType)) {
            viewPager.setCurrentItem(1);
        }
    }

}
