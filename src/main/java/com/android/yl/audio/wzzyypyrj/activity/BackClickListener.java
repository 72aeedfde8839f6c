/*
 * Stores exactly one target activity when built through a public constructor and dispatches to it
 * in a fixed order. Every other field stays null.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

/**
 * Click handler for the back view. It forwards the clicked view to the activity's shared onClick.
 * One listener serves AddResourceActivity, FeedbackActivity, InvoiceActivity, PayActivity and ReportActivity.
 */
public final class BackClickListener extends ClickGuardListener {
  public final AddResourceActivity activity;
  public final FeedbackActivity feedbackActivity;
  private final InvoiceActivity invoiceActivity;
  public final PayActivity payActivity;
  public final ReportActivity reportActivity;

  /**
   * Private, so each public constructor sets one activity field and passes null for the other
   * four.
   */
  private BackClickListener(AddResourceActivity activity, FeedbackActivity feedbackActivity, InvoiceActivity invoiceActivity, PayActivity payActivity, ReportActivity reportActivity) {
    super();
    this.activity = activity;
    this.feedbackActivity = feedbackActivity;
    this.invoiceActivity = invoiceActivity;
    this.payActivity = payActivity;
    this.reportActivity = reportActivity;
  }

  public BackClickListener(AddResourceActivity activity) {
    this(activity, null, null, null, null);
  }

  public BackClickListener(FeedbackActivity activity2) {
    this(null, activity2, null, null, null);
  }

  public BackClickListener(InvoiceActivity activity) {
    this(null, null, activity, null, null);
  }

  public BackClickListener(PayActivity activity) {
    this(null, null, null, activity, null);
  }

  public BackClickListener(ReportActivity activity) {
    this(null, null, null, null, activity);
  }

  @Override
  public final void onGuardedClick(View view) {
    // The checks run in declaration order. The first non-null field wins, so at most one onClick
    // runs per guarded click.
    if (activity != null) {
      activity.onClick(view);
    } else if (feedbackActivity != null) {
      this.feedbackActivity.onClick(view);
    } else if (invoiceActivity != null) {
      invoiceActivity.onClick(view);
    } else if (payActivity != null) {
      this.payActivity.onClick(view);
    } else {
      // This is reached whenever the first four fields are null. If a public constructor was
      // passed a null activity, all fields are null and this call throws NullPointerException.
      reportActivity.onClick(view);
    }
  }
}
