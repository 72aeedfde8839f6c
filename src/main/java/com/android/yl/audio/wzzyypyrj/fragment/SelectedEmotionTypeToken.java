/*
 * Gives Gson the emotion list type, used when a tapped speaker's emotion JSON is parsed.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SelectedEmotionTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
    public SelectedEmotionTypeToken() {
    }
}
