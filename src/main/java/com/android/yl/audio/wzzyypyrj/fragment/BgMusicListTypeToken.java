/*
 * Captures the List-of-background-music-beans type so Gson can parse the argument JSON into typed
 * items.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryBgMusicResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class BgMusicListTypeToken extends TypeToken<List<QryBgMusicResponse.ModelBean.BgmusicListBean>> {

    public BgMusicListTypeToken() {
    }
}
