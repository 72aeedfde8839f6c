/*
 * Attaches a debouncing click listener to each of the seven ids in ToolFragment's @OnClick, each
 * forwarding to onViewClicked. No fields are bound, and a missing id makes findRequiredView throw
 * during construction.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToolFragment_ViewBinding implements Unbinder {
  public ToolFragment_ViewBinding(ToolFragment target, View source) {
    // Each view gets its own listener class, but all seven behave the same, so only the switch in
    // onViewClicked decides the action.
    Utils.findRequiredView(source, 2131231140, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickA(target));
    Utils.findRequiredView(source, 2131231112, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickB(target));
    Utils.findRequiredView(source, 2131231137, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickC(target));
    Utils.findRequiredView(source, 2131231141, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickD(target));
    Utils.findRequiredView(source, 2131231138, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickE(target));
    Utils.findRequiredView(source, 2131231114, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickF(target));
    Utils.findRequiredView(source, 2131231139, "method 'onViewClicked'").setOnClickListener(new ToolFragmentClickG(target));
  }

  @Override
  public void unbind() {
  }
}
