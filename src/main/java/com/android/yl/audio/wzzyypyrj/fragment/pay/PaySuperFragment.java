/*
 * Shows the super-membership header from the stored login data (userId, userinfo, userrich), using
 * the svip fields for type and expiry. For current super members it also asks the server for a
 * word count. That query is an RxJava chain that does the network work on the io scheduler and
 * delivers on the main thread. Its subscription is kept in disposable so that a new query or
 * onDestroy cancels it. onViewClicked sends guests to LoginActivity with the sourcePage taken from
 * the fragment arguments.
 */
package com.android.yl.audio.wzzyypyrj.fragment.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.BuilderHelpers;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTextNumResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.RequestBody;

import api.ApiClient;
import api.NotLoggedInSupplier;
import api.QryTextNumResponseConverter;
import api.ServiceErrorHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 支付超级会员
 */
public class PaySuperFragment extends Fragment {

    /**
     * Inflated once and reused, so repeated onCreateView calls refill the same view tree.
     */
    public View rootView;
    /**
     * Empty means guest; selects the display branch and whether onViewClicked opens login.
     */
    public String userId;
    @BindView(2131231834)
    public TextView tvVipTimes;
    @BindView(2131231009)
    public ImageView imgHead;
    @BindView(2131231698)
    public TextView tvName;
    /**
     * Taken from the svip type, not the plain VIP type; only "4" is compared.
     */
    public String vipType;
    /**
     * Made visible when the word-count query delivers an item, and hidden when an error reaches
     * the subscriber or when no id is stored; the total itself is written into tvTitle.
     */
    @BindView(2131231783)
    public TextView tvSvipTextNum;
    @BindView(2131231808)
    public TextView tvTitle;
    @BindView(2131231767)
    public TextView tv_show;
    /**
     * Bundle.getString returns null for a missing key, so arguments without "sourcePage" turn this
     * empty default into null.
     */
    public String sourcePage = "";
    /**
     * Holds only the latest word-count subscription, so L can dispose of it. Each onCreateView run
     * that starts a query disposes of the earlier one and overwrites it.
     */
    public Disposable disposable;
    @BindView(2131231377)
    public RelativeLayout relativeUser;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle bundle = this.getArguments();
        if (bundle!=null) {
            sourcePage = bundle.getString("sourcePage");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131427495,container,false);
        }
        // Rebinds on every call, even when rootView is reused, so the fields and the click
        // listener follow the current rootView.
        ButterKnife.bind(this, rootView);

        userId = SpUtils.getString2(BaseApplication.AppContext, "userId", "");
        // fromJson builds the bean from the cached JSON; the null check guards against it yielding
        // none.
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.AppContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (null!=userrichBean) {
            vipType = userrichBean.getSviptype();
        }
        LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.AppContext, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);

        if (!TextUtils.isEmpty(userId)) {
            if (userinfoBean != null) {

                String avatar = userinfoBean.getAvatar();
                // Circle-cropped avatar with the default drawable as placeholder and error image;
                // both the source and the transformed image are disk-cached.
                BuilderHelpers.circleCrop(Glide.with(this).load(avatar).centerCrop()
                        .placeholder(2131165402).error(2131165402).diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into(imgHead);
                String nickname = userinfoBean.getNickname();
                tvName.setText(nickname);
            }

            // Second parse of the same userrich JSON; it supplies the svip expiry and overwrites
            // vipType.
            LoginWechatResponse.UserrichBean userrich = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.AppContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            if (null!=userrich) {
                String sviptime = userrich.getSviptime();
                // A value longer than 10 characters is cut to its first 10; a 19-character
                // timestamp keeps only its leading 10.
                if (sviptime.length()>10) {
                    sviptime = sviptime.substring(0,10);
                }
                vipType = userrich.getSviptype();
                //判断vip到期时间
                if (ToastUtils.isSvip()) {
                    //购买过vip
                    tvVipTimes.setText("有效期至 " + sviptime);

                    // Type "4" replaces the expiry text set just above.
                    if ("4".equals(vipType)) {
                        tvVipTimes.setText("尊享无限免费试听导出");
                    }
                    // Re-reads both ids from storage; this local userId shadows the field, though
                    // both come from the same key.
                    String did = ((String) SpUtils.getString2(BaseApplication.AppContext, "did", ""));
                    String userId = ((String) SpUtils.getString2(BaseApplication.AppContext, "userId", ""));
                    // Either a did or a userId is enough to start a query; with neither stored,
                    // the count line is hidden instead.
                    if (!TextUtils.isEmpty(did) || !TextUtils.isEmpty(userId)) {
                        //查询字数
                        ApiClient apiClient = ApiClient.getInstance();
                        Observable<QryTextNumResponse> single;
                        // With only a did stored, no request is sent and NotLoggedInSupplier
                        // supplies the stream; with no scheduler set, it runs on the main thread
                        // during subscribe.
                        if (TextUtils.isEmpty(SpUtils.getString2(BaseApplication.AppContext, "userId", ""))) {
                            single = Observable.create(new NotLoggedInSupplier());
                        } else {
                            // The body is the wrapped, otherwise empty parameter map, serialized
                            // to JSON, passed through encryptRequest and sent as form content.
                            HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
                            Gson gson = new Gson();
                            String encoded = apiClient.encryptRequest(gson.toJson(params));
                            RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded);
                            Observable call = apiClient.api.qryTextNum(requestBody);
                            // Converts the reply with the same Gson instance, runs the call on the
                            // io scheduler and switches to the main thread before the callbacks
                            // touch views.
                            Observable mapped = call.map(new QryTextNumResponseConverter(apiClient, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            // Request failures go to ServiceErrorHandler and are then replaced by
                            // an empty QryTextNumResponse, so on this path the success callback
                            // runs even after a failure.
                            single = mapped.doOnError(new ServiceErrorHandler()).onErrorReturnItem(new QryTextNumResponse());
                        }
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = single.subscribe(
                                data -> {
                                    // A delivered item shows the count line and writes its total
                                    // into tvTitle.
                                    tvSvipTextNum.setVisibility(View.VISIBLE);
                                    tvTitle.setText(data.getTotal());
                                },
                                error -> {
                                    // Reached only by errors that get to the subscriber; the
                                    // request path turns its own errors into an item and never
                                    // passes them on.
                                    tvSvipTextNum.setVisibility(View.GONE);
                                    error.printStackTrace();
                                });
                    } else {
                        //未登陆
                        tvSvipTextNum.setVisibility(View.GONE);
                    }
                    // Set after the query is started; the query only changes the count line and
                    // tvTitle, so this text does not wait for its result.
                    tv_show.setText("已开通超级会员");
                } else {
                    //过期
                    tvVipTimes.setText("升级VIP尊享无限免费试听导出");
                    // Expired or not a super member: no query is made and tvSvipTextNum keeps its
                    // current visibility.
                    tv_show.setText("未开通");
                }
            }
        } else {
            //游客
            tvVipTimes.setText("升级VIP尊享无限免费试听导出");
            // Guest path: the default drawable becomes the avatar and a guest name is shown; no
            // query is started and tv_show is left as it was.
            BuilderHelpers
                    .circleCrop(Glide.with(this).load(2131165402).centerCrop())

                    .into(imgHead);
            tvName.setText("游客");
        }

        return rootView;
    }

    @OnClick
    public void onViewClicked() {
        // Only guests are sent to LoginActivity, with the "3" argument and the page that opened
        // this fragment; logged-in users get no action.
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.start(requireActivity(),"3",sourcePage);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels a word-count query still in flight, so its callbacks no longer run against this
        // fragment's views.
        if (disposable!=null&&!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
