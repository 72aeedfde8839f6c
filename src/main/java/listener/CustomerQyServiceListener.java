package listener;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.activity.ServiceActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.CustomerQyServiceDialog;

import app.util.SpUtils;
import app.util.ToastUtils;
import app.util.WxOpenHelper;

/**
 * Service button of the WeCom service dialog MainActivity shows after a real-person order
 * ("zrWorks", appcfg zrtype "qywx"). With customer service switched on in the cached config it
 * opens the company's WeChat service chat (zrqyid, zrkfurl); otherwise the in-app service screen.
 */
public final class CustomerQyServiceListener implements CustomerQyServiceDialog.OnServiceClickListener {

    public final MainActivity activity;
    public final String qyId;
    public final String kfUrl;

    public CustomerQyServiceListener(MainActivity activity, String qyId, String kfUrl) {
        this.activity = activity;
        this.qyId = qyId;
        this.kfUrl = kfUrl;
    }

    @Override
    public final void onServiceClick() {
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
}
