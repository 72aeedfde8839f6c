/*
 * Forwards a click on the right title button to UserInfoActivity.onClick, which checks and saves
 * the nickname.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class UserInfoRightBtnClickListener extends z0.b_2 {
  public final UserInfoActivity activity;

  public UserInfoRightBtnClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View v) {
    activity.onClick(v);
  }
}
