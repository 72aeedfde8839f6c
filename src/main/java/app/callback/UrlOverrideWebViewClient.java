/*
 * Every URL the page navigates to is loaded in the same WebView, and returning true tells the
 * WebView the request was handled here.
 */
package app.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
