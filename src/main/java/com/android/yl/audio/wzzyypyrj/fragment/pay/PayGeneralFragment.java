/*
 * Fills a membership header from the login data that SpUtils returns for the keys userId, userinfo
 * and userrich. onCreate takes sourcePage from the fragment arguments. onCreateView inflates the
 * layout once and binds views through PayGeneralFragment_ViewBinding. It then parses the stored
 * JSON into LoginWechatResponse beans and shows the avatar, nickname and VIP status texts, or a
 * guest display when no userId is stored. A click on the user row reaches onViewClicked, which
 * opens LoginActivity only for guests.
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
import com.bumptech.glide.Glide;

import app.util.SpUtils;
import app.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 支付普通会员
 */
public class PayGeneralFragment extends Fragment {

    /**
     * Inflated once and kept, so a later onCreateView call on the same instance refills the
     * existing view tree instead of building a new one.
     */
    public View rootView;
    /**
     * Re-read from storage on every onCreateView; an empty value marks a guest and selects both
     * the guest display and the login redirect in onViewClicked.
     */
    public String userId;
    @BindView(2131231834)
    public TextView tvVipTimes;
    @BindView(2131231009)
    public ImageView imgHead;
    @BindView(2131231698)
    public TextView tvName;
    /**
     * Assigned twice from the stored userrich in onCreateView; only the value "4" is compared,
     * inside the VIP branch.
     */
    public String vipType;
    @BindView(2131231767)
    public TextView tv_show;
    /**
     * Passed on to LoginActivity; Bundle.getString returns null for a missing key, so arguments
     * without "sourcePage" replace this empty default with null.
     */
    public String sourcePage = "";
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
            rootView = inflater.inflate(2131427494,container,false);
        }
        // Runs on every call, even when rootView is reused, so the fields and the click listener
        // are attached to the current rootView each time.
        ButterKnife.bind(this, rootView);

        userId = ((String) SpUtils.getString2(BaseApplication.AppContext, "userId", ""));
        // fromJson turns the cached userrich JSON into a bean; the null check below guards against
        // it yielding no bean.
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(((String) SpUtils.getString2(BaseApplication.AppContext, "userrich", "")), LoginWechatResponse.UserrichBean.class);
        if (null!=userrichBean) {
            vipType = userrichBean.getViptype();
        }
        LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) androidx.activity.result.StringHelpers.fromJson(((String) SpUtils.getString2(BaseApplication.AppContext, "userinfo", "")), LoginWechatResponse.UserinfoBean.class);

        if (!TextUtils.isEmpty(userId)) {
            if (null!=userinfoBean) {
                String avatar = userinfoBean.getAvatar();
                // Center-crops and then circle-crops the avatar URL, shows the default drawable
                // while loading and on failure, and caches both the source and the transformed
                // image on disk.
                BuilderHelpers.circleCrop(Glide.with(this).load(avatar).centerCrop()
                        .placeholder(2131165402)
                        .error(2131165402)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into(imgHead);
                String nickname = userinfoBean.getNickname();
                tvName.setText(nickname);
            }
            // Parses the same userrich JSON a second time; this copy supplies the expiry text and
            // overwrites vipType.
            LoginWechatResponse.UserrichBean userrich = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(((String) SpUtils.getString2(BaseApplication.AppContext, "userrich", "")), LoginWechatResponse.UserrichBean.class);
            if (userrich!=null) {
                String viptime = userrich.getViptime();
                // Keeps only the first 10 characters of a longer value, so a 19-character
                // timestamp shows just its leading 10.
                if (viptime.length()>10) {
                    viptime = viptime.substring(0,10);
                }
                vipType = userrich.getViptype();
                //判断vip到期时间
                if (ToastUtils.isVip()) {
                    //已购买过vip
                    tvVipTimes.setText("有效期至 " + viptime);
                    tv_show.setText("已开通普通会员");
                    // Type "4" replaces both texts set just above, so these lines win over the
                    // expiry date.
                    if ("4".equals(vipType)) {
                        tvVipTimes.setText("普通主播永久免费使用");
                        tv_show.setText("已开通普通会员(终身会员)");
                    }
                } else {
                    //过期
                    tvVipTimes.setText("开通VIP普通主播无限使用");
                    tv_show.setText("未开通");
                }
            }
        }else {
            // Guest path: the default drawable becomes the avatar and a guest name is shown;
            // tv_show keeps whatever text it already had.
            tvVipTimes.setText("开通VIP普通主播无限使用");

            BuilderHelpers
                    .circleCrop(Glide.with(this).load(2131165402).centerCrop())
                    .into(imgHead);
            tvName.setText("游客");
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Adds nothing to the base class, because this fragment holds no subscriptions to release.
        super.onDestroy();
    }

    @OnClick
    public void onViewClicked() {
        // Logged-in users get no action; guests open LoginActivity with the "3" argument and the
        // page that opened this fragment.
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.start(requireActivity(),"3",sourcePage);
        }
    }
}
