/*
 * Handles the app bootup response on the splash screen. When the result code is 0 and a model is
 * present, it writes the model's settings into preferences through SpUtils; otherwise it shows the
 * result code as an error toast on the activity. The whole model is first stored as JSON under
 * "appconfig", and then selected fields are copied to their own keys. Each field is written only
 * when non-empty, so a blank field leaves any earlier stored value in place. The nested appcfg
 * string is parsed into AppCfgBean and stored the same way, with its list and object parts turned
 * back into JSON.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.SpUtils;
import app.util.ToastUtils;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Holds the splash activity only to show error toasts on it; every saved value goes through the
 * application context instead.
 */
public final class AppConfigConsumer implements Consumer {

    public final SplashActivity activity;

    public AppConfigConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The value must be a ResultV2, but the generic type is not checked at runtime, so a
        // different model type would fail only at the first getter call below.
        ResultV2<AppBootupResponse> resultV2 = (ResultV2<AppBootupResponse>) o;
        // Both checks are needed: with rc 0 and a null model, every getModel() call below would
        // throw.
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {

            // "appActive" is reset to "0" on every successful bootup, before any other key is
            // written.
            SpUtils.putString2(BaseApplication.appContext, "appActive", "0");

            //保存数据
            String appConfig = new Gson().toJson(resultV2.getModel());
            // Keeping the full model as JSON preserves the fields that are not copied to keys of
            // their own below.
            SpUtils.putString2(BaseApplication.appContext, "appconfig", appConfig);
            String appId = resultV2.getModel().getWxappid();
            resultV2.getModel().getAlyloginsec();
            //保存微信appId
            if (!TextUtils.isEmpty(appId)) {
                // wxAppId is a static field on BaseApplication, so this value lasts only for the
                // process and is not persisted; an empty id keeps whatever value was set before.
                BaseApplication.wxAppId = appId;
            }
            //保存oss信息
            String ossbucket = resultV2.getModel().getOssbucket();
            String ossendpoint = resultV2.getModel().getOssendpoint();
            String ossHttpUtl = resultV2.getModel().getOsshttpurl();
            String ossupdir = resultV2.getModel().getOssupdir();
            // Each of these fields is written only when non-empty, so a response that lacks one
            // keeps the earlier stored value rather than clearing it.
            if (!TextUtils.isEmpty(ossbucket)) {
                SpUtils.putString2(BaseApplication.appContext, "ossBucket", ossbucket);
            }
            if (!TextUtils.isEmpty(ossendpoint)) {
                SpUtils.putString2(BaseApplication.appContext, "ossEndpoint", ossendpoint);
            }
            if (!TextUtils.isEmpty(ossHttpUtl)) {
                SpUtils.putString2(BaseApplication.appContext, "ossHttpurl", ossHttpUtl);
            }
            if (!TextUtils.isEmpty(ossupdir)) {
                SpUtils.putString2(BaseApplication.appContext, "ossUpdir", ossupdir);
            }
            String isatwill = resultV2.getModel().getIsatwill();
            if (!TextUtils.isEmpty(isatwill)) {
                SpUtils.putString2(BaseApplication.appContext, "isatwill", isatwill);
            }
            //保存特征码等应用配置
            String appcfg = resultV2.getModel().getAppcfg();
            if (!TextUtils.isEmpty(appcfg)) {
                // appcfg is a JSON string nested inside the model, so it needs this second parse
                // before its fields can be read.
                AppCfgBean appCfgBean = (AppCfgBean) androidx.activity.result.StringHelpers.fromJson(appcfg, AppCfgBean.class);
                String featurenumber = appCfgBean.getFeaturenumber();
                if (!TextUtils.isEmpty(featurenumber)) {
                    SpUtils.putString2(BaseApplication.appContext, "featureNumber", featurenumber);
                }
                List<AppCfgBean.ZifubaoBean> zifubao = appCfgBean.getZifubao();
                // A null or empty list is not written, so "zifubaoBeanListStr" keeps whatever was
                // last stored.
                if (zifubao != null && zifubao.size() > 0) {
                    String zifubaoJson = new Gson().toJson(zifubao);
                    SpUtils.putString2(BaseApplication.appContext, "zifubaoBeanListStr", zifubaoJson);
                }
                //保存客服配置
                String customerserviceconfig = appCfgBean.getCustomerserviceconfig();
                if (!TextUtils.isEmpty(customerserviceconfig)) {
                    SpUtils.putString2(BaseApplication.appContext, "customer_service_config", customerserviceconfig);
                }
                //保存客服二维码
                String customerserviceqrcode = appCfgBean.getCustomerserviceqrcode();
                if (!TextUtils.isEmpty(customerserviceqrcode)) {
                    SpUtils.putString2(BaseApplication.appContext, "customer_service_qrcode", customerserviceqrcode);
                }
                //保存敏感词配置状态
                String issensitivecheck = appCfgBean.getIssensitivecheck();
                if (!TextUtils.isEmpty(issensitivecheck)) {
                    SpUtils.putString2(BaseApplication.appContext, "is_sensitive_check", issensitivecheck);
                }
                //保存敏感词配置
                SensitiveConfigBean sensitiveconfig = appCfgBean.getSensitiveconfig();
                if (sensitiveconfig != null) {
                    // SpUtils is only given strings here, so object-valued settings such as this
                    // one and pay_config are stored as Gson JSON.
                    String sensitiveConfigString = new Gson().toJson(sensitiveconfig);
                    SpUtils.putString2(BaseApplication.appContext, "sensitive_config", sensitiveConfigString);
                }

                //保存支付配置
                PayConfigBean payconfig = appCfgBean.getPayconfig();
                if (payconfig != null) {
                    String payconfigString = new Gson().toJson(payconfig);
                    SpUtils.putString2(BaseApplication.appContext, "pay_config", payconfigString);
                }
            }
        } else {
            // Reached for any nonzero rc, and also for rc 0 with a null model, in which case the
            // toast receives 0; nothing is saved on this path.
            ToastUtils.showError(activity, resultV2.getRc());
        }
    }
}
