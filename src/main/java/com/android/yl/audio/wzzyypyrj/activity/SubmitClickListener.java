/*
 * Each public constructor fills exactly one of the three activity fields and leaves the others
 * null, and onGuardedClick dispatches to that one.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

/**
 * Click handler for the submit view. It hands the view to the activity's shared onClick.
 * One listener serves AddResourceActivity, FeedbackActivity and ReportActivity.
 */
public final class SubmitClickListener extends ClickGuardListener {
  public final AddResourceActivity activity;
  public final FeedbackActivity feedbackActivity;
  public final ReportActivity reportActivity;

  private SubmitClickListener(AddResourceActivity activity, FeedbackActivity feedbackActivity, ReportActivity reportActivity) {
    super();
    this.activity = activity;
    this.feedbackActivity = feedbackActivity;
    this.reportActivity = reportActivity;
  }

  public SubmitClickListener(AddResourceActivity activity) {
    this(activity, null, null);
  }

  public SubmitClickListener(FeedbackActivity activity2) {
    this(null, activity2, null);
  }

  public SubmitClickListener(ReportActivity activity) {
    this(null, null, activity);
  }

  @Override
  public final void onGuardedClick(View view) {
    // AddResourceActivity is checked first and then FeedbackActivity, so the first non-null field
    // decides which onClick runs.
    if (activity != null) {
      activity.onClick(view);
    } else if (feedbackActivity != null) {
      this.feedbackActivity.onClick(view);
    } else {
      // This is reached when both earlier fields are null. If the ReportActivity constructor was
      // passed null, this call throws NullPointerException.
      reportActivity.onClick(view);
    }
  }
}
