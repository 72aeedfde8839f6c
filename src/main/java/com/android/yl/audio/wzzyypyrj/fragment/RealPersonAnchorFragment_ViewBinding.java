/*
 * ButterKnife binding for RealPersonAnchorFragment: its constructor fills the tab bar, category
 * button, pager and view1 from the inflated layout. Any missing id makes findRequiredView throw
 * during binding.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class RealPersonAnchorFragment_ViewBinding implements Unbinder {
  /**
   * view1 is taken as a plain View and needs no cast; the other three are cast to their declared
   * types and fail on a mismatch.
   */
  public RealPersonAnchorFragment_ViewBinding(RealPersonAnchorFragment target, View source) {
    target.tlSelectType = Utils.castView(Utils.findRequiredView(source, R.id.tlSelectType, "field 'tlSelectType'"), R.id.tlSelectType, "field 'tlSelectType'", TabLayout.class);
    target.relativeClassify = Utils.castView(Utils.findRequiredView(source, R.id.relativeClassify, "field 'relativeClassify'"), R.id.relativeClassify, "field 'relativeClassify'", RelativeLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

    /**
     * Nothing to release: the fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
