/*
 * Settings screen, opened from Mine by both the settings row and the logout row. On open it asks
 * the server for upgrade info (getbusupgradeinfo); UpdateCheckConsumer stores apkUrl here and
 * shows tvUpdate only when the server names an upgrade type, an apk url and a picture. The update
 * row then offers NewUpdateDialog, whose confirm button starts UpdateActivity with apkUrl. The
 * other rows open the security center (signed-in users only), the personal-information list,
 * the WeChat appreciation page and the about page. Logout asks first, then clears the stored
 * account as UserInfoActivity does.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.NewUpdateDialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;

import api.ApiClient;
import app.callback.ThrowablePrinter;
import app.callback.UpdateCheckConsumer;
import app.util.SpUtils;
import app.util.ToastUtils;
import callback.UpdateDialogListener;
import util.AppUtils;

import io.reactivex.disposables.Disposable;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public TextView title;
    public TextView tvVersion;
    /**
     * "发现新版本" beside the update row. Hidden until UpdateCheckConsumer finds a complete upgrade
     * entry; the update row offers the download only while it is visible.
     */
    public TextView tvUpdate;
    public TextView tvLogout;
    /**
     * Download address of the new apk, written by UpdateCheckConsumer (even when the entry stays
     * hidden) and handed to NewUpdateDialog's listener.
     */
    public String apkUrl;
    /** The offer's picture and update type, kept by UpdateCheckConsumer for NewUpdateDialog. */
    public String updatePic, updateType;
    public Disposable updateDisposable;
    public NewUpdateDialog updateDialog;
    public RemindDialog logoutDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        title = findViewById(R.id.title);
        tvVersion = findViewById(R.id.tv_version);
        tvUpdate = findViewById(R.id.tv_update);
        tvLogout = findViewById(R.id.tv_logout);
        title.setText("设置");
        tvVersion.setText("V" + AppUtils.getVersionName(this));
        tvUpdate.setVisibility(View.GONE);

        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_security).setOnClickListener(this);
        findViewById(R.id.rl_app_info).setOnClickListener(this);
        findViewById(R.id.rl_zan_shang).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_update).setOnClickListener(this);
        tvLogout.setOnClickListener(this);

        checkUpdate();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logout is offered only to a signed-in user; coming back from sign-in shows it.
        tvLogout.setVisibility(isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    public final boolean isLoggedIn() {
        return !TextUtils.isEmpty(SpUtils.getString2(BaseApplication.appContext, "userId", ""));
    }

    /**
     * Asks for the upgrade info. A failed request only prints its error, and tvUpdate stays hidden.
     */
    public final void checkUpdate() {
        updateDisposable = ApiClient.getInstance().getVersionInfo()
                .subscribe(new UpdateCheckConsumer(this), new ThrowablePrinter());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.rl_security) {
            // Account cancellation needs an account: without one the sign-in page opens instead.
            if (isLoggedIn()) {
                startActivity(new Intent(this, SecurityActivity.class));
            } else {
                LoginActivity.start(this, "", "设置页面--安全中心");
            }
        } else if (id == R.id.rl_app_info) {
            startActivity(new Intent(this, AppInfoActivity.class));
        } else if (id == R.id.rl_zan_shang) {
            startActivity(new Intent(this, ZanShangActivity.class));
        } else if (id == R.id.rl_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.rl_update) {
            showUpdateDialog();
        } else if (id == R.id.tv_logout) {
            showLogoutDialog();
        }
    }

    /**
     * Offers the download when the check found one; otherwise says the app is up to date.
     */
    public final void showUpdateDialog() {
        if (tvUpdate.getVisibility() != View.VISIBLE || TextUtils.isEmpty(apkUrl)) {
            ToastUtils.showToast("当前已是最新版本");
            return;
        }
        updateDialog = new NewUpdateDialog(this);
        updateDialog.sureText = "立即更新";
        updateDialog.imageUrl = updatePic;
        updateDialog.updateType = updateType;
        updateDialog.setOnClickBottomListener(new UpdateDialogListener(this, updateDialog, apkUrl));
        updateDialog.show();
    }

    /**
     * Confirming forgets the stored account (ToastUtils.logout) and closes the screen, so Mine
     * shows the signed-out state when it resumes.
     */
    public final void showLogoutDialog() {
        logoutDialog = new RemindDialog(this);
        logoutDialog.title = "提示";
        logoutDialog.message = "确定退出登录？";
        logoutDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
            @Override
            public void onConfirm() {
                logoutDialog.dismiss();
                ToastUtils.logout();
                ToastUtils.showToast("已退出登录");
                finish();
            }

            @Override
            public void onCancel() {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
    }
}
