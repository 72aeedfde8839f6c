/*
 * Carries the generic type List<ZhuboListBean> so Gson can parse the anchor-list argument into
 * beans.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class DubbingZhuboListTypeToken extends TypeToken<List<ZhuboListBean>> {
    public DubbingZhuboListTypeToken() {
    }
}
