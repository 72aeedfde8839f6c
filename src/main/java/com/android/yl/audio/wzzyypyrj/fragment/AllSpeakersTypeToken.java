package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;

import b6.a_2;

import java.util.ArrayList;

/**
 * Its b field gives Gson.fromJson the type of the full-speaker group list.
 */
class AllSpeakersTypeToken extends a_2<ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>> {
    public AllSpeakersTypeToken() {
    }
}
