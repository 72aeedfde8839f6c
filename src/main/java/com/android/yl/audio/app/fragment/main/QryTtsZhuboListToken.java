package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing fixes ArrayList<DefaultTtszhuboListBean> as the type argument of TypeToken, readable at
 * runtime through reflection.
 */
class QryTtsZhuboListToken extends TypeToken<ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean>> {
    public QryTtsZhuboListToken() {
    }
}
