/*
 * Handles the service button of the CustomerQyServiceDialog opened from the live-works detail
 * screen, using the qyId and kfUrl read from the app config.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;
import com.android.yl.audio.wzzyypyrj.activity.ServiceActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.CustomerQyServiceDialog;

import app.util.SpUtils;
import app.util.ToastUtils;
import app.util.WxOpenHelper;

public final class QyServiceClickListener implements CustomerQyServiceDialog.ClickBottomListener {
    public final LiveWorksDetailActivity activity;
    public final String qyId;
    public final String kfUrl;

    @Override
    public final void onServiceClick() {
        // When the stored setting enables customer service, WxOpenHelper tries to open it with the
        // app's wxAppId, qyId and kfUrl. A false result shows the not-installed toast, and a true
        // result shows the opening toast. Otherwise the in-app ServiceActivity starts.
        if (SpUtils.isCustomerServiceEnabled(activity)) {
            if (!WxOpenHelper.openCustomerService(activity, BaseApplication.wxAppId, qyId, kfUrl)) {
                ToastUtils.showToast("未安装微信或安装的版本不支持");
            } else {
                ToastUtils.showToast("正在打开官方客服微信");
            }
        } else {
            ServiceActivity.start(activity);
        }
    }

    public QyServiceClickListener(LiveWorksDetailActivity liveWorksDetailActivity, String str, String str2) {
        this.activity = liveWorksDetailActivity;
        this.qyId = str;
        this.kfUrl = str2;
    }
}
