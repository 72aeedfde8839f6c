package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;

import java.util.ArrayList;

/**
 * Subclassing fixes ArrayList<EmotionListBean> in the class signature, where reflection can read
 * it.
 */
class EmotionListTypeToken extends b6.a_2<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken() {
    }
}
