/*
 * Captures the generic type List of ModelBean, so Gson can rebuild the cached "examples" JSON in
 * onCreate.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ExampleListTypeToken extends TypeToken<List<SampleMusicV5Response.ModelBean>> {
    public ExampleListTypeToken() {
    }
}
