/*
 * Uses ButterKnife to wire an AddResourceActivity to its inflated layout. The constructor looks up
 * each required view under source by id, casts it to the declared widget type and stores it in the
 * matching public field of target. Seven of these views also get a click listener. Each listener
 * holds target and calls its single onClick, so that method must tell the views apart by their
 * ids. The layout must already be inflated, because ButterKnife throws IllegalStateException, with
 * the quoted description in the message, when a view is missing or has the wrong type.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.R;
import butterknife.Unbinder;

public class AddResourceActivity_ViewBinding implements Unbinder {
  public AddResourceActivity_ViewBinding(final AddResourceActivity target, View source) {
    // view is reused for every view that needs both a field and a listener, so each lookup runs
    // once and the listener goes on the same instance the field holds.
    View view;
    // The description names both the field and the onClick method, so a failed lookup or cast
    // points at the exact binding.
    view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    // title is looked up through the R.id constant. Every other view here uses a numeric id
    // literal.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"), 2131231234, "field 'llPublicTitle'", LinearLayout.class);
    target.imgRequired = Utils.castView(Utils.findRequiredView(source, 2131231027, "field 'imgRequired'"), 2131231027, "field 'imgRequired'", ImageView.class);
    target.tvPhoneTips = Utils.castView(Utils.findRequiredView(source, 2131231726, "field 'tvPhoneTips'"), 2131231726, "field 'tvPhoneTips'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, 2131230936, "field 'etPhone'"), 2131230936, "field 'etPhone'", EditText.class);
    target.tvBgmusicTips = Utils.castView(Utils.findRequiredView(source, 2131231599, "field 'tvBgmusicTips'"), 2131231599, "field 'tvBgmusicTips'", TextView.class);
    view = Utils.findRequiredView(source, 2131231578, "field 'tvAddBgmusic' and method 'onClick'");
    target.tvAddBgmusic = Utils.castView(view, 2131231578, "field 'tvAddBgmusic'", TextView.class);
    // This listener, like each of the others attached in this constructor, only calls
    // target.onClick, so all click behaviour lives in the activity.
    view.setOnClickListener(new AddBgmusicClickListener(target));
    target.tvBgmusicName = Utils.castView(Utils.findRequiredView(source, 2131231598, "field 'tvBgmusicName'"), 2131231598, "field 'tvBgmusicName'", TextView.class);
    view = Utils.findRequiredView(source, 2131231579, "field 'tvAddBgmusicAgain' and method 'onClick'");
    target.tvAddBgmusicAgain = Utils.castView(view, 2131231579, "field 'tvAddBgmusicAgain'", TextView.class);
    view.setOnClickListener(new AddBgmusicAgainClickListener(target));
    target.linearBgmusic = Utils.castView(Utils.findRequiredView(source, 2131231155, "field 'linearBgmusic'"), 2131231155, "field 'linearBgmusic'", LinearLayout.class);
    target.tvRemarkTips = Utils.castView(Utils.findRequiredView(source, 2131231751, "field 'tvRemarkTips'"), 2131231751, "field 'tvRemarkTips'", TextView.class);
    target.etRemark = Utils.castView(Utils.findRequiredView(source, 2131230938, "field 'etRemark'"), 2131230938, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, 2131231779, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, 2131231779, "field 'tvSubmit'", TextView.class);
    view.setOnClickListener(new SubmitClickListener(target));
    // The video tip, add button, cover, close button and voice-select views are bound in a row.
    // Only tvAddVideo, imgClose and linearVideoVoiceSelect also get listeners.
    target.tvVideoTips = Utils.castView(Utils.findRequiredView(source, 2131231831, "field 'tvVideoTips'"), 2131231831, "field 'tvVideoTips'", TextView.class);
    view = Utils.findRequiredView(source, 2131231580, "field 'tvAddVideo' and method 'onClick'");
    target.tvAddVideo = Utils.castView(view, 2131231580, "field 'tvAddVideo'", TextView.class);
    view.setOnClickListener(new AddVideoClickListener(target));
    target.imgVideoCover = Utils.castView(Utils.findRequiredView(source, 2131231053, "field 'imgVideoCover'"), 2131231053, "field 'imgVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, 2131230996, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, 2131230996, "field 'imgClose'", ImageView.class);
    view.setOnClickListener(new CloseClickListener(target));
    target.imgVideoVoiceSelect = Utils.castView(Utils.findRequiredView(source, 2131231055, "field 'imgVideoVoiceSelect'"), 2131231055, "field 'imgVideoVoiceSelect'", ImageView.class);
    view = Utils.findRequiredView(source, 2131231176, "field 'linearVideoVoiceSelect' and method 'onClick'");
    target.linearVideoVoiceSelect = Utils.castView(view, 2131231176, "field 'linearVideoVoiceSelect'", LinearLayout.class);
    view.setOnClickListener(new VideoVoiceSelectClickListener(target));
    target.relativeVideo = Utils.castView(Utils.findRequiredView(source, 2131231378, "field 'relativeVideo'"), 2131231378, "field 'relativeVideo'", RelativeLayout.class);
    // The three price views and the two views after them are bound as fields only and get no click
    // handling here.
    target.tvPrice1 = Utils.castView(Utils.findRequiredView(source, 2131231732, "field 'tvPrice1'"), 2131231732, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.castView(Utils.findRequiredView(source, 2131231733, "field 'tvPrice2'"), 2131231733, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.castView(Utils.findRequiredView(source, 2131231734, "field 'tvPrice3'"), 2131231734, "field 'tvPrice3'", TextView.class);
    target.img_zb = Utils.castView(Utils.findRequiredView(source, 2131231062, "field 'img_zb'"), 2131231062, "field 'img_zb'", ImageView.class);
    target.tv_zb_name = Utils.castView(Utils.findRequiredView(source, 2131231849, "field 'tv_zb_name'"), 2131231849, "field 'tv_zb_name'", TextView.class);
  }

  /**
   * Nothing is cleared here. After unbind returns, the target's fields still hold their views and
   * the listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
