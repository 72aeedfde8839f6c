/*
 * Keeps WebviewActivity's views in step with page events. It drives the progress bar while
 * loading. It also swaps the WebView for a FrameLayout holding the page's custom view, switching
 * screen orientation as it goes.
 */
package app.callback;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.android.yl.audio.wzzyypyrj.activity.WebviewActivity;

public final class WebviewChromeClient extends WebChromeClient {
  public final WebviewActivity activity;

  public WebviewChromeClient(WebviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // The bar is hidden only at exactly 100; every other value shows it with that progress.
    if (newProgress == 100) {
      activity.progressBar.setVisibility(View.GONE);
    } else {
      activity.progressBar.setVisibility(View.VISIBLE);
      activity.progressBar.setProgress(newProgress);
    }
    super.onProgressChanged(view, newProgress);
  }

  @Override
  public void onHideCustomView() {
    // Leaving the custom view requests portrait (orientation 1); entering requests landscape (orientation 0).
    activity.setRequestedOrientation(1);
    activity.webview.setVisibility(View.VISIBLE);
    activity.framelayout.setVisibility(View.GONE);
    // Clearing the container removes the old custom view, so the next onShowCustomView adds into
    // an empty layout.
    activity.framelayout.removeAllViews();
    super.onHideCustomView();
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    activity.setRequestedOrientation(0);
    activity.webview.setVisibility(View.GONE);
    activity.framelayout.setVisibility(View.VISIBLE);
    activity.framelayout.addView(view);
    super.onShowCustomView(view, callback);
  }
}
