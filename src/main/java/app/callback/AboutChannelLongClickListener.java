/*
 * A long press shows a toast with the activity's channelCode, read at the moment of the press.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.android.yl.audio.wzzyypyrj.activity.AboutActivity;

public final class AboutChannelLongClickListener implements View.OnLongClickListener {
  public final AboutActivity activity;

  public AboutChannelLongClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View v) {
    AboutActivity activity = this.activity;
    Toast.makeText(activity, "渠道号：" + activity.channelCode, 1).show();
    // Returning false leaves the long press unconsumed, so the view's normal click handling may
    // still follow.
    return false;
  }
}
