package app.callback;

import app.json.TypeTokenBase;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

/**
 * Its type is passed to Gson to parse the cached default speaker list.
 */
class SpeakerListType extends TypeTokenBase<ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean>> {
  public SpeakerListType() {
  }
}
