/*
 * About page: app name, installed version and the agreements. A long press on the version shows
 * the channel code (AboutChannelLongClickListener). The download row asks through DownloadRemindDialog,
 * whose confirm button (through AboutActivityCallback) opens the download page share_url.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import app.audio.dialogs.DownloadRemindDialog;
import app.callback.AboutActivityCallback;
import app.callback.AboutChannelLongClickListener;
import app.util.SpUtils;
import util.AppUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public TextView title;
    public TextView tvVersion;
    /**
     * The channel the app was packed for ("qd", replaced by the APK's channel data at start-up),
     * read when the page opens.
     */
    public String channelCode;
    public DownloadRemindDialog remindDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        title = findViewById(R.id.title);
        tvVersion = findViewById(R.id.tv_version);
        title.setText("关于我们");
        tvVersion.setText("版本号：V" + AppUtils.getVersionName(this));
        channelCode = SpUtils.getString2(BaseApplication.appContext, "qd", "");
        tvVersion.setOnLongClickListener(new AboutChannelLongClickListener(this));

        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_user_agreement).setOnClickListener(this);
        findViewById(R.id.rl_privacy).setOnClickListener(this);
        findViewById(R.id.rl_download).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.rl_user_agreement) {
            WebviewActivity.start(this, "http://docs.example/user-terms.html", "用户协议");
        } else if (id == R.id.rl_privacy) {
            WebviewActivity.start(this, "http://docs.example/privacy-policy.html", "隐私政策");
        } else if (id == R.id.rl_download) {
            showDownloadDialog();
        }
    }

    /**
     * DownloadRemindDialog reads its texts once in onCreate, so they are set before show.
     */
    public final void showDownloadDialog() {
        remindDialog = new DownloadRemindDialog(this);
        remindDialog.contentText = "前往官网下载最新版本？";
        remindDialog.confirmText = "前往";
        remindDialog.cancelText = "取消";
        remindDialog.setOnClickBottomListener(new AboutActivityCallback(this));
        remindDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
    }
}
