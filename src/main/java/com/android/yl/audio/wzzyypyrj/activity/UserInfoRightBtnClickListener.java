/*
 * Forwards a click on the right title button to UserInfoActivity.onClick, which checks and saves
 * the nickname.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoRightBtnClickListener extends DebouncingOnClickListener {
  public final UserInfoActivity activity;

  public UserInfoRightBtnClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onClick(v);
  }
}
