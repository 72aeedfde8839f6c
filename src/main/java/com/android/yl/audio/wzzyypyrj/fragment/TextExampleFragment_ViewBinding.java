/*
 * ButterKnife binding that fills TextExampleFragment.recyclerView from the inflated layout,
 * failing if the id is missing or the view is not a RecyclerView.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.internal.Utils;

public class TextExampleFragment_ViewBinding implements Unbinder {
  public TextExampleFragment_ViewBinding(TextExampleFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
