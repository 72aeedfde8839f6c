/*
 * Hands each click that ClickGuardListener lets through to InvoiceActivity.onClick; the binding
 * attaches it to a view that has no field.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class MakeInvoiceClickListener extends ClickGuardListener {

  private final InvoiceActivity activity;

  public MakeInvoiceClickListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGuardedClick(View view) {
    activity.onClick(view);
  }
}
