package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;

import b6.a_2;

import java.util.ArrayList;

/**
 * Its b field gives Gson.fromJson the emotion list type for clicked speakers.
 */
class SelectedEmotionTypeToken extends a_2<ArrayList<EmotionListBean>> {
    public SelectedEmotionTypeToken() {
    }
}
