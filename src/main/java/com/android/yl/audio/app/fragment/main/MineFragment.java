/*
 * Builds the personal-center screen. On each resume it reads the stored user id, user info and
 * balance JSON from SpUtils and fills the header, gold and membership views for one of four cases:
 * logged out, non-member, ordinary member or super member. It then starts an ApiClient request
 * whose results go to a SuccessConsumer that holds this fragment. A sticky EventBus subscription
 * shows a scrolling notice bar, and one ButterKnife click handler sends taps to other activities,
 * routing users without an id to login where required. onDestroyView undoes the view-time setup:
 * the EventBus registration, the pending request, any open dialog and the cache executor.
 */
package com.android.yl.audio.app.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.BuyTextNumActivity;
import com.android.yl.audio.wzzyypyrj.activity.BuyingGoldActivity;
import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.InvoiceActivity;
import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportListActivity;
import com.android.yl.audio.wzzyypyrj.activity.ServiceNewActivity;
import com.android.yl.audio.wzzyypyrj.activity.SettingActivity;
import com.android.yl.audio.wzzyypyrj.activity.UserInfoActivity;
import com.android.yl.audio.wzzyypyrj.activity.WebviewActivity;
import com.android.yl.audio.wzzyypyrj.activity.WorksActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.NoticeMineEvent;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.widget.MarqueeText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.CleanCacheTask;
import app.ui.PrintStackConsumer;
import app.ui.SuccessConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import butterknife.internal.Utils;
import network.NetworkUtil;
import app.util.SpUtils;
import app.util.ToastUtils;

import api.ApiClient;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MineFragment extends Fragment {

    public Disposable loadDisposable;

    /**
     * A new dialog is created on each clear-cache tap. The field lets the dialog's own buttons and
     * onDestroyView dismiss it.
     */
    public RemindDialog remindDialog;
    /**
     * Created lazily on the first confirmed cache clear. onDestroyView shuts it down and sets it
     * to null, so a later clear builds a fresh one.
     */
    public ExecutorService cacheExecutor;

    /**
     * Kept across view recreation. Inflation happens only while this is null, so a later
     * onCreateView binds and returns the same view tree.
     */
    public View rootView;
    @BindView(R.id.simpleMarqueeView)
    public MarqueeText simpleMarqueeView;

    @BindView(R.id.rlNotice)
    public RelativeLayout rlNotice;

    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    @BindView(R.id.tv_inviteCode)
    public TextView tvInviteCode;
    @BindView(R.id.my_gold)
    public TextView my_gold;

    @BindView(R.id.tv_vip_title)
    public TextView tv_vip_title;
    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.img_vip)
    public ImageView imgVip;
    @BindView(R.id.tv_login_tip)
    public TextView tv_login_tip;
    @BindView(R.id.tv_buy_fast)
    public TextView tv_buy_fast;
    /**
     * Made visible only in the super-member branch of refreshUserInfo. No other branch in this
     * class hides it again.
     */
    @BindView(R.id.rl_bug_zhifubao)
    public RelativeLayout rl_bug_zhifubao;

    @BindView(R.id.relative_vip)
    public RelativeLayout relativeVip;

    /**
     * An empty string means logged out. refreshUserInfo reloads it from SpUtils with an empty
     * default. The click handler checks it with TextUtils.isEmpty, which also treats the initial
     * null as logged out.
     */
    public String userId;

    @BindView(R.id.rl_user_info)
    public LinearLayout rlUserInfo;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_personal_center, container, false);
        }

        // Binding must follow inflation and come before any use of the @BindView fields, which
        // refreshUserInfo and noticeEvent both touch.
        ButterKnife.bind(this, rootView);

        // Registering after binding means that a sticky NoticeMineEvent posted earlier is
        // delivered right away, on the main thread, to views that already exist.
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps notice events from reaching views that have
        // been released.
        EventBus.getDefault().unregister(this);

        // Only a subscription that is still live is passed on. loadDisposable holds just the most
        // recent request, because each onResume disposes of the earlier one.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        // Dismissed here so that a dialog still on screen does not outlive the view it was opened
        // from.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        // shutdown lets a CleanCacheTask already queued run to its end but accepts no new work.
        // Setting the field to null makes the next confirmed clear create a new executor.
        if (cacheExecutor != null) {
            cacheExecutor.shutdown();
            cacheExecutor = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新用户信息
        refreshUserInfo();

        // Each run disposes of the earlier fetch and starts a new one. The observer is stored in
        // loadDisposable so onDestroyView can stop the latest one.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        // The success consumer receives this fragment. Supplying PrintStackConsumer as the error
        // consumer means RxJava does not treat a failed request as an unhandled error.
        Observable observable = ApiClient.getInstance().stsLoginWechatV2();
        loadDisposable = observable.subscribe(
                new SuccessConsumer(this),
                new PrintStackConsumer());

        //如果要跳转到作品
        boolean is_jumpWork = SpUtils.getBoolean2(BaseApplication.context, "K_JumpWork");
        // The stored flag is a one-shot request. When it is true, the works screen opens once and
        // the flag is reset to false, so the next resume does not open it again.
        if (is_jumpWork) {
            Context context = getActivity();
            Intent intent = new Intent(context, WorksActivity.class);
            context.startActivity(intent);

            //跳转了，就重置
            SpUtils.putBoolean2(BaseApplication.context, "K_JumpWork", false);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void noticeEvent(NoticeMineEvent event) {
        // Because the event is sticky, the same notice is shown again each time the view is
        // recreated and re-registers. It stays shown until ivClose hides both views.
        String noticeText = event.getNoticeContent();
        rlNotice.setVisibility(View.VISIBLE);
        simpleMarqueeView.setVisibility(View.VISIBLE);
        simpleMarqueeView.setText(noticeText);
        simpleMarqueeView.setFocusable(true);
        simpleMarqueeView.requestFocus();
    }

    @OnClick({R.id.rl_user_info, R.id.rl_bug_gold, R.id.rl_setting, R.id.rl_logout, R.id.rl_to_service,
            R.id.rl_to_feedback, R.id.rl_clear_cache, R.id.rl_to_question, R.id.rl_to_invoice, R.id.rl_to_report, R.id.relative_vip,
            R.id.rl_my_vip, R.id.my_buy_text_num, R.id.rl_to_guanzhu, R.id.ivClose
    })
    public void onClick(View view) {
        // Each case opens one screen, but login handling differs. rl_user_info, rl_to_invoice and
        // rl_bug_gold send a user with an empty userId to LoginActivity. my_buy_text_num only
        // shows a toast. The remaining cases open without checking userId.
        switch (view.getId()) {
            case R.id.ivClose:
                rlNotice.setVisibility(View.GONE);
                simpleMarqueeView.setVisibility(View.GONE);
                break;
            case R.id.rl_user_info:
                if (!TextUtils.isEmpty(userId)) {
                    Context context = getActivity();
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    context.startActivity(intent);
                } else {
                    LoginActivity.start(getActivity(), "", "");
                }
                break;
            // rl_setting and rl_logout share this case, so both open SettingActivity.
            case R.id.rl_setting:
            case R.id.rl_logout:
                Context context3 = getActivity();
                Intent intent3 = new Intent(context3, SettingActivity.class);
                context3.startActivity(intent3);
                break;
            case R.id.rl_to_service:
                Context context4 = getActivity();
                Intent intent4 = new Intent(context4, ServiceNewActivity.class);
                context4.startActivity(intent4);
                break;
            case R.id.rl_to_feedback:
                Context context5 = getActivity();
                Intent intent5 = new Intent(context5, FeedbackActivity.class);
                context5.startActivity(intent5);
                break;
            case R.id.rl_to_invoice:                     // 发票
                // Uses requireActivity, which throws if the fragment is detached, whereas the
                // other branches use getActivity.
                if (!TextUtils.isEmpty(userId)) {
                    Context context1 = requireActivity();
                    Intent intent1 = new Intent(context1, InvoiceActivity.class);
                    context1.startActivity(intent1);
                } else {
                    LoginActivity.start(getActivity(), "", "");
                }
                break;
            case R.id.rl_bug_gold:
                if (TextUtils.isEmpty(userId)) {
                    //未登录
                    LoginActivity.start(getActivity(), "", "");
                } else {
                    //已登录
                    SpUtils.putString2(BaseApplication.context, "loginSourceType", "");
                    // loginSourceType is reset to an empty string before opening the purchase
                    // screen, as the two membership cases below also do.
                    Context context00 = getActivity();
                    Intent intent00 = new Intent(context00, BuyingGoldActivity.class);
                    context00.startActivity(intent00);
                }

                break;
            case R.id.my_buy_text_num:
                if (TextUtils.isEmpty(userId)) {
                    //未登录
                    ToastUtils.showToast("请登陆后再操作！");
                } else {
                    //已登录
                    Context context88 = requireActivity();
                    Intent intent88 = new Intent(context88, BuyTextNumActivity.class);
                    context88.startActivity(intent88);
                }
                break;
            case R.id.relative_vip:
                // The two membership entries differ only in the source label passed to
                // MyVipActivity.launch.
                String where = "我的--会员专区卡片";
                SpUtils.putString2(BaseApplication.context, "loginSourceType", "");
                MyVipActivity.launch(getActivity(), where);
                break;
            case R.id.rl_my_vip:
                SpUtils.putString2(BaseApplication.context, "loginSourceType", "");
                MyVipActivity.launch(getActivity(), "我的--列表item");
                break;
            case R.id.rl_clear_cache:
                //清除缓存
                remindDialog = new RemindDialog(requireActivity());
                //设置标题、消息
                remindDialog.title = "提示";
                remindDialog.message = "确定清除缓存？";
                remindDialog.setOnClickBottomListener(new RemindDialog.ClickListener() {
                    @Override
                    public void onSureClick() {
                        remindDialog.dismiss();
                        // Deletion uses the application context, so it does not depend on the
                        // fragment's activity.
                        Context context = BaseApplication.context;
                        app.util.FileUtils.deleteRecursively(context.getCacheDir());
                        // getExternalCacheDir can return null when external storage is
                        // unavailable, so the mounted check guards that call.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            app.util.FileUtils.deleteRecursively(context.getExternalCacheDir());
                        }
                        // Recreated when missing or after onDestroyView has shut it down. A single
                        // thread runs repeated CleanCacheTask submissions one after another.
                        if (cacheExecutor == null || cacheExecutor.isShutdown()) {
                            cacheExecutor = Executors.newSingleThreadExecutor();
                        }
                        // The executor runs the wrapper's run method on its own thread, so the
                        // Thread object serves only as a Runnable and its start method is never
                        // called.
                        cacheExecutor.execute(new Thread(new CleanCacheTask()));
                        // The toast appears at once, before the background task has finished.
                        ToastUtils.showToast("已全部清除!");
                    }

                    @Override
                    public void onCancelClick() {
                        remindDialog.dismiss();//移除dialog
                    }
                });
                remindDialog.show();
                break;
            case R.id.rl_to_question:
                // The address of the questions page comes from a string resource and is opened in
                // WebviewActivity under the given title.
                String startUrl = requireContext().getString(R.string.common_question);
                WebviewActivity.start(requireActivity(), startUrl, "常见问题");
                break;
            case R.id.rl_to_report:
                Intent intent = new Intent(getActivity(), ReportListActivity.class);
                // Passes fixed values for wkId and reportType. This entry does not depend on
                // userId.
                intent.putExtra("wkId", "111111");
                intent.putExtra("reportType", "1");
                startActivity(intent);
                break;
            case R.id.rl_to_guanzhu:
                //我的作品
                Context contextd = getActivity();
                Intent intentd = new Intent(contextd, WorksActivity.class);
                contextd.startActivity(intentd);
                break;
        }
    }

    /**
     * Reads three SpUtils keys and repaints the header views. Both beans are parsed before the
     * login check. In the logged-in path, the views are filled only when both beans are non-null;
     * otherwise they keep their earlier values and only the login tip is hidden.
     */
    public void refreshUserInfo() {
        userId = SpUtils.getString2(BaseApplication.context, "userId", "");
        String spUserinfo = SpUtils.getString2(BaseApplication.context, "userinfo", "");
        String spUserrich = SpUtils.getString2(BaseApplication.context, "userrich", "");
        LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) androidx.activity.result.StringHelpers.fromJson(spUserinfo, LoginWechatResponse.UserinfoBean.class);
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(spUserrich, LoginWechatResponse.UserrichBean.class);
        if (TextUtils.isEmpty(userId)) {
            //未登录
            if (NetworkUtil.isConnected()) {
                // The avatar is reloaded through the disk cache while connected. Offline, the
                // default head is loaded without that cache setting.
                RequestBuilder<Drawable> b01 = Glide.with(BaseApplication.context).load(R.mipmap.bsp_icon_default_head).centerCrop();
                b01.diskCacheStrategy(DiskCacheStrategy.ALL).into(imgHead);
            } else {
                Glide.with(BaseApplication.context).load(R.mipmap.bsp_icon_default_head).centerCrop().into(imgHead);
            }
            tvUserName.setText("点击登录");
            tvInviteCode.setText("--");
            my_gold.setText("--");
            imgVip.setVisibility(View.GONE);
            tv_vip_title.setText("尊享六大权益");
            tv_buy_fast.setVisibility(View.VISIBLE);
            tvVipTime.setVisibility(View.GONE);
            tv_login_tip.setVisibility(View.VISIBLE);

        } else {

            if (userinfoBean != null && userrichBean != null) {
                String headUrl = userinfoBean.getAvatar();
                // When offline, the avatar view is left as it was. When online, both the
                // placeholder and the error image are the default head, so it shows while headUrl
                // loads and if it fails.
                if (NetworkUtil.isConnected()) {
                    RequestBuilder<Drawable> b01 = Glide.with(BaseApplication.context).load(headUrl).centerCrop();
                    b01 = b01.placeholder(R.mipmap.bsp_icon_default_head).error(R.mipmap.bsp_icon_default_head);
                    ((RequestBuilder) androidx.activity.result.BuilderHelpers.circleCrop(b01).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgHead);
                }
                String nickname = userinfoBean.getNickname();
                tvUserName.setText(nickname);
                // The numeric id from the user info is displayed in the invite-code field.
                String userID = String.valueOf(userinfoBean.getId());
                tvInviteCode.setText(userID);
                String gold = userrichBean.getJb();
                my_gold.setText(gold);

                // Super membership is checked first, so a user for whom both isSuperVip and isVip
                // are true gets the super-member layout.
                if (ToastUtils.isSuperVip()) {
                    //超级会员
                    imgVip.setVisibility(View.VISIBLE);
                    imgVip.setBackgroundResource(R.mipmap.bsp_icon_vip_chaojihuiyuan);
                    String viptimeS = userrichBean.getSviptime();//返回的时间
                    // Trims long expiry values: a 19-character value keeps only characters 0 to 9,
                    // and a value of 10 characters or fewer is shown unchanged. The same rule
                    // applies to viptime below.
                    if (viptimeS.length() > 10) {
                        viptimeS = viptimeS.substring(0, 10);
                    }
                    tvVipTime.setVisibility(View.VISIBLE);
                    tv_buy_fast.setVisibility(View.GONE);
                    tvVipTime.setText(viptimeS + "到期");

                    rl_bug_zhifubao.setVisibility(View.VISIBLE);
                    tv_vip_title.setText("已开通超级会员");

                } else {
                    if (ToastUtils.isVip()) {
                        //普通会员
                        imgVip.setVisibility(View.VISIBLE);
                        imgVip.setBackgroundResource(R.mipmap.bsp_icon_vip_putonghuiyuan);
                        String viptimeP = userrichBean.getViptime();//返回的时间
                        if (viptimeP.length() > 10) {
                            viptimeP = viptimeP.substring(0, 10);
                        }
                        tvVipTime.setVisibility(View.VISIBLE);
                        tv_buy_fast.setVisibility(View.GONE);
                        tvVipTime.setText(viptimeP + "到期");
                        String viptypeP = userrichBean.getViptype();
                        // A viptype of "4" replaces the expiry text just set with a lifetime
                        // label. The time view stays visible.
                        if ("4".equals(viptypeP)) {
                            //vip终身
                            tvVipTime.setText("终身vip");
                        }
                        tv_vip_title.setText("已开通普通会员");
                    } else {
                        //没有会员
                        imgVip.setVisibility(View.GONE);
                        tv_vip_title.setText("尊享七大权益");
                        tv_buy_fast.setVisibility(View.VISIBLE);
                        tvVipTime.setVisibility(View.GONE);
                    }
                }
            }
            // Hidden whenever userId is non-empty, even if the stored JSON did not parse into both
            // beans.
            tv_login_tip.setVisibility(View.GONE);
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
