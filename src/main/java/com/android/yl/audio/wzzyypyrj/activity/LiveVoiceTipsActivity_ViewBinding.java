/*
 * Binds LiveVoiceTipsActivity's views from the inflated source: each required view is looked up by
 * id, cast to its field type and stored on the activity. The back and next views also get
 * debounced listeners that route to the activity's single onClick method.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveVoiceTipsActivity_ViewBinding implements Unbinder {
  public LiveVoiceTipsActivity_ViewBinding(final LiveVoiceTipsActivity activity, View source) {
    View view;
    // findRequiredView throws when the id is absent, and its message carries the quoted field
    // description, so a layout without ll_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    activity.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The listener goes on the view that was just found, the same object now held in llBack.
    view.setOnClickListener(new LiveVoiceTipsActivity_ViewBinding$BackClickListener(activity));
    activity.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    activity.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    activity.imgTips = Utils.castView(Utils.findRequiredView(source, R.id.img_tips, "field 'imgTips'"), R.id.img_tips, "field 'imgTips'", ImageView.class);
    // As with ll_back, one lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    activity.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view.setOnClickListener(new LiveVoiceTipsActivity_ViewBinding$NextClickListener(activity));
  }

  @Override
  public void unbind() {
  }
}
