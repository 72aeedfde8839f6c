/*
 * Handles a login result on PayActivity. On rc 0 with a model, it saves the user's identity and
 * account data to shared preferences. It then shows the gold coin balance from the userrich block.
 * Any other rc is reported through ToastUtils.showErrorCode.
 */
package app.callback;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import app.util.SpUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.activity.PayActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

public final class PayLoginConsumer implements Consumer<ResultV2> {
  public final PayActivity activity;

  public PayLoginConsumer(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(ResultV2 resultV2) throws Exception {
    int rc = resultV2.getRc();
    if (rc == 0 && resultV2.getModel() != null) {
      // The userActive flag is reset to "0" before any other field is stored.
      SpUtils.putString2(BaseApplication.appContext, "userActive", "0");

      String userId = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getUid();
      String did = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getDid();
      String phoneNumber = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getPhone();

      String userInfo = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserinfo());
      String userRich = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserrich());

      // Each key is written only when its value is non-empty, so a blank field keeps whatever was
      // stored before.
      if (!TextUtils.isEmpty(userId)) {
        SpUtils.putString2(BaseApplication.appContext, "userId", userId);
      }
      if (!TextUtils.isEmpty(did)) {
        SpUtils.putString2(BaseApplication.appContext, "did", did);
      }
      if (!TextUtils.isEmpty(phoneNumber)) {
        SpUtils.putString2(BaseApplication.appContext, "userPhone", phoneNumber);
      }
      if (!TextUtils.isEmpty(userInfo)) {
        SpUtils.putString2(BaseApplication.appContext, "userinfo", userInfo);
      }
      if (!TextUtils.isEmpty(userRich)) {
        SpUtils.putString2(BaseApplication.appContext, "userrich", userRich);
      }

      String userJb = ((LoginWechatResponse) resultV2.getModel()).getUserrich().getJb();
      // The jb string is parsed as a double and formatted by goldFormat; for example, "12.5"
      // becomes goldBalance 12.5 inside the "(账户…金币)" label. Non-numeric input throws out of
      // accept.
      activity.goldBalance = Double.parseDouble(userJb);
      String goldBalanceStr = "(账户" + activity.goldFormat.format(activity.goldBalance) + "金币)";
      activity.tvMyGoldNum.setText(goldBalanceStr);
    } else {
      ToastUtils.showErrorCode(activity, rc);
    }
  }
}
