/*
 * Looks up each required view of the works-detail screen under source by id, casts it to the
 * declared widget type and stores it in the matching public field of the activity. It then wires
 * four click listeners, and every one of them calls the same activity onClick.
 * Utils.findRequiredView throws if an id is absent and castView throws if the view has another
 * type, so a layout lacking any of these ids fails at bind time instead of leaving a null field.
 * The quoted strings only feed those error messages.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveWorksDetailActivity_ViewBinding implements Unbinder {

  /**
   * All binding happens in the constructor. target is the activity whose fields are filled, and
   * source is the root view that holds every id; the activity's fields are usable only once this
   * returns.
   */
  public LiveWorksDetailActivity_ViewBinding(LiveWorksDetailActivity target, View source) {
    View view;
    // For an id that has both a field and a click handler, the found view stays in the local so
    // the same instance is cast into the field and then given the listener.
    view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$BackClickListener(target));
    // R.id.title here comes from the imported butterknife.R, not from the numeric ids used for the
    // other views.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),
        R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"),
        2131231753, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"),
        2131231234, "field 'llPublicTitle'", LinearLayout.class);
    target.textTitle1 = Utils.castView(Utils.findRequiredView(source, 2131231539, "field 'textTitle1'"),
        2131231539, "field 'textTitle1'", TextView.class);
    target.textTitle2 = Utils.castView(Utils.findRequiredView(source, 2131231540, "field 'textTitle2'"),
        2131231540, "field 'textTitle2'", TextView.class);
    target.img_satus = Utils.castView(Utils.findRequiredView(source, 2131231029, "field 'img_satus'"),
        2131231029, "field 'img_satus'", ImageView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, 2131231622, "field 'tvContent'"),
        2131231622, "field 'tvContent'", TextView.class);
    target.tvTextNumber = Utils.castView(Utils.findRequiredView(source, 2131231790, "field 'tvTextNumber'"),
        2131231790, "field 'tvTextNumber'", TextView.class);
    target.tvAllPayMoney = Utils.castView(Utils.findRequiredView(source, 2131231584, "field 'tvAllPayMoney'"),
        2131231584, "field 'tvAllPayMoney'", TextView.class);
    target.tvBgmusicName = Utils.castView(Utils.findRequiredView(source, 2131231598, "field 'tvBgmusicName'"),
        2131231598, "field 'tvBgmusicName'", TextView.class);
    target.imgTextMore = Utils.castView(Utils.findRequiredView(source, 2131231045, "field 'imgTextMore'"),
        2131231045, "field 'imgTextMore'", ImageView.class);
    target.tvWorksText = Utils.castView(Utils.findRequiredView(source, 2131231843, "field 'tvWorksText'"),
        2131231843, "field 'tvWorksText'", TextView.class);
    // The local is reused for relativeText; its listener is set right after the cast, before the
    // local is overwritten by the next lookup.
    view = Utils.findRequiredView(source, 2131231374, "field 'relativeText' and method 'onClick'");
    target.relativeText = Utils
        .castView(view, 2131231374, "field 'relativeText'", RelativeLayout.class);
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$RelativeTextClickListener(target));
    view = Utils.findRequiredView(source, 2131231637, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, 2131231637, "field 'tvDownload'", TextView.class);
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$DownloadClickListener(target));
    target.tvSuccessTips = Utils.castView(Utils.findRequiredView(source, 2131231780, "field 'tvSuccessTips'"),
        2131231780, "field 'tvSuccessTips'", TextView.class);
    target.imgVideoCover = Utils.castView(Utils.findRequiredView(source, 2131231053, "field 'imgVideoCover'"),
        2131231053, "field 'imgVideoCover'", ImageView.class);
    target.imgVideoMore = Utils.castView(Utils.findRequiredView(source, 2131231054, "field 'imgVideoMore'"),
        2131231054, "field 'imgVideoMore'", ImageView.class);
    target.layout_video_price = Utils.castView(
        Utils.findRequiredView(source, 2131231128, "field 'layout_video_price'"),
        2131231128, "field 'layout_video_price'", RelativeLayout.class);
    target.tv_video_price = Utils.castView(Utils.findRequiredView(source, 2131231830, "field 'tv_video_price'"),
        2131231830, "field 'tv_video_price'", TextView.class);
    target.tv_text_price = Utils.castView(Utils.findRequiredView(source, 2131231791, "field 'tv_text_price'"),
        2131231791, "field 'tv_text_price'", TextView.class);
    // The payment radio group and its two buttons are bound as separate fields, so each one can be
    // read or checked directly.
    target.rg_payway = Utils.castView(Utils.findRequiredView(source, 2131231384, "field 'rg_payway'"),
        2131231384, "field 'rg_payway'", RadioGroup.class);
    target.rbWechat = Utils.castView(Utils.findRequiredView(source, 2131231355, "field 'rbWechat'"),
        2131231355, "field 'rbWechat'", RadioButton.class);
    target.rbAlipay = Utils.castView(Utils.findRequiredView(source, 2131231354, "field 'rbAlipay'"),
        2131231354, "field 'rbAlipay'", RadioButton.class);
    target.layout_pay = Utils.castView(Utils.findRequiredView(source, 2131231117, "field 'layout_pay'"),
        2131231117, "field 'layout_pay'", LinearLayout.class);
    // Only a listener is needed for this id, so the view is never cast and any View type found
    // there works.
    view = Utils.findRequiredView(source, 2131231378, "method 'onClick'");
    view.setOnClickListener(new LiveWorksDetailActivity_ViewBinding$PayClickListener(target));
  }

  /**
   * The fields and listeners stay on target after this call, so no code should count on unbind to
   * null them.
   */
  @Override
  public void unbind() {
    // 绑定的视图不做清理
  }
}
