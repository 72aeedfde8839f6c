/*
 * Gives Gson the runtime list type for parsing the cached full speaker catalogue into catalogue
 * groups.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AllSpeakersTypeToken extends TypeToken<ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>> {
    public AllSpeakersTypeToken() {
    }
}
