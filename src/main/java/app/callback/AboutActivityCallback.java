/*
 * Listener object for DownloadRemindDialog bottom clicks that keeps the AboutActivity it was
 * created for in a final field.
 */
package app.callback;

import app.audio.dialogs.DownloadRemindDialog;

import com.android.yl.audio.wzzyypyrj.activity.AboutActivity;

public final class AboutActivityCallback implements DownloadRemindDialog.OnBottomClickListener {
  public final AboutActivity activity;

  public AboutActivityCallback(AboutActivity activity) {
    this.activity = activity;
  }
}
