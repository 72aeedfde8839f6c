/*
 * Carries the generic type List<TtsZhuboAllListBean> so Gson can parse the cached category JSON.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ZhuboListTypeToken extends TypeToken<List<TtsZhuboAllListBean>> {
    public ZhuboListTypeToken() {
    }
}
