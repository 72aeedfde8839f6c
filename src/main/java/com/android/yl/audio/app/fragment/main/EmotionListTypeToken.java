/*
 * Captures the generic type ArrayList<EmotionListBean> so Gson can deserialize a JSON array into
 * that list.
 */
package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken() {
    }
}
