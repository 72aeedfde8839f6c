/*
 * Gson type token that captures ArrayList<DefaultTtszhuboListBean>, so SplashSpeakerConsumer can
 * decode the cached default speaker list.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

public class SpeakerListType extends TypeToken<ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean>> {
  public SpeakerListType() {
  }
}
