package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.ChargesListBean;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ArrayList<ChargesListBean> readable at runtime from its generic
 * superclass.
 */
class ChargesListToken extends b6.a_2<ArrayList<ChargesListBean>> {
    public ChargesListToken() {}
}
