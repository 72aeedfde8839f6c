/*
 * Assigns WebviewActivity's views from its inflated layout and attaches WebviewBackListener to the
 * back view, which is the only view that gets a listener. Each lookup passes Utils helpers the
 * root view, the resource id, a description naming the field and the field's widget class.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import butterknife.internal.Utils;

public class WebviewActivity_ViewBinding implements Unbinder {
    public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The back view is held in a local so the same object gets both the field assignment and
        // the listener.
        backView.setOnClickListener(new WebviewBackListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'",
                TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn,
                "field 'tvRightBtn'", TextView.class);
        target.webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview,
                "field 'webview'", WebView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar,
                "field 'progressBar'", ProgressBar.class);
        target.framelayout = Utils.castView(Utils.findRequiredView(source, R.id.framelayout, "field 'framelayout'"), R.id.framelayout,
                "field 'framelayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
