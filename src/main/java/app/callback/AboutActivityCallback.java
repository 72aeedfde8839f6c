package app.callback;

import app.audio.dialogs.RemindDialog2;

import com.android.yl.audio.wzzyypyrj.activity.AboutActivity;

public final class AboutActivityCallback implements RemindDialog2.OnBottomClickListener {
  public final AboutActivity activity;

  public AboutActivityCallback(AboutActivity activity) {
    this.activity = activity;
  }
}
