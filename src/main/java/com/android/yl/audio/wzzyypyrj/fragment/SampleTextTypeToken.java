/*
 * Captures the List-of-sample-text-beans type so Gson can parse the argument JSON into typed
 * items.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class SampleTextTypeToken extends TypeToken<List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean>> {

    public SampleTextTypeToken() {
    }
}
