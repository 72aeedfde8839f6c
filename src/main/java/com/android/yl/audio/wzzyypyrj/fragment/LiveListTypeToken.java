package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;

import java.util.List;

import b6.a_2;

/**
 * The subclass keeps List<ModelBean> available at runtime for Gson.
 */
class LiveListTypeToken extends a_2<List<LiveListV3Response.ModelBean>> {
    public LiveListTypeToken() {
    }
}
