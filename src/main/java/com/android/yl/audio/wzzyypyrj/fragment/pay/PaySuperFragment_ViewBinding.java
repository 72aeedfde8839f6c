/*
 * Connects PaySuperFragment's fields to views in its inflated root. ButterKnife.bind constructs
 * this class, and the constructor finds each view by id, casts it to the field's type and assigns
 * it. This includes tvTitle and tvSvipTextNum, which the word-count query later updates. The user
 * row also gets a debounced click handler that calls onViewClicked. A missing id makes the lookup
 * throw an exception naming the field.
 */
package com.android.yl.audio.wzzyypyrj.fragment.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaySuperFragment_ViewBinding implements Unbinder {

  public PaySuperFragment_ViewBinding(PaySuperFragment paySuperFragment,View view) {

    // tvTitle is the view that receives the word-count total from the query's success callback.
    paySuperFragment.tvTitle = Utils.castView(Utils.findRequiredView(view,2131231808,"field 'tvTitle'"),2131231808,"field 'tvTitle'",TextView.class);

    paySuperFragment.tvVipTimes = Utils.castView(Utils.findRequiredView(view,2131231834,"field 'tvVipTimes'"),2131231834,"field 'tvVipTimes'",TextView.class);

    paySuperFragment.imgHead = Utils.castView(Utils.findRequiredView(view,2131231009,"field 'imgHead'"),2131231009,"field 'imgHead'",ImageView.class);

    paySuperFragment.tvName = Utils.castView(Utils.findRequiredView(view,2131231698,"field 'tvName'"),2131231698,"field 'tvName'",TextView.class);

    // Found once and used twice: stored as relativeUser and given the click listener below.
    View view2131231377 = Utils.findRequiredView(view,2131231377,"field 'relativeUser' and method 'onViewClicked'");

    paySuperFragment.relativeUser = Utils.castView(view2131231377,2131231377,"field 'relativeUser'",RelativeLayout.class);

    view2131231377.setOnClickListener(new PaySuperFragment_ViewBinding.ViewClickListener(paySuperFragment));

    paySuperFragment.tvSvipTextNum = Utils.castView(Utils.findRequiredView(view,2131231783,"field 'tvSvipTextNum'"),2131231783,"field 'tvSvipTextNum'",TextView.class);

    paySuperFragment.tv_show = Utils.castView(Utils.findRequiredView(view,2131231767,"field 'tv_show'"),2131231767,"field 'tv_show'",TextView.class);
  }

  /**
   * Forwards clicks to onViewClicked; the debouncing base class ignores clicks until it re-enables
   * itself on the next main-thread message, so a rapid double tap acts once.
   */
  static final class ViewClickListener extends DebouncingOnClickListener {

    private final PaySuperFragment fragment;

    ViewClickListener(PaySuperFragment paySuperFragment) {

      this.fragment = paySuperFragment;
    }

    @Override
    public final void doClick(View view) {

      fragment.onViewClicked();
    }
  }

  /**
   * Does nothing, so the bound fields and the row's click listener remain in place after
   * unbinding.
   */
  @Override
  public void unbind() {
  }
}
