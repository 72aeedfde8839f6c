/*
 * In-app browser screen that reads a page address and a title from the launching intent, shows the
 * title in its own title bar, sets up a WebView and loads the page. launch is the way in, because
 * it puts in the "url" and "titleText" extras that onCreate reads. Orientation changes switch the
 * window's fullscreen flags, and onDestroy releases the WebView.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;

import app.callback.UrlOverrideWebViewClient;
import app.callback.WebviewChromeClient;

import app.util.StatusBarUtils;

public class WebviewActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.framelayout)
    public FrameLayout framelayout;
    /**
     * These are defaults only; onCreate overwrites both from the intent's extras whenever
     * getIntent returns an intent.
     */
    public String url = "https://mp.weixin.qq.com/s/-T3VLpsuFfsSRSnQoU4H-Q";
    public String titleText = "新手教程";

    public static void start(Context context, String url, String title) {
        launch(context, url, title);
    }

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleText", title);
        context.startActivity(intent);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 切换为竖屏时显示状态栏，横屏隐藏状态栏
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                Window attrsPortrait = getWindow();
                attrsPortrait.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                attrsPortrait.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                Window attrsLandscape = getWindow();
                attrsLandscape.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                attrsLandscape.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must come after setContentView so that title, tvRightBtn and webview exist
        // before they are used below.
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);

        // The support action bar is hidden so the layout's own title bar, with ll_back, is the
        // only header.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            titleText = intent.getStringExtra("titleText");
        }
        title.setText(titleText);

        tvRightBtn.setVisibility(View.INVISIBLE);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Caching is off, so each visit fetches the page again. The wide viewport together with
        // overview mode fits wide pages to the screen width.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 兼容https和http

        // Both clients are set before loadUrl so that the first load already uses them;
        // WebviewChromeClient is given this activity.
        webview.setWebViewClient(new UrlOverrideWebViewClient());
        webview.setWebChromeClient(new WebviewChromeClient(this));
        webview.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After destroy the WebView must not be used again. The null check covers a destroy that
        // happens before binding has run.
        if (webview != null) {
            webview.destroy();
        }
    }

    /**
     * Handler for the back view. It closes the screen directly and does not step back through the
     * WebView's history.
     */
    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }
}
