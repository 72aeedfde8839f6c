package listener;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Result of the bootup request MainActivity repeats on every creation. A good answer refreshes the
 * start-up configuration the splash screen cached, under the same keys (app.callback
 * AppConfigConsumer), so settings changed on the server reach a running install without a restart.
 * As there, an empty value keeps what was stored before. A bad answer shows the error code and
 * keeps the cached configuration.
 */
public final class BootupConsumer implements Consumer {

    public final MainActivity activity;

    public BootupConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2<AppBootupResponse> resultV2 = (ResultV2<AppBootupResponse>) obj;
        AppBootupResponse model = resultV2.getModel();
        if (resultV2.getRc() != 0 || model == null) {
            ToastUtils.showError(activity, resultV2.getRc());
            return;
        }
        SpUtils.putString2(BaseApplication.appContext, "appActive", "0");
        SpUtils.putString2(BaseApplication.appContext, "appconfig", new Gson().toJson(model));
        if (!TextUtils.isEmpty(model.getWxappid())) {
            BaseApplication.wxAppId = model.getWxappid();
        }
        store("ossBucket", model.getOssbucket());
        store("ossEndpoint", model.getOssendpoint());
        store("ossHttpurl", model.getOsshttpurl());
        store("ossUpdir", model.getOssupdir());
        store("isatwill", model.getIsatwill());

        if (TextUtils.isEmpty(model.getAppcfg())) {
            return;
        }
        AppCfgBean appCfgBean = (AppCfgBean) androidx.activity.result.StringHelpers.fromJson(model.getAppcfg(), AppCfgBean.class);
        if (appCfgBean == null) {
            return;
        }
        store("featureNumber", appCfgBean.getFeaturenumber());
        if (appCfgBean.getZifubao() != null && !appCfgBean.getZifubao().isEmpty()) {
            store("zifubaoBeanListStr", new Gson().toJson(appCfgBean.getZifubao()));
        }
        store("customer_service_config", appCfgBean.getCustomerserviceconfig());
        store("customer_service_qrcode", appCfgBean.getCustomerserviceqrcode());
        store("is_sensitive_check", appCfgBean.getIssensitivecheck());
        if (appCfgBean.getSensitiveconfig() != null) {
            store("sensitive_config", new Gson().toJson(appCfgBean.getSensitiveconfig()));
        }
        if (appCfgBean.getPayconfig() != null) {
            store("pay_config", new Gson().toJson(appCfgBean.getPayconfig()));
        }
    }

    private static void store(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            SpUtils.putString2(BaseApplication.appContext, key, value);
        }
    }
}
