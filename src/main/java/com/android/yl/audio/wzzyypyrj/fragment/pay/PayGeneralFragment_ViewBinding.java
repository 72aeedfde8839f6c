/*
 * Connects PayGeneralFragment's fields to views in its inflated root. ButterKnife.bind constructs
 * this class, and the constructor finds each view by id, casts it to the field's type and stores
 * it on the fragment. It also attaches a debounced click handler to the user row that calls
 * onViewClicked. A missing id makes the lookup throw an exception whose message names the field.
 */
package com.android.yl.audio.wzzyypyrj.fragment.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayGeneralFragment_ViewBinding implements Unbinder {

  public PayGeneralFragment_ViewBinding(PayGeneralFragment payGeneralFragment,View view) {

    payGeneralFragment.tvVipTimes = Utils.castView(Utils.findRequiredView(view,2131231834,"field 'tvVipTimes'"),2131231834,"field 'tvVipTimes'",TextView.class);

    payGeneralFragment.imgHead = Utils.castView(Utils.findRequiredView(view,2131231009,"field 'imgHead'"),2131231009,"field 'imgHead'",ImageView.class);

    payGeneralFragment.tvName = Utils.castView(Utils.findRequiredView(view,2131231698,"field 'tvName'"),2131231698,"field 'tvName'",TextView.class);

    // The user row is both a bound field and the click target, so it is looked up once and the
    // same view serves both.
    View view2131231377 = Utils.findRequiredView(view,2131231377,"field 'relativeUser' and method 'onViewClicked'");

    payGeneralFragment.relativeUser = Utils.castView(view2131231377,2131231377,"field 'relativeUser'",RelativeLayout.class);

    view2131231377.setOnClickListener(new PayGeneralFragment_ViewBinding.ViewClickListener(payGeneralFragment));

    payGeneralFragment.tv_show = Utils.castView(Utils.findRequiredView(view,2131231767,"field 'tv_show'"),2131231767,"field 'tv_show'",TextView.class);
  }

  /**
   * Forwards clicks to onViewClicked; the debouncing base class ignores further clicks until it
   * re-enables itself on the next main-thread message, so a double tap opens login once.
   */
  static final class ViewClickListener extends DebouncingOnClickListener {

    private final PayGeneralFragment fragment;

    ViewClickListener(PayGeneralFragment payGeneralFragment) {

      this.fragment = payGeneralFragment;
    }

    @Override
    public final void doClick(View view) {

      fragment.onViewClicked();
    }
  }

  /**
   * Does nothing, so the fragment's view fields and the row's click listener stay set after
   * unbinding.
   */
  @Override
  public void unbind() {
  }
}
