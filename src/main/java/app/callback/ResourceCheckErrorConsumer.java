/*
 * Error handler for AddResourceActivity requests, chosen by a code fixed at construction. Every
 * code hides the loading indicator and prints the stack trace.
 */
package app.callback;

import io.reactivex.functions.Consumer;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;

public final class ResourceCheckErrorConsumer implements Consumer<Throwable> {
  public final int code;
  public final AddResourceActivity activity;

  public ResourceCheckErrorConsumer(AddResourceActivity activity, int code) {
    this.code = code;
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    switch (code) {
      case 0:
      case 2:
      case 3:
      case 4:
        throwable.printStackTrace();
        activity.hideLoading();
        break;
      case 1:
        activity.hideLoading();
        throwable.printStackTrace();
        break;
      // Only codes outside 0 to 4, for example 5 or -1, also show the toast asking the user to
      // retry the video check later.
      default:
        throwable.printStackTrace();
        ToastUtils.showToast("视频检测失败，请稍后再试");
        activity.hideLoading();
        break;
    }
  }
}
