/*
 * At splash, the speaker query result goes into shared preferences. The default speaker list is
 * cached, or the cache is rebuilt, and a first speaker is chosen when none is saved. The full
 * speaker list is then cached. A non-zero rc only shows an error code toast, and nothing is
 * stored.
 */
package app.callback;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import app.util.SpUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import java.util.List;

public final class SplashSpeakerConsumer implements Consumer<ResultV2> {
  public final SplashActivity activity;

  public SplashSpeakerConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(ResultV2 resultV2) throws Exception {
    int rc = resultV2.getRc();
    QryTtsZhuboResponse response = (QryTtsZhuboResponse) resultV2.getModel();
    if (rc == 0 && response != null) {
      List<QryTtsZhuboResponse.DefaultTtszhuboListBean> defaultTtszhuboList = response.getDefaultTtszhuboList();
      if (defaultTtszhuboList.size() > 0) {
        // 默认发音人列表缓存，旧缓存中有缺少 zbid 的条目时整体替换
        String speakerDefaultList = SpUtils.getString2(BaseApplication.appContext, "speakerDefaultList", "");
        // With no cached list, the fresh server list is stored as is.
        if (TextUtils.isEmpty(speakerDefaultList)) {
          SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList", new Gson().toJson(defaultTtszhuboList));
        } else {
          List<QryTtsZhuboResponse.DefaultTtszhuboListBean> oldDefaultList = new Gson().fromJson(speakerDefaultList, new SpeakerListType().getType());
          // A cache entry with an empty zbid triggers a full replacement; for example, 4 entries
          // with one blank zbid give count 1 and an overwrite. An all-valid cache is kept even if
          // the server list differs, and an empty decoded cache is left alone.
          if (oldDefaultList.size() > 0) {
            int count = 0;
            for (int i = 0; i < oldDefaultList.size(); i++) {
              if (TextUtils.isEmpty(oldDefaultList.get(i).getZbid())) {
                count++;
              }
            }
            if (count > 0) {
              SpUtils.putString2(BaseApplication.appContext, "speakerDefaultList", new Gson().toJson(defaultTtszhuboList));
            }
          }
        }

        // 尚未选择发音人时，默认使用列表中的第一个
        String speakerCode = SpUtils.getString2(BaseApplication.appContext, "speakerCode", "");
        String speakerHead = SpUtils.getString2(BaseApplication.appContext, "speakerHead", "");
        // A missing code or a missing head counts as "no speaker", and all five speaker keys are
        // then rewritten together from entry 0.
        if (TextUtils.isEmpty(speakerCode) || TextUtils.isEmpty(speakerHead)) {
          speakerCode = defaultTtszhuboList.get(0).getSpeakercode();
          speakerHead = defaultTtszhuboList.get(0).getZbcover();
          String speakerName = defaultTtszhuboList.get(0).getSpeakername();
          String zbid = defaultTtszhuboList.get(0).getZbid();
          SpUtils.putString2(BaseApplication.appContext, "speakerCode", speakerCode);
          SpUtils.putString2(BaseApplication.appContext, "speakerHead", speakerHead);
          SpUtils.putString2(BaseApplication.appContext, "speakerName", speakerName);
          SpUtils.putString2(BaseApplication.appContext, "speakerInfo", new Gson().toJson(defaultTtszhuboList.get(0)));
          SpUtils.putString2(BaseApplication.appContext, "zbid", zbid);
        }
      }
      // 全部发音人列表
      List<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsZhuboAllList = response.getTtsZhuboAllList();
      // The full list is written even when the default list was empty, but an empty full list
      // keeps the previous cache.
      if (ttsZhuboAllList.size() > 0) {
        SpUtils.putString2(BaseApplication.appContext, "speakerAllList", new Gson().toJson(ttsZhuboAllList));
      }
    } else {
      ToastUtils.showErrorCode(activity, rc);
    }
  }
}
