/*
 * Pins ArrayList<EmotionListBean> as the TypeToken argument, so Gson can deserialize JSON into
 * that generic list type.
 */
package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class EmotionListToken extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListToken() {
    }
}
