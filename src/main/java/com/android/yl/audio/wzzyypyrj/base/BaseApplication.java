/*
 * Application start-up: onCreate publishes the application and its context through static fields,
 * reads the WeChat app id, and stores a default channel and a six-digit version code. Channel data
 * read from the installed APK file can then override the channel, parent id and version code.
 * Analytics and WeChat registration follow and depend on those stored values and on the isEntry
 * flag, so they must stay after the channel step. StartupTasks.run comes last. A static block sets
 * SmartRefreshLayout's default header and footer creators when the class loads.
 */
package com.android.yl.audio.wzzyypyrj.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.android.yl.audio.wzzyypyrj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import manager.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import startup.StartupTasks;
import statistics.StatisticsUtils;
import util.AppUtils;
import app.util.SpUtils;

public class BaseApplication extends Application {
    /**
     * Replaced by the system-created application in onCreate; baseApplication holds the same
     * object.
     */
    public static BaseApplication instance;
    /**
     * Filled in onCreate from a string resource before initWxApi reads it.
     */
    public static String wxAppId;
    public static Context appContext;
    // Other names callers read the same two values under.
    public static Context context, AppContext;
    public static BaseApplication baseApplication;

    public BaseApplication() {
    }

    /**
     * Before onCreate has run, this builds a plain BaseApplication with no attached context;
     * afterwards it returns the object onCreate stored.
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            synchronized (BaseApplication.class) {
                if (instance == null) {
                    instance = new BaseApplication();
                }
            }
        }
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can load during
        // start-up.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        context = AppContext = appContext;
        baseApplication = this;
        // Stays -1 when the platform dimension is not found, since getIdentifier returns 0 in that
        // case.
        int statusBarHeights = -1;
        int elementId = appContext.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (elementId > 0) {
            statusBarHeights = appContext.getResources().getDimensionPixelSize(elementId);
        }
        RxFFmpegInvoke.getInstance().setDebug(false);  //关闭日志

        wxAppId = getResources().getString(R.string.app_WeiXin_AppId);
        //qd 渠道，可通过解析apk文件获取渠道来判断上架渠道
        SpUtils.putString2(this,"qd","112411");
        try {
            String versionName = AppUtils.getVersionName(this);
            // The dot is escaped because split takes a regex; versionName 1.2.3 gives 010203.
            // Fewer than three parts or a non-numeric part throws, the catch swallows it, and no
            // version code is stored from here.
            String[] split = versionName.split("\\.");
            String appVersionCode = String.format("%02d%02d%02d", Integer.parseInt(split[0]),
                    Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            SpUtils.putString2(this,"appVersionCode",appVersionCode);
        } catch (Exception e) {
           e.getMessage();
        }

        // Installs a VM policy with no checks enabled, replacing any VM policy set before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        //获取packer-ng渠道  自己上传渠道
        try {
            ApplicationInfo ai = getApplicationInfo();
            if (ai != null) {
                File apkFile = new File(ai.sourceDir);
                Map<String, String> channelMap = null;
                try {
                    // A null result leaves channelMap null and nothing is overridden; malformed
                    // JSON does the same through the catch below.
                    String channelData = AppManager.readChannelInfo(apkFile);
                    if (channelData != null) {
                        JSONObject jsonObject = new JSONObject(channelData);
                        Iterator<String> iterator = jsonObject.keys();
                        channelMap = new HashMap<>();
                        while (iterator.hasNext()) {
                            String key = iterator.next().toString();
                            String value = jsonObject.getString(key);
                            channelMap.put(key, value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    channelMap = null;
                }
                if (channelMap != null) {
                    // Missing keys come back from optString as empty strings and are skipped by
                    // the isEmpty checks, so only values that are present overwrite the defaults
                    // written above.
                    JSONObject jsonObject = new JSONObject(channelMap);
                    String channel = jsonObject.optString("channel");
                    String pyParentId = jsonObject.optString("py_pid");
                    String appVersionCode = jsonObject.optString("py_ver");
                    if (!TextUtils.isEmpty(pyParentId)) {
                        SpUtils.putString2(appContext, "pyParentId", pyParentId);
                    }
                    if (!TextUtils.isEmpty(channel)) {
                        SpUtils.putString2(appContext, "qd", channel);
                    }
                    if (!TextUtils.isEmpty(appVersionCode)) {
                        SpUtils.putString2(appContext, "appVersionCode", appVersionCode);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any other failure, including one from reading the APK, is printed and start-up
            // continues with the defaults.
            throwable.printStackTrace();
        }

        initUmeng();

        initWxApi();
        StartupTasks.run();
    }


    /**
     * 友盟统计
     */
    public final void initUmeng(){
        // Read after the channel step, so an APK channel wins over 112411; with that default the
        // channel name becomes pyrj112411.
        String qd = SpUtils.getString2(appContext, "qd", "");
        String appKey = getResources().getString(R.string.UM_APP_KEY);
        // preInit runs every time; the full init, automatic page collection and the
        // StatisticsUtils link happen only when isEntry is set.
        UMConfigure.preInit(this, appKey, "pyrj" + qd);

        if (SpUtils.getBoolean2(appContext, "isEntry")) {
            UMConfigure.init(this, appKey, "pyrj" + qd, UMConfigure.DEVICE_TYPE_PHONE, "");
            // 页面信息自动化采集
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
            StatisticsUtils.application = this;
            // 关闭调试模式
            UMConfigure.setLogEnabled(false);
        }
    }

    public final void initWxApi() {
        // Registration with WeChat is gated by the same isEntry flag as the full analytics init.
        if (SpUtils.getBoolean2(appContext, "isEntry")) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxAppId, true);
            api.registerApp(wxAppId);
        }
    }

    static {
        // Runs once at class load, before any instance exists, so every SmartRefreshLayout uses
        // these default creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
        });
    }
}
