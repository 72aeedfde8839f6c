package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.bean.EmotionListBean;

import b6.a_2;

import java.util.ArrayList;

/**
 * The subclass records ArrayList<EmotionListBean> in its generic superclass signature, where
 * reflection can read it.
 */
class EmotionListToken extends a_2<ArrayList<EmotionListBean>> {
    public EmotionListToken() {
    }
}
