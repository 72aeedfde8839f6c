package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Binds WorksFragment's six views (the ids of its @BindView values) onto its public fields. It runs
 * on every ButterKnife.bind call in onCreateView, so the fields always point at the current view.
 */
public class WorksFragment_ViewBinding implements Unbinder {
  public WorksFragment_ViewBinding(WorksFragment target, View source) {
    target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rlvWorks = Utils.castView(Utils.findRequiredView(source, R.id.rlvWorks, "field 'rlvWorks'"), R.id.rlvWorks, "field 'rlvWorks'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.simpleMarqueeView = Utils.castView(Utils.findRequiredView(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'"), R.id.simpleMarqueeView, "field 'simpleMarqueeView'", MarqueeText.class);
    target.rlNotice = Utils.castView(Utils.findRequiredView(source, R.id.rlNotice, "field 'rlNotice'"), R.id.rlNotice, "field 'rlNotice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
