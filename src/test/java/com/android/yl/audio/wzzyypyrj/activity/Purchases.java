package com.android.yl.audio.wzzyypyrj.activity;

import static com.android.yl.audio.wzzyypyrj.Waits.startStandIn;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import api.ApiClient;
import app.callback.AppConfigConsumer;
import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/** What the purchase tests share: a signed-in user against the stand-in, taps and order states. */
final class Purchases {

    private Purchases() {
    }

    /** A tap, then the main looper runs what the tap posted (the click guard's reset too). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a wide screen and taps its item. */
    static void clickItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        int w = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 2000);
        list.scrollToPosition(position);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 2000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's state of an order, asked through the app's own client. */
    static String orderStatus(String crgid) {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            return ApiClient.getInstance().queryOrderStatusV2(crgid).blockingFirst().getModel().getStatus();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    /** A signed-in user on a device whose start-up configuration was cached as SplashActivity does. */
    static void signedIn(String uid) throws Exception {
        startStandIn();
        BaseApplication.context = BaseApplication.appContext;
        SpUtils.putString2(BaseApplication.appContext, "did", "device-" + uid);
        SpUtils.putString2(BaseApplication.appContext, "userId", uid);
        StandInServer.backend().grantGold(uid, 0); // the account exists on the stand-in, as after a sign-in
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            new AppConfigConsumer(null).accept(ApiClient.getInstance().appBootup().blockingFirst());
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    /** The signed-in user's gold on the stand-in (qryuserrich through the app's client). */
    static String gold() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            return ApiClient.getInstance().getUserRichBean().blockingFirst().getModel().getJb();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    /** The membership cached as the app caches it after qryuserrich. */
    static void cacheUserrich() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            SpUtils.putString2(BaseApplication.appContext, "userrich",
                    new com.google.gson.Gson().toJson(ApiClient.getInstance().getUserRichBean().blockingFirst().getModel()));
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    static void stop() {
        StandInServer.stop();
        ApiClient.instance = null;
    }
}
