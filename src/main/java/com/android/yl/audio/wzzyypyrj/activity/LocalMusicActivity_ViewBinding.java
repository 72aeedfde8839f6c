/*
 * Finds the local-music screen's required views under source, casts each one to its declared type
 * and stores it in the activity's public fields. Utils.findRequiredView and castView throw at bind
 * time if an id is missing or its type differs. The back and search views also get debounced
 * listeners that call LocalMusicActivity.onClick, whose cases match these same two ids.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocalMusicActivity_ViewBinding implements Unbinder {

  public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new LocalMusicActivity_ViewBinding$BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),
        R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"),
        2131231753, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"),
        2131231234, "field 'llPublicTitle'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231358, "field 'recyclerView'"),
        2131231358, "field 'recyclerView'", RecyclerView.class);
    target.linearLoading = Utils.castView(Utils.findRequiredView(source, 2131231166, "field 'linearLoading'"),
        2131231166, "field 'linearLoading'", LinearLayout.class);
    target.etKey = Utils.castView(Utils.findRequiredView(source, 2131230934, "field 'etKey'"),
        2131230934, "field 'etKey'", EditText.class);
    // tvSearch needs both a field and a listener, so its view is kept in the local long enough to
    // be cast and then given the listener.
    view = Utils.findRequiredView(source, 2131231762, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, 2131231762, "field 'tvSearch'", TextView.class);
    view.setOnClickListener(new LocalMusicActivity_ViewBinding$SearchClickListener(target));
    target.linearSearch = Utils.castView(Utils.findRequiredView(source, 2131231171, "field 'linearSearch'"),
        2131231171, "field 'linearSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // 绑定的视图不做清理
  }
}
