/*
 * Captures the generic type List of ModelBean, so Gson can rebuild the cached "live_list" JSON in
 * onCreate.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LiveListTypeToken extends TypeToken<List<LiveListV3Response.ModelBean>> {
    public LiveListTypeToken() {
    }
}
